/*
 * Local EJB contract for SchemeVoucher persistence, implemented by SchemeVoucherImplService. It
 * covers save, update, delete, lookup by id, list queries, and two single-result lookups that
 * return null when nothing matches.
 */
package ec.gob.loja.schemeVoucher;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.SchemeVoucher;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SchemeVoucherService {

	void save(SchemeVoucher schemeVoucher)throws EntityNotSavedException;
	SchemeVoucher update(SchemeVoucher schemeVoucher)throws EntityNotSavedException;
	void delete(SchemeVoucher schemeVoucher)throws EntityNotDeletedException;
	SchemeVoucher find_id(Long entityID)throws EntityNotFoundException;
	List<SchemeVoucher> find_all();
	/**
	 * Null or empty fields of the argument are not used as filters.
	 */
	List<SchemeVoucher> find(SchemeVoucher schemeVoucher);
	SchemeVoucher find_voucher(SchemeVoucher schemeVoucher);
	SchemeVoucher find_escheme_for_code(String codeTypeVoucher);
	
	
}
