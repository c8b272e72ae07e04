package ec.gob.loja.person;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.Person;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class PersonDao extends GenericDao<Person> {

	public PersonDao() {
		super(Person.class);
	}

	public PersonDao(Class<Person> entityClass) {
		super(entityClass);
	}

	/**
	 * Deletes by id only; the other fields of the person are ignored.
	 */
	public void delete(Person person) throws EntityNotDeletedException {
		super.delete(person.getId(), Person.class);
	}

	/**
	 * Each non-null criterion adds one condition. A person with every field null returns all
	 * people.
	 */
	public List<Person> find(Person person) {
		StringBuilder sql = new StringBuilder();
		HashMap<String, Object> parametros = new HashMap<String, Object>();
		sql.append("Select p from Person p where 1=1 ");
		if (person.getId() != null) {
			sql.append(" and p.id =:id");
			parametros.put("id", person.getId());
		}
		if (person.getCi() != null && !person.getCi().isEmpty()) {
			sql.append(" and p.ci =:ci");
			parametros.put("ci", person.getCi());
		}
		// A case-insensitive substring match, e.g. "Ana" is bound as "%ana%".
		if (person.getName() != null && !person.getName().isEmpty()) {
			sql.append(" and lower(p.name) like :name");
			parametros.put("name", "%" + person.getName().toLowerCase() + "%");
		}

		Query q = super.getEm().createQuery(sql.toString());
		for (String key : parametros.keySet()) {
			q.setParameter(key, parametros.get(key));
		}
		return q.getResultList();
	}

}
