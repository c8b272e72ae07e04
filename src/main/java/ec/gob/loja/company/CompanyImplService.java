/*
 * Stateless local service for Company that forwards each operation to the injected CompanyDao; the
 * only addition is find_company, which narrows a field-based search to a single result.
 */
package ec.gob.loja.company;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Company;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class CompanyImplService implements CompanyService {

    /**
     * The container injects the DAO and every method depends on it, so this bean must be obtained
     * through the container rather than built with new.
     */
    @EJB
    CompanyDao companyDao;

    /**
     * Savea un emisor
     */
    @Override
    public void save(Company company) throws EntityNotSavedException {
        companyDao.save(company);
    }

    @Override
    public Company update(Company company) throws EntityNotSavedException {
        return companyDao.update(company);
    }

    @Override
    public void delete(Company company) throws EntityNotDeletedException {
        companyDao.delete(company);
    }

    /**
     * Encuentra un emisor mediante su id
     */
    @Override
    public Company find_id(Long entityID) throws EntityNotFoundException {
        return companyDao.find_id(entityID);
    }

    /**
     * Encuentra todos los emisores
     */
    @Override
    public List<Company> find_all() {
        return companyDao.findAll();
    }

    /**
     * Encuentra un emisor mediante los datos de la empresa
     */
    @Override
    public List<Company> find(Company company) {
        return companyDao.find(company);
    }

    /**
     * Encuentra la empresa por los datos que se le pasa
     */
    @Override
    public Company find_company(Company company) {
        System.out.println(company.getRuc() + "<=======");
        // Takes the first match in the order the query returns, and the query has no ORDER BY;
        // when several companies fit the example, such as two sharing part of a name, which one
        // comes back is not fixed, and no match yields null.
        List<Company> companyList = companyDao.find(company);
        System.out.println("===============");
        System.out.println(companyList.size());
        System.out.println("===============");
        if (companyList != null && !companyList.isEmpty()) {
            return companyList.get(0);
        } else {
            return null;
        }
    }

}
