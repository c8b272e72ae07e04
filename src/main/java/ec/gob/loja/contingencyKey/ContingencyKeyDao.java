/*
 * Stateless persistence bean for ContingencyKey built on GenericDao. It fixes the entity class,
 * deletes by the entity's id, and turns any set fields of an example key into exact-match JPQL
 * filters.
 */
package ec.gob.loja.contingencyKey;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.ContingencyKey;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class ContingencyKeyDao extends GenericDao<ContingencyKey> {

    public ContingencyKeyDao() {
        super(ContingencyKey.class);
    }

    public ContingencyKeyDao(Class<ContingencyKey> entityClass) {
        super(entityClass);
    }

    /**
     * Only the id and the class are passed to the inherited delete, so of the argument only its id
     * matters here.
     */
    public void delete(ContingencyKey contingencyKey) throws EntityNotDeletedException {
        super.delete(contingencyKey.getId(), ContingencyKey.class);
    }

    /**
     * Encuentra claves de contingencia por los campos que se le pasan
     */
    public List<ContingencyKey> find(ContingencyKey contingencyKey) {
        StringBuilder sql = new StringBuilder();
        HashMap<String, Object> parametros = new HashMap<>();
        // Starting from "where 1=1" lets each filter append an "and" clause; an example with no
        // field set returns every key.
        sql.append("Select c from ContingencyKey c where 1=1 ");
        if (contingencyKey.getId() != null) {
            sql.append(" and c.id =:id");
            parametros.put("id", contingencyKey.getId());
        }

        if (contingencyKey.getCode() != null && !contingencyKey.getCode().isEmpty()) {
            sql.append(" and c.code =:code");
            parametros.put("code", contingencyKey.getCode());
        }

        // Each filter here is an equality test, so dates must equal the stored value exactly, and
        // a null field means "no filter", never "is null".
        if (contingencyKey.getAvailable() != null) {
            sql.append(" and c.available =:available");
            parametros.put("available", contingencyKey.getAvailable());
        }

        if (contingencyKey.getUploadDate() != null) {
            sql.append(" and c.uploadDate =:uploadDate");
            parametros.put("uploadDate", contingencyKey.getUploadDate());
        }

        if (contingencyKey.getUseDate() != null) {
            sql.append(" and c.useDate =:useDate");
            parametros.put("useDate", contingencyKey.getUseDate());
        }

        Query q = super.getEm().createQuery(sql.toString());

        for (String key : parametros.keySet()) {
            q.setParameter(key, parametros.get(key));
        }

        return q.getResultList();
    }
}
