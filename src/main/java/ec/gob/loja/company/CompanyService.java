package ec.gob.loja.company;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Company;

import java.util.List;

import javax.ejb.Local;

/**
 * This is a local view. Only beans in the same application can call it, and arguments are passed
 * by reference.
 */
@Local
public interface CompanyService {

    /**
     * Savea un emisor
     */
    void save(Company company) throws EntityNotSavedException;

    Company update(Company company) throws EntityNotSavedException;

    /**
     * Implementations remove the row by the company's id only.
     */
    void delete(Company company) throws EntityNotDeletedException;

    /**
     * Encuentra un emisor mediante su id
     */
    Company find_id(Long entityID) throws EntityNotFoundException;

    /**
     * Encuentra todos los emisores
     */
    List<Company> find_all();

    /**
     * Encuentra un emisor mediante los datos de la empresa
     */
    List<Company> find(Company company);

    /**
     * Encuentra la empresa por los datos que se le pasa
     */
    Company find_company(Company company);
}
