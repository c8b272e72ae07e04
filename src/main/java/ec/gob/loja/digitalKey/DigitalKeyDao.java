/*
 * Stateless persistence bean for DigitalKey on top of GenericDao. It fixes the entity class,
 * deletes by id, and builds a JPQL query whose where clause grows by one condition for each field
 * set on the example key.
 */
package ec.gob.loja.digitalKey;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.DigitalKey;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class DigitalKeyDao extends GenericDao<DigitalKey> {

    public DigitalKeyDao() {
        super(DigitalKey.class);
    }

    public DigitalKeyDao(Class<DigitalKey> entityClass) {
        super(entityClass);
    }

    public void delete(DigitalKey digitalKey) throws EntityNotDeletedException {
        super.delete(digitalKey.getId(), DigitalKey.class);
    }

    /**
     * Encuentra una clave por los campos que se le pasan
     */
    public List<DigitalKey> find(DigitalKey digitalKey) {
        StringBuilder sql = new StringBuilder();
        HashMap<String, Object> parametros = new HashMap<>();
        // Every condition is joined with "and", so an example with both id and active set returns
        // only keys matching both; with nothing set, all keys come back.
        sql.append("Select dk from DigitalKey dk where 1=1 ");
        if (digitalKey.getId() != null) {
            sql.append(" and dk.id =:id");
            parametros.put("id", digitalKey.getId());
        }

        if (digitalKey.getCreateDate() != null) {
            sql.append(" and dk.createDate =:createDate");
            parametros.put("createDate", digitalKey.getCreateDate());
        }

        if (digitalKey.getExpiryDate() != null) {
            sql.append(" and dk.expiryDate =:expiryDate");
            parametros.put("expiryDate", digitalKey.getExpiryDate());
        }

        // isActive returns a wrapper, so null leaves the flag unfiltered, while false selects only
        // inactive keys.
        if (digitalKey.isActive() != null) {
            sql.append(" and dk.active =:active");
            parametros.put("active", digitalKey.isActive());
        }

        if (digitalKey.getCertificatePassword() != null && !digitalKey.getCertificatePassword().isEmpty()) {
            sql.append(" and lower(dk.certificatePassword) like :certificatePassword");
            parametros.put("certificatePassword", "%" + digitalKey.getCertificatePassword().toLowerCase() + "%");
        }

        // Parameters are bound by name after the query is created, so map order does not matter;
        // each key put above matches the placeholder appended alongside it.
        Query q = super.getEm().createQuery(sql.toString());

        for (String key : parametros.keySet()) {
            q.setParameter(key, parametros.get(key));
        }

        return q.getResultList();
    }

}
