/*
 * Stateless DAO for Role built on GenericDao, adding delete by id and a filter search that builds
 * JPQL from whichever fields of an example Role are set.
 */
package ec.gob.loja.role;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.Role;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class RoleDao extends GenericDao<Role> {

	/**
	 * No-argument constructor the container uses; it fixes the entity class to Role.
	 */
	public RoleDao() {
		super(Role.class);
	}

	public RoleDao(Class<Role> entityClass) {
		super(entityClass);
	}
	
	public void delete(Role role) throws EntityNotDeletedException{
		super.delete(role.getId(), Role.class);
	}
	
	/**
	 * The role must be non-null. The fixed 1=1 lets every condition start with and, and values go
	 * in as named parameters. Example: active true and description adm give r.active =:active and
	 * r.description like :description bound to %adm%. An empty name still adds its clause, and %%
	 * then matches every non-null name.
	 */
	public List<Role> find(Role role) {
		StringBuilder sql = new StringBuilder();
		HashMap<String, Object> parametros = new HashMap<String, Object>();
		sql.append("Select r from Role r where 1=1 ");
		
		if (role.getId() != null) {
			sql.append(" and r.id =:id");
			parametros.put("id", role.getId());
		}
		if (role.getActive() != null) {
			sql.append(" and r.active =:active");
			parametros.put("active", role.getActive());
		}
		if (role.getDescription() != null && !role.getDescription().isEmpty()) {
			sql.append(" and  r.description like :description");
			parametros.put("description", "%"+ role.getDescription()+ "%");
		}
		if (role.getName() != null) {
			sql.append(" and r.name like :name");
			parametros.put("name", "%"+ role.getName()+ "%");
		}
		

		Query q = super.getEm().createQuery(sql.toString());
		
		for (String key : parametros.keySet()) {
			q.setParameter(key, parametros.get(key));
		}

		return q.getResultList();

	}

}
