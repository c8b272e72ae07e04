package ec.gob.loja.digitalKey;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.DigitalKey;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * Passes each call on to DigitalKeyDao without checks of its own.
 */
@Stateless
public class DigitalKeyImplService implements DigitalKeyService {

    /**
     * Set by the container. It remains null if the class is created with new.
     */
    @EJB
    DigitalKeyDao digitalKeyDao;

    /**
     * Guarda una entidad DigitalKey
     */
    @Override
    public void save(DigitalKey digitalKey) throws EntityNotSavedException {
        digitalKeyDao.save(digitalKey);
    }

    /**
     * Actualiza una entidad DigitalKey
     */
    @Override
    public DigitalKey update(DigitalKey digitalKey) throws EntityNotSavedException {
        return digitalKeyDao.update(digitalKey);
    }

    /**
     * Elimina una clave digital por su entidad
     */
    @Override
    public void delete(DigitalKey digitalKey) throws EntityNotDeletedException {
        // The row removed is chosen by the key's id only.
        digitalKeyDao.delete(digitalKey);
    }

    /**
     * Encuentra una clave digital por su id
     */
    @Override
    public DigitalKey find_id(Long entityID) throws EntityNotFoundException {
        return digitalKeyDao.find_id(entityID);
    }

    /**
     * Encuentra todas las claves digintales
     */
    @Override
    public List<DigitalKey> find_all() {
        return digitalKeyDao.findAll();
    }

    /**
     * Encuentra una clave digital por los campos que se le pasan
     */
    @Override
    public List<DigitalKey> find(DigitalKey digitalKey) {
        return digitalKeyDao.find(digitalKey);
    }

    /**
     * Encuentra una clave digital por sus datos
     */
    @Override
    public DigitalKey find_digitalKey(DigitalKey digitalKey) {
        // This returns the first match, or null when none is found. The query sets no order, so
        // with several matches the one returned depends on the database.
        List<DigitalKey> digitalKeyList = digitalKeyDao.find(digitalKey);
        if (digitalKeyList != null && !digitalKeyList.isEmpty()) {
            return digitalKeyList.get(0);
        } else {
            return null;
        }
    }

}
