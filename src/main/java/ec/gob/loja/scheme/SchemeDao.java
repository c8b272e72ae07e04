/*
 * Stateless DAO for Scheme on GenericDao, with delete by id and a search that turns the set fields
 * of an example Scheme into JPQL conditions joined by and.
 */
package ec.gob.loja.scheme;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.Scheme;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class SchemeDao extends GenericDao<Scheme> {

	public SchemeDao() {
		super(Scheme.class);
	}

	public SchemeDao(Class<Scheme> entityClass) {
		super(entityClass);
	}
	
	public void delete(Scheme scheme) throws EntityNotDeletedException{
		super.delete(scheme.getId(), Scheme.class);
	}
	
	/**
	 * The scheme must be non-null. Null fields, and an empty version, add no condition, so an
	 * all-null example returns every scheme. Unlike RoleDao no % is added: the dates are bound as
	 * they are, and version itself is the like pattern, so it matches exactly unless the caller
	 * puts wildcards in it.
	 */
	public List<Scheme> find(Scheme scheme) {
		StringBuilder sql = new StringBuilder();
		HashMap<String, Object> parametros = new HashMap<String, Object>();
		sql.append("Select s from Scheme s where 1=1 ");
		if (scheme.getId() != null) {
			sql.append(" and s.id =:id");
			parametros.put("id", scheme.getId());
		}
		if (scheme.getActive() != null) {
			sql.append(" and s.active =:active");
			parametros.put("active", scheme.getActive());
		}
		if (scheme.getEndDate() != null) {
			sql.append(" and  s.endDate like :endDate");
			parametros.put("endDate", scheme.getEndDate());
		}
		if (scheme.getStartDate() != null) {
			sql.append(" and s.startDate like :startDate");
			parametros.put("startDate", scheme.getStartDate());
		}
		if (scheme.getVersion() != null && !scheme.getVersion().isEmpty()) {
			sql.append(" and s.version like :version");
			parametros.put("version", scheme.getVersion());
		}


		Query q = super.getEm().createQuery(sql.toString());
		
		for (String key : parametros.keySet()) {
			q.setParameter(key, parametros.get(key));
		}

		return q.getResultList();

	}

}
