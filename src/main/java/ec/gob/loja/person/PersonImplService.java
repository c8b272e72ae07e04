/*
 * Stateless EJB behind PersonService that passes each call to the injected PersonDao, so the
 * exceptions that DAO throws reach callers as declared. find_person is the only method that adds a
 * step of its own on top of the DAO search.
 */
package ec.gob.loja.person;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Person;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class PersonImplService implements PersonService {

	@EJB PersonDao personDao;
	
	@Override
	public void save(Person person) throws EntityNotSavedException {
		personDao.save(person);
	}

	@Override
	public Person update(Person person) throws EntityNotSavedException {
		return personDao.update(person);
	}

	@Override
	public void delete(Person person) throws EntityNotDeletedException {
		personDao.delete(person);		
	}

	@Override
	public Person find_id(Long entityID) throws EntityNotFoundException {
		return personDao.find_id(entityID);
	}

	@Override
	public List<Person> find_all() {
		return personDao.findAll();
	}

	@Override
	public List<Person> find(Person person) {
		return personDao.find(person);
	}

	/**
	 * Returns the first match of the example search, or null when the DAO gives null or an empty
	 * list; any further matches are dropped.
	 */
	@Override
	public Person find_person(Person person) {
		List<Person> personList = personDao.find(person);
		if(personList != null && !personList.isEmpty())
			return personList.get(0);
		return null;
	}
	
	
}
