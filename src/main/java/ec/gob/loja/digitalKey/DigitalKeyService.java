package ec.gob.loja.digitalKey;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.DigitalKey;

import java.util.List;

import javax.ejb.Local;

/**
 * Local view for beans in the same application, with arguments passed by reference. find returns
 * every match, while find_digitalKey returns one match or null.
 */
@Local
public interface DigitalKeyService {
    /**
     * Guarda una entidad DigitalKey
     */
    void save(DigitalKey digitalKey) throws EntityNotSavedException;

    /**
     * Actualiza una entidad DigitalKey
     */
    DigitalKey update(DigitalKey digitalKey) throws EntityNotSavedException;

    /**
     * Elimina una clave digital por su entidad
     */
    void delete(DigitalKey digitalKey) throws EntityNotDeletedException;

    /**
     * Encuentra una clave digital por su id
     */
    DigitalKey find_id(Long entityID) throws EntityNotFoundException;

    /**
     * Encuentra todas las claves digintales
     */
    List<DigitalKey> find_all();

    /**
     * Encuentra una clave digital por los campos que se le pasan
     */
    List<DigitalKey> find(DigitalKey digitalKey);

    /**
     * Encuentra una clave digital por sus datos
     */
    DigitalKey find_digitalKey(DigitalKey digitalKey);
}
