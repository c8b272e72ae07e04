/*
 * Local EJB contract for saving, updating, deleting and searching Person records. find takes a
 * Person used as a filter, and find_person narrows that same search to one result or null.
 */
package ec.gob.loja.person;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Person;

import java.util.List;

import javax.ejb.Local;

@Local
public interface PersonService {

	public void save(Person person) throws EntityNotSavedException;
	
	public Person update(Person person) throws EntityNotSavedException;
	
	public void delete(Person person) throws EntityNotDeletedException;
	
	public Person find_id(Long entityID) throws EntityNotFoundException;
	
	public List<Person> find_all();
	
	public List<Person> find(Person person);
	
	public Person find_person(Person person);
}
