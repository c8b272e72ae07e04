/*
 * Stateless bean implementing SchemeVoucherService by passing each call to the injected
 * SchemeVoucherDao. Save, update, delete and the list queries go straight through. find_voucher
 * and find_escheme_for_code reduce a DAO result list to its first element, or null when the list
 * is empty.
 */
package ec.gob.loja.schemeVoucher;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.SchemeVoucher;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SchemeVoucherImplService implements SchemeVoucherService {

	/**
	 * Set by the EJB container, so this bean must be obtained by injection rather than built with
	 * new.
	 */
	@EJB
	SchemeVoucherDao schemeVoucherDao;

	@Override
	public void save(SchemeVoucher schemeVoucher) throws EntityNotSavedException {
		schemeVoucherDao.save(schemeVoucher);
	}

	@Override
	public SchemeVoucher update(SchemeVoucher schemeVoucher) throws EntityNotSavedException {
		return schemeVoucherDao.update(schemeVoucher);
	}

	@Override
	public void delete(SchemeVoucher schemeVoucher) throws EntityNotDeletedException {
		schemeVoucherDao.delete(schemeVoucher);
	}

	@Override
	public SchemeVoucher find_id(Long entityID) throws EntityNotFoundException {
		return schemeVoucherDao.find_id(entityID);
	}

	@Override
	public List<SchemeVoucher> find_all() {
		return schemeVoucherDao.findAll();
	}

	@Override
	public List<SchemeVoucher> find(SchemeVoucher schemeVoucher) {
		return schemeVoucherDao.find(schemeVoucher);
	}
	

	/**
	 * Returns the first match of the query by example, or null if none. The query has no order by,
	 * so when several vouchers match, which one comes first is not fixed.
	 */
	@Override
	public SchemeVoucher find_voucher(SchemeVoucher schemeVoucher) {
		List<SchemeVoucher>schemeVoucherList=schemeVoucherDao.find(schemeVoucher);
		if(schemeVoucherList!=null && !schemeVoucherList.isEmpty())
			return schemeVoucherList.get(0);
		return null;
		}

	/**
	 * Searches by exact voucher code within active schemes only, and returns the first match or
	 * null.
	 */
	@Override
	public SchemeVoucher find_escheme_for_code(String codeTypeVoucher) {
		List<SchemeVoucher>schemeVoucherList=schemeVoucherDao.find_for_active_scheme_and_type_voucher(codeTypeVoucher);
		if(schemeVoucherList!=null && !schemeVoucherList.isEmpty())
			return schemeVoucherList.get(0);
	return null;
	}

}
