/*
 * Local EJB contract for user persistence, implemented by UserImplService. It covers save, update,
 * delete, lookup by id, listing all users, query by example, and a single-user lookup that returns
 * null when nothing matches.
 */
package ec.gob.loja.user;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Users;

import java.util.List;

import javax.ejb.Local;

@Local
public interface UserService {

	void save(Users user)throws EntityNotSavedException;
	Users update(Users user)throws EntityNotSavedException;
	void delete(Users user)throws EntityNotDeletedException;
	Users find_id(Long entityID)throws EntityNotFoundException;
	List<Users> find_all();
	List<Users> find(Users user);
	Users find_user(Users user);
	
}
