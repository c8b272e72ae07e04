/*
 * Implements the local voucher service as a stateless bean that forwards each call unchanged to
 * the injected VoucherDao. Persistence behaviour and the checked exceptions therefore come
 * entirely from the DAO layer. find expects a sample Voucher whose non-null fields become query
 * filters.
 */
package ec.gob.loja.Voucher;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.exceptions.EntityNotFoundException;
import ec.gob.loja.exceptions.EntityNotSavedException;
import ec.gob.loja.model.Voucher;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class VoucherImplService implements VoucherService {

    /**
     * Set by the container at injection time, so an instance created with new would have a null
     * DAO.
     */
    @EJB
    VoucherDao voucherDao;

    @Override
    public void save(Voucher voucher) throws EntityNotSavedException {
        voucherDao.save(voucher);
    }

    @Override
    public Voucher update(Voucher voucher) throws EntityNotSavedException {
        return voucherDao.update(voucher);
    }

    @Override
    public void delete(Voucher voucher) throws EntityNotDeletedException {
        voucherDao.delete(voucher);
    }

    @Override
    public Voucher find_id(Long entityID) throws EntityNotFoundException {
        return voucherDao.find_id(entityID);
    }

    @Override
    public List<Voucher> find_all() {
        return voucherDao.findAll();
    }

    @Override
    public List<Voucher> find(Voucher voucher) {
        return voucherDao.find(voucher);
    }
}
