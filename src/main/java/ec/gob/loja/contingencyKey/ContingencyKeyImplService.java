package ec.gob.loja.contingencyKey;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.ContingencyKey;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Se encarga de hacer operaciones con las claves de contingencia
 */
@Stateless
public class ContingencyKeyImplService implements ContingencyKeyService {

    /**
     * Injected by the container. This is null if the class is instantiated directly.
     */
    @EJB
    ContingencyKeyDao contingencyKeyDao;

    /**
     * Savea una clave de contingencia
     */
    @Override
    public void save(ContingencyKey contingencyKey) throws EntityNotSavedException {
        contingencyKeyDao.save(contingencyKey);
    }

    @Override
    public ContingencyKey update(ContingencyKey contingencyKey) throws EntityNotSavedException {
        return contingencyKeyDao.update(contingencyKey);
    }

    @Override
    public void delete(ContingencyKey contingencyKey) throws EntityNotDeletedException {
        // Deletion uses only the key's id.
        contingencyKeyDao.delete(contingencyKey);
    }

    /**
     * Encuentra una clave de contingencia mediante su id
     */
    @Override
    public ContingencyKey find_id(Long entityID) throws EntityNotFoundException {
        return contingencyKeyDao.find_id(entityID);
    }

    /**
     * Evcuentra todos los claves de contingencia
     */
    @Override
    public List<ContingencyKey> find_all() {
        // Returns every contingency key without filtering.
        return contingencyKeyDao.findAll();
    }

    /**
     * Encuentra claves de contingencia por los campos que se le pasan
     */
    @Override
    public List<ContingencyKey> find(ContingencyKey contingencyKey) {
        // Several keys can match. An empty filter object returns all of them.
        return contingencyKeyDao.find(contingencyKey);
    }

}
