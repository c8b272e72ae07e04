/*
 * Local EJB contract for Scheme records: save, update, delete, lookup by id, list all, a filter
 * search by example, and find_scheme, which reduces that search to one scheme or null.
 */
package ec.gob.loja.scheme;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Scheme;

import java.util.List;

import javax.ejb.Local;

@Local
public interface SchemeService {

	public void save(Scheme scheme) throws EntityNotSavedException;
	
	public Scheme update(Scheme scheme) throws EntityNotSavedException;
	
	public void delete(Scheme scheme) throws EntityNotDeletedException;
	
	public Scheme find_id(Long entityID) throws EntityNotFoundException;
	
	public List<Scheme> find_all();
	
	public List<Scheme> find(Scheme scheme);
	
	public Scheme find_scheme(Scheme scheme);
}
