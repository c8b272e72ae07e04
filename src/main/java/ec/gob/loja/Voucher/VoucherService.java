/*
 * Declares the local business contract for vouchers: save, update, delete, lookup by id, list all,
 * and search by example. The checked exceptions signal a failed save, delete or lookup.
 */
package ec.gob.loja.Voucher;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Voucher;

import java.util.List;

import javax.ejb.Local;

@Local
public interface VoucherService {

    public void save(Voucher voucher) throws EntityNotSavedException;

    public Voucher update(Voucher voucher) throws EntityNotSavedException;

    public void delete(Voucher voucher) throws EntityNotDeletedException;

    public Voucher find_id(Long entityID) throws EntityNotFoundException;

    public List<Voucher> find_all();

    /**
     * Only the sample's non-null fields act as filters.
     */
    public List<Voucher> find(Voucher voucher);

}
