package ec.gob.loja.generic;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.PersistenceException;

/**
 * Base of the DAOs. The container injects the entity manager into each stateless subclass; every
 * write is flushed at once, so a failure of the database reaches the caller as the matching
 * exception, with the persistence failure as its cause.
 */
public abstract class GenericDao<T> {

    @PersistenceContext
    private EntityManager em;

    private Class<T> entityClass;

    public GenericDao(Class<T> entityClass) {
        this.entityClass = entityClass;
    }

    public void save(T entity) throws EntityNotSavedException {
        try {
            em.persist(entity);
            em.flush();
        } catch (PersistenceException e) {
            throw new EntityNotSavedException("Could not save the " + entityClass.getSimpleName(), e);
        }
    }

    /**
     * Returns the managed copy; the given entity stays detached.
     */
    public T update(T entity) throws EntityNotSavedException {
        try {
            T merged = em.merge(entity);
            em.flush();
            return merged;
        } catch (PersistenceException e) {
            throw new EntityNotSavedException("Could not update the " + entityClass.getSimpleName(), e);
        }
    }

    public void delete(Long id, Class<T> entityClass) throws EntityNotDeletedException {
        T entity = em.find(entityClass, id);
        if (entity == null) {
            throw new EntityNotDeletedException("No " + entityClass.getSimpleName() + " with id " + id);
        }
        try {
            em.remove(entity);
            em.flush();
        } catch (PersistenceException e) {
            throw new EntityNotDeletedException("Could not delete the " + entityClass.getSimpleName() + " " + id, e);
        }
    }

    public T find_id(Long id) throws EntityNotFoundException {
        T entity = em.find(entityClass, id);
        if (entity == null) {
            throw new EntityNotFoundException("No " + entityClass.getSimpleName() + " with id " + id);
        }
        return entity;
    }

    /**
     * Runs the entity's own "X.findAll" named query.
     */
    public List<T> findAll() {
        return em.createNamedQuery(entityClass.getSimpleName() + ".findAll", entityClass).getResultList();
    }

    public EntityManager getEm() {
        return em;
    }
}
