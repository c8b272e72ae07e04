/*
 * Stateless persistence bean for Company entities built on GenericDao. It fixes the entity class
 * for the inherited operations and adds a delete that takes the entity itself. It also builds
 * filter queries from whichever fields of an example Company are set.
 */
package ec.gob.loja.company;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.Company;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class CompanyDao extends GenericDao<Company> {

    public CompanyDao() {
        super(Company.class);
    }

    public CompanyDao(Class<Company> entityClass) {
        super(entityClass);
    }

    public void delete(Company company) throws EntityNotDeletedException {
        super.delete(company.getId(), Company.class);
    }

    /**
     * Encuentra un emisor mediante los datos de la empresa
     */
    public List<Company> find(Company company) {
        StringBuilder sql = new StringBuilder();
        HashMap<String, Object> parametros = new HashMap<>();
        System.out.println("=>" + company.getRuc());
        // The 1=1 lets every optional filter begin with "and", so any mix of set fields, or none,
        // forms a valid query; with no field set, all companies are returned.
        sql.append("Select c from Company c where 1=1 ");
        if (company.getId() != null) {
            sql.append(" and c.id =:id");
            parametros.put("id", company.getId());
        }

        if (company.getRuc() != null && !company.getRuc().isEmpty()) {
            sql.append(" and c.ruc =:ruc");
            parametros.put("ruc", company.getRuc());
        }

        if (company.getCompanyName() != null && !company.getCompanyName().isEmpty()) {
            // Name matching is case-insensitive and partial: a name of "Loja" binds %loja% and
            // matches "Municipio de Loja".
            sql.append(" and lower(c.companyName) like :name");
            parametros.put("name", "%" + company.getCompanyName().toLowerCase() + "%");
        }

        Query q = super.getEm().createQuery(sql.toString());

        for (String key : parametros.keySet()) {
            q.setParameter(key, parametros.get(key));
        }

        return q.getResultList();
    }
}
