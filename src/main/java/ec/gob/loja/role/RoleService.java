/*
 * Local EJB contract for Role storage: save, update returning a Role, delete, lookup by id, list
 * all, and a search where the set fields of the given Role act as filters.
 */
package ec.gob.loja.role;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Role;

import java.util.List;

import javax.ejb.Local;

@Local
public interface RoleService {

	public void save(Role rol) throws EntityNotSavedException;
	
	public Role update(Role rol) throws EntityNotSavedException;
	
	public void delete(Role rol) throws EntityNotDeletedException;
	
	public Role find_id(Long entityID) throws EntityNotFoundException;
	
	public List<Role> find_all();
	
	public List<Role> find(Role rol);

}
