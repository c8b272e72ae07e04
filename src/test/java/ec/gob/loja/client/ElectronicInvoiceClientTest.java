package ec.gob.loja.client;

import static org.junit.Assert.*;

import ec.gob.loja.client.clients.ElectronicInvoiceClient;
import ec.gob.loja.client.model.DataWS;
import ec.gob.loja.client.model.utility.FileUtilities;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

import reception.ReceptionService;

/**
 * Sends vouchers through ElectronicInvoiceClient to the reception service's stand-in, started in
 * this JVM on a free port.
 */
public class ElectronicInvoiceClientTest {

    private static final String RUC = "1100000001001";
    private static final String ACCESS_KEY = "1512202601110000000100120010010000000451234567811";

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    private static HttpServer reception;
    private static ElectronicInvoiceClient client;

    @BeforeClass
    public static void start() {
        reception = ReceptionService.start(0);
        client = new ElectronicInvoiceClient("http://127.0.0.1:" + reception.getAddress().getPort());
        client.init_values();
    }

    @AfterClass
    public static void stop() {
        // The client is closed before the server stops, and stop(0) gives exchanges still open no
        // time to finish.
        client.close();
        reception.stop(0);
    }

    /**
     * The file's ruc element takes the argument, while the company RUC is always RUC, so passing
     * another value makes only the ruc check fail. The checksum is computed from the same file, so
     * it matches the MD5 the service recomputes from the sent bytes.
     */
    private static DataWS voucher(String ruc) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), ("<factura><infoTributaria><ruc>" + ruc + "</ruc><claveAcceso>" + ACCESS_KEY
                + "</claveAcceso></infoTributaria></factura>").getBytes(StandardCharsets.UTF_8));
        DataWS data = new DataWS();
        data.setRucCompany(RUC);
        data.setXmlFile(FileUtilities.convertir_file_to_ByteArray(file));
        data.setCheksum(FileUtilities.checkSumApacheCommons(file.getPath()));
        return data;
    }

    @Test
    public void voucherIsAuthorizedAsXmlAndAsJson() throws Exception {
        DataWS asXml = client.reception_XML(voucher(RUC), DataWS.class);
        DataWS asJson = client.reception_JSON(voucher(RUC), DataWS.class);
        for (DataWS answer : new DataWS[] {asXml, asJson}) {
            assertEquals(Boolean.TRUE, answer.getAuthorized());
            assertEquals(ACCESS_KEY, answer.getAccesKey());
            // convert_byte_array_to_file always writes archivo.xml in the folder root, so the JSON
            // answer overwrites the XML one; each is read back before the next loop pass.
            String path = FileUtilities.convert_byte_array_to_file(folder.getRoot().getPath() + File.separator,
                    answer.getXmlAuthorizedFile());
            String authorized = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            assertTrue(authorized, authorized.contains("<estado>AUTORIZADO</estado>"));
            // The authorized document must nest the sent factura directly inside comprobante, with
            // no whitespace between the two tags.
            assertTrue(authorized, authorized.contains("<comprobante><factura><infoTributaria><ruc>" + RUC));
        }
    }

    @Test
    public void failedChecksAreNotAuthorized() throws Exception {
        DataWS sent = voucher(RUC);
        // Only the checksum is spoiled; the XML is still well-formed and its ruc matches, so
        // exactly one message is expected and no authorized file is built.
        sent.setCheksum("0");
        DataWS answer = client.reception_XML(sent, DataWS.class);
        assertEquals(Boolean.FALSE, answer.getAuthorized());
        assertEquals(1, answer.getMessages().size());
        assertNull(answer.getXmlAuthorizedFile());
        assertNotEquals(sent, answer);

        // Here the checksum is valid but the file's ruc differs from the company RUC, so the ruc
        // message is the only one and hence the first.
        answer = client.reception_JSON(voucher("0100000001001"), DataWS.class);
        assertEquals(Boolean.FALSE, answer.getAuthorized());
        assertTrue(answer.getMessages().get(0), answer.getMessages().get(0).contains("ruc"));
    }
}
