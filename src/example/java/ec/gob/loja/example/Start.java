package ec.gob.loja.example;

import ec.gob.loja.client.clients.BaseURL;
import ec.gob.loja.client.clients.ElectronicInvoiceClient;
import ec.gob.loja.client.model.DataWS;
import ec.gob.loja.client.model.utility.FileUtilities;
import ec.gob.loja.company.CompanyService;
import ec.gob.loja.model.Company;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import com.sun.net.httpserver.HttpServer;

import reception.ReceptionService;

/**
 * The module's start: deploys the beans in the embedded EJB container against PostgreSQL, then does
 * a caller's part, as another bean of the application would: saves two companies through
 * CompanyService and prints what find returns for part of one name. It also starts the reception
 * service's stand-in (stubs/) at the port of the setting reception.port; given an XML voucher file
 * and the sending company's RUC as arguments, it sends that file through ElectronicInvoiceClient
 * and prints the answer.
 */
public class Start {

    @EJB
    CompanyService companyService;

    public static void main(String[] args) throws Exception {
        Logger.getLogger("").setLevel(Level.WARNING);
        EJBContainer container = EJBContainer.createEJBContainer();
        HttpServer reception = ReceptionService.start(Integer.getInteger("reception.port", 8089));
        try {
            Start start = new Start();
            container.getContext().bind("inject", start);
            start.companies();
            if (args.length == 2) {
                BaseURL url = new BaseURL();
                url.setBASE_URI("http://127.0.0.1:" + reception.getAddress().getPort());
                send(new File(args[0]), args[1], url);
            }
        } finally {
            reception.stop(0);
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

    /**
     * Reads the file, checksums it, sends it for authorization and writes the authorized file that
     * comes back.
     */
    static void send(File voucher, String ruc, BaseURL url) throws Exception {
        DataWS data = new DataWS();
        data.setRucCompany(ruc);
        data.setXmlFile(FileUtilities.convertir_file_to_ByteArray(voucher));
        data.setCheksum(FileUtilities.checkSumApacheCommons(voucher.getPath()));

        ElectronicInvoiceClient client = new ElectronicInvoiceClient(url.getBASE_URI());
        client.init_values();
        DataWS answer;
        try {
            answer = client.reception_XML(data, DataWS.class);
        } finally {
            client.close();
        }
        System.out.println("Voucher " + voucher + " sent for RUC " + ruc + ":");
        System.out.println("  authorized: " + answer.getAuthorized());
        System.out.println("  access key: " + answer.getAccesKey());
        System.out.println("  messages:   " + answer.getMessages());
        if (answer.getXmlAuthorizedFile() != null) {
            String path = new File("target").getAbsolutePath() + File.separator;
            System.out.println("  authorized file written to "
                    + FileUtilities.convert_byte_array_to_file(path, answer.getXmlAuthorizedFile()));
        }
    }

    private static Company company(String ruc, String name) {
        Company company = new Company();
        company.setRuc(ruc);
        company.setCompanyName(name);
        return company;
    }
}
