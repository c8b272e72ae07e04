/*
 * Builds and runs JPQL searches over SchemeVoucher on top of GenericDao, which supplies save,
 * update, delete by id and the entity manager. Each query builds its text and a map of named
 * parameters together, then binds every map entry and returns all matching rows.
 */
package ec.gob.loja.schemeVoucher;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.SchemeVoucher;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class SchemeVoucherDao extends GenericDao<SchemeVoucher> {
	public SchemeVoucherDao() {
		super(SchemeVoucher.class);
	}

	public SchemeVoucherDao(Class<SchemeVoucher> entityClass) {
		super(entityClass);
	}

	/**
	 * Only the id of the argument is used to delete.
	 */
	public void delete(SchemeVoucher schemeVoucher) throws EntityNotDeletedException {
		super.delete(schemeVoucher.getId(),SchemeVoucher.class);
	}
	/**
	 * Each non-null, non-empty field adds one filter joined with and; with all fields null, every
	 * row is returned.
	 */
	public List<SchemeVoucher> find(SchemeVoucher schemeVoucher){

		StringBuilder sql = new StringBuilder();
		HashMap<String, Object> parametros = new HashMap<>();
		// The 1=1 lets each optional clause begin with and.
		sql.append("Select sv from SchemeVoucher sv where 1=1 ");
		if (schemeVoucher.getId() != null) {
			sql.append(" and sv.id =:id");
			parametros.put("id", schemeVoucher.getId());
		}
		
		if (schemeVoucher.getName() != null && !schemeVoucher.getName().isEmpty()) {
			sql.append(" and lower(sv.name) like :name");
			// Case-insensitive substring match: name "Ab" binds "%ab%", which matches "LABEL".
			parametros.put("name", "%" + schemeVoucher.getName().toLowerCase()+ "%");
		}
		if (schemeVoucher.getCode()!= null && !schemeVoucher.getCode().isEmpty()) {
			sql.append(" and lower(sv.code) like :code");
			parametros.put("code", "%" + schemeVoucher.getCode().toLowerCase()+ "%");
		}
		if (schemeVoucher.getScheme()!= null ) {
			sql.append(" and sv.scheme =:scheme");
			parametros.put("scheme", schemeVoucher.getScheme());
		}
		Query q = super.getEm().createQuery(sql.toString());
		// Every map key names one parameter appended above, so the query text and the map must
		// change together.
		for (String key : parametros.keySet()) {
			q.setParameter(key, parametros.get(key));
		}
		return  q.getResultList();
		
	}
	/**
	 * Here the code must match exactly and case-sensitively, and only vouchers whose scheme is
	 * active are returned.
	 */
	public List<SchemeVoucher>find_for_active_scheme_and_type_voucher(String codeTypeVoucher){

		StringBuilder sql = new StringBuilder();
		HashMap<String, Object> parametros = new HashMap<>();
		sql.append("select sv from SchemeVoucher sv where 1=1 ");
		sql.append(" and sv.scheme.active =:active");
		parametros.put("active", Boolean.TRUE);
		sql.append(" and sv.code =:code");
		parametros.put("code", codeTypeVoucher);
		Query q = super.getEm().createQuery(sql.toString());
		for (String key : parametros.keySet()) {
			q.setParameter(key, parametros.get(key));
		}
		return  q.getResultList();
		
	}
	
}
