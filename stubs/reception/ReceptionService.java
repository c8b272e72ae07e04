/*
 * The reception method runs every check on each request and collects one message per failure, so a
 * null file yields both a checksum and a parse message; only when none fails does it read the
 * claveAcceso element and wrap the voucher through authorization, while start registers Jackson
 * for JSON and main keeps the server up by joining its own thread.
 */
package reception;

import ec.gob.loja.client.model.DataWS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.codec.digest.DigestUtils;
import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.jdkhttp.JdkHttpServerFactory;
import org.glassfish.jersey.server.ResourceConfig;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the electronic-invoice reception service, an outside server that can't be had here.
 * It serves {base}/ec.gob.loja.service.electronicinvoice/reception on 127.0.0.1, reading and
 * answering a DataWS as XML or JSON. A voucher is authorized when its checksum is the MD5 of the
 * file, the file is well-formed XML, and its ruc element is the sending company's RUC; otherwise the
 * answer holds one message per check that failed.
 */
@Path("ec.gob.loja.service.electronicinvoice")
public class ReceptionService {

    @POST
    @Path("reception")
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    public DataWS reception(DataWS data) throws Exception {
        List<String> messages = new ArrayList<>();
        if (data.getXmlFile() == null || !DigestUtils.md5Hex(data.getXmlFile()).equals(data.getCheksum())) {
            messages.add("The checksum is not the MD5 of the file");
        }
        Document voucher = null;
        try {
            voucher = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(data.getXmlFile()));
            if (!Objects.equals(text(voucher, "ruc"), data.getRucCompany())) {
                messages.add("The voucher's ruc is not the RUC " + data.getRucCompany());
            }
        } catch (Exception e) {
            messages.add("The file is not well-formed XML: " + e.getMessage());
        }

        DataWS answer = new DataWS();
        answer.setRucCompany(data.getRucCompany());
        answer.setMessages(messages);
        answer.setAuthorized(messages.isEmpty());
        if (messages.isEmpty()) {
            String accessKey = text(voucher, "claveAcceso");
            answer.setAccesKey(accessKey);
            answer.setAuthorizationNumber(accessKey);
            answer.setXmlAuthorizedFile(authorization(voucher, accessKey));
        }
        return answer;
    }

    private static String text(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /**
     * The received voucher inside an autorizacion element, with its state and number.
     */
    private static byte[] authorization(Document voucher, String number) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element authorization = document.createElement("autorizacion");
        document.appendChild(authorization);
        Element state = document.createElement("estado");
        state.setTextContent("AUTORIZADO");
        authorization.appendChild(state);
        Element authorizationNumber = document.createElement("numeroAutorizacion");
        authorizationNumber.setTextContent(number);
        authorization.appendChild(authorizationNumber);
        Element received = document.createElement("comprobante");
        received.appendChild(document.importNode(voucher.getDocumentElement(), true));
        authorization.appendChild(received);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
        return out.toByteArray();
    }

    /**
     * Serves the resource on 127.0.0.1 at the given port; port 0 takes a free one.
     */
    public static HttpServer start(int port) {
        ResourceConfig config = new ResourceConfig(ReceptionService.class).register(JacksonFeature.class);
        return JdkHttpServerFactory.createHttpServer(URI.create("http://127.0.0.1:" + port + "/"), config);
    }

    public static void main(String[] args) throws InterruptedException {
        HttpServer server = start(Integer.getInteger("reception.port", 8089));
        System.out.println("Reception service stand-in on http://127.0.0.1:" + server.getAddress().getPort());
        Thread.currentThread().join();
    }
}
