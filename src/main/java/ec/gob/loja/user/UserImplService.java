/*
 * Stateless bean implementing UserService by passing each call to the injected UserDao. Only
 * find_user adds logic: it runs the DAO's query by example, prints the number of matches to
 * standard output, and returns the first user or null.
 */
package ec.gob.loja.user;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Users;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class UserImplService implements UserService {

	/**
	 * Injected by the EJB container, so this bean must be obtained from the container for this
	 * field to be set.
	 */
	@EJB
	UserDao userDao;
	
	@Override
	public void save(Users user) throws EntityNotSavedException {
		userDao.save(user);
	}

	@Override
	public Users update(Users user) throws EntityNotSavedException {
		return userDao.update(user);
	}

	@Override
	public void delete(Users user) throws EntityNotDeletedException {
		userDao.delete(user);
	}

	@Override
	public Users find_id(Long entityID) throws EntityNotFoundException {
		return userDao.find_id(entityID);
	}

	@Override
	public List<Users> find_all() {
		return userDao.findAll();
	}

	@Override
	public List<Users> find(Users user) {
		return userDao.find(user);
	}

	/**
	 * When several users match the example, the first in the DAO's result order is returned.
	 */
	@Override
	public Users find_user(Users user) {
		List<Users>userList=userDao.find(user);
		
		System.out.println("# USURAIOS ENCONTRADOS >>>>>>>>>>"+userList.size());
		if(userList!=null && !userList.isEmpty())
			return userList.get(0);
		return null;
	}

}
