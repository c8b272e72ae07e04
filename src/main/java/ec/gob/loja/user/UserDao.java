/*
 * A stateless DAO for Users that adds a delete by the user's id and a find that builds a JPQL
 * query from whichever fields of a probe user are set. The query text and its named parameters are
 * built side by side, so each condition has its value bound before the list is read.
 */
package ec.gob.loja.user;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.Users;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class UserDao extends GenericDao<Users> {

	public UserDao() {
		super(Users.class);
	}

	public UserDao(Class<Users> entityClass) {
		super(entityClass);
	}

	/**
	 * Deletes by id only; the other fields of the user are ignored.
	 */
	public void delete(Users user) throws EntityNotDeletedException {
		super.delete(user.getId(), Users.class);
	}

	/**
	 * Each non-null criterion adds one condition. A user with every field null returns all users.
	 */
	public List<Users> find(Users user) {
		StringBuilder sql = new StringBuilder();
		HashMap<String, Object> parametros = new HashMap<String, Object>();
		// The where 1=1 lets every later condition start with and, whether or not another came
		// before it.
		sql.append("Select u from Users u where 1=1 ");
		if (user.getId() != null) {
			sql.append(" and u.id =:id");
			parametros.put("id", user.getId());
		}
		if (user.getCi() != null && !user.getCi().isEmpty()) {
			sql.append(" and u.ci =:ci");
			parametros.put("ci", user.getCi());
		}
		if (user.getActive() != null) {
			sql.append(" and u.active =:active");
			parametros.put("active", user.getActive());
		}
		if (user.getRole() != null) {
			// Compares by entity, which JPA matches on the role's id.
			sql.append(" and u.role =:role");
			parametros.put("role", user.getRole());
		}

		Query q = super.getEm().createQuery(sql.toString());
		for (String key : parametros.keySet()) {
			q.setParameter(key, parametros.get(key));
		}
		return q.getResultList();
	}

}
