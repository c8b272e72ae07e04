package ec.gob.loja.contingencyKey;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.ContingencyKey;

import java.util.List;

import javax.ejb.Local;

/**
 * Local view, callable only from beans in the same application. Arguments are passed by reference.
 */
@Local
public interface ContingencyKeyService {

    /**
     * Savea una clave de contingencia
     */
    void save(ContingencyKey contingencyKey) throws EntityNotSavedException;

    ContingencyKey update(ContingencyKey contingencyKey) throws EntityNotSavedException;

    /**
     * Implementations delete by the key's id alone.
     */
    void delete(ContingencyKey contingencyKey) throws EntityNotDeletedException;

    /**
     * Encuentra una clave de contingencia mediante su id
     */
    ContingencyKey find_id(Long entityID) throws EntityNotFoundException;

    /**
     * Evcuentra todos los claves de contingencia
     */
    List<ContingencyKey> find_all();

    /**
     * Encuentra claves de contingencia por los campos que se le pasan
     */
    List<ContingencyKey> find(ContingencyKey contingencyKey);
}
