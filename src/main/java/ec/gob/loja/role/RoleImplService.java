/*
 * Stateless EJB behind RoleService; each method hands its argument to the injected RoleDao and
 * returns its result unchanged, so any not-saved, not-deleted or not-found exception comes from
 * that DAO.
 */
package ec.gob.loja.role;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Role;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class RoleImplService implements RoleService {

	@EJB RoleDao roleDao;
	
	@Override
	public void save(Role role) throws EntityNotSavedException {
		roleDao.save(role);

	}

	@Override
	public Role update(Role role) throws EntityNotSavedException {
		return roleDao.update(role);
	}

	/**
	 * RoleDao.delete reads only the role's id, so the other fields may be unset.
	 */
	@Override
	public void delete(Role role) throws EntityNotDeletedException {
		roleDao.delete(role);
	}

	@Override
	public Role find_id(Long entityID) throws EntityNotFoundException {
		return roleDao.find_id(entityID);
	}

	@Override
	public List<Role> find_all() {
		return roleDao.findAll();
	}

	@Override
	public List<Role> find(Role role) {
		return roleDao.find(role);
	}

}
