package ec.gob.loja.example;

import ec.gob.loja.company.CompanyService;
import ec.gob.loja.model.Company;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

/**
 * The module's start: deploys the beans in the embedded EJB container against PostgreSQL, then does
 * a caller's part, as another bean of the application would: saves two companies through
 * CompanyService and prints what find returns for part of one name.
 */
public class Start {

    @EJB
    CompanyService companyService;

    public static void main(String[] args) throws Exception {
        Logger.getLogger("").setLevel(Level.WARNING);
        EJBContainer container = EJBContainer.createEJBContainer();
        try {
            Start start = new Start();
            container.getContext().bind("inject", start);
            start.companies();
        } finally {
            container.close();
        }
    }

    void companies() throws Exception {
        companyService.save(company("1100000001001", "Comercial Loja Norte"));
        companyService.save(company("1900000001001", "Ferreteria Zamora"));

        Company probe = new Company();
        probe.setCompanyName("loja");
        System.out.println("Companies whose name holds \"loja\":");
        for (Company company : companyService.find(probe)) {
            System.out.println("  " + company.getId() + "  " + company.getRuc() + "  " + company.getCompanyName());
        }
    }

    private static Company company(String ruc, String name) {
        Company company = new Company();
        company.setRuc(ruc);
        company.setCompanyName(name);
        return company;
    }
}
