/*
 * Stateless EJB behind SchemeService that forwards each call to the injected SchemeDao;
 * find_scheme is the only method with logic of its own.
 */
package ec.gob.loja.scheme;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Scheme;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class SchemeImplService implements SchemeService {

	@EJB SchemeDao schemeDao;
	
	@Override
	public void save(Scheme scheme) throws EntityNotSavedException {
		schemeDao.save(scheme);
	}

	@Override
	public Scheme update(Scheme scheme) throws EntityNotSavedException {
		return schemeDao.update(scheme);
	}

	@Override
	public void delete(Scheme scheme) throws EntityNotDeletedException {
		schemeDao.delete(scheme);
	}

	@Override
	public Scheme find_id(Long entityID) throws EntityNotFoundException {
		return schemeDao.find_id(entityID);
	}

	@Override
	public List<Scheme> find_all() {
		return schemeDao.findAll();
	}

	@Override
	public List<Scheme> find(Scheme scheme) {
		return schemeDao.find(scheme);
	}

	/**
	 * Returns the first result of SchemeDao.find, or null for a null or empty list. The JPQL built
	 * there has no order by, so which scheme comes first when several match depends on the
	 * database.
	 */
	@Override
	public Scheme find_scheme(Scheme scheme) {
		List<Scheme> schemeList = schemeDao.find(scheme);
		if(schemeList != null && !schemeList.isEmpty())
			return schemeList.get(0);
		return null;
	}
	
	

}
