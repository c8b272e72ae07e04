/*
 * Runs a query-by-example search over Voucher entities, on top of the persistence methods
 * inherited from GenericDao. A JPQL string and a map of named parameters are built together, one
 * clause and one entry for each set field of the sample Voucher. The query is then created from
 * the entity manager and bound from the map. Deletion passes only the voucher's id to the
 * inherited delete.
 */
package ec.gob.loja.Voucher;

import ec.gob.loja.exceptions.EntityNotDeletedException;
import ec.gob.loja.generic.GenericDao;
import ec.gob.loja.model.Voucher;

import java.util.HashMap;
import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.Query;

@Stateless
public class VoucherDao extends GenericDao<Voucher> {

    public VoucherDao() {
        super(Voucher.class);
    }

    public VoucherDao(Class<Voucher> entityClass) {
        super(entityClass);
    }

    /**
     * The voucher must be non-null, since its id is read before anything is delegated.
     */
    public void delete(Voucher voucher) throws EntityNotDeletedException {
        super.delete(voucher.getId(), Voucher.class);
    }

    /**
     * A null field adds no filter, so a sample with every field null (and an empty document
     * number) returns all vouchers. The other filters are combined with AND.
     */
    public List<Voucher> find(Voucher voucher) {
        StringBuilder sql = new StringBuilder();
        HashMap<String, Object> parametros = new HashMap<>();

        // The always-true "1=1" lets every later clause start with " and", whichever filters end
        // up present.
        sql.append("Select v from Voucher v where 1=1 ");

        if (voucher.getId() != null) {
            sql.append(" and v.id =:id");
            parametros.put("id", voucher.getId());

        }
        if (voucher.getCompany() != null) {
            sql.append(" and v.company =:company");
            parametros.put("company", voucher.getCompany());
        }

        if (voucher.getDocumentAccessKey() != null) {
            sql.append(" and v.documentAccessKey =:documentAccessKey");
            parametros.put("documentAccessKey", voucher.getDocumentAccessKey());
        }

        // Document number is matched as a case-insensitive substring, and an empty string is
        // skipped like null. For example, "AB1" is bound as "%ab1%" and matches a stored "X-Ab12".
        if (voucher.getDocumentNumber() != null && !voucher.getDocumentNumber().isEmpty()) {
            sql.append(" and lower(v.documentNumber) like :documentNumber");
            parametros.put("documentNumber",
                    "%" + voucher.getDocumentNumber().toLowerCase() + "%");
        }
        if (voucher.getGenerationDate() != null) {
            sql.append(" and v.generationDate =:generationDate");
            parametros.put("generationDate", voucher.getGenerationDate());

        }
        if (voucher.getSchemeVoucher() != null) {
            sql.append(" and v.schemeVoucher =:schemeVoucher");
            parametros.put("schemeVoucher", voucher.getSchemeVoucher());

        }

        if (voucher.getUserCi() != null) {

            sql.append(" and v.userCi =:userCi");
            parametros.put("userCi", voucher.getUserCi());
        }

        // Creating the query before binding is required, because the parameters are set on the
        // Query object.
        Query q = super.getEm().createQuery(sql.toString());
        // Each key in the map was put alongside its ":key" placeholder, so every placeholder in
        // the string receives exactly one binding.
        for (String key : parametros.keySet()) {
            q.setParameter(key, parametros.get(key));
        }
        return q.getResultList();
    }
}
