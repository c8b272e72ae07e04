/*
 * Wraps a JAX-RS client that posts a request entity to the "reception" resource of a remote
 * electronic invoice service. The reply is read as the caller's chosen type. The constructor only
 * stores the base URI, so init_values must run before either reception method, and close releases
 * the client afterwards. Changing the base URI after init_values does not change the already built
 * target.
 */
package ec.gob.loja.client.clients;

import javax.ws.rs.ClientErrorException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.MediaType;

import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.jackson.JacksonFeature;

public class ElectronicInvoiceClient {

    private WebTarget webTarget;
    private Client client;
    private String BASE_URI;

    public ElectronicInvoiceClient(String BASE_URI) {
        this.BASE_URI = BASE_URI;
    }

    public void init_values() {
        // Registering Jackson is what lets entities be written and read as JSON.
        ClientConfig cc = new ClientConfig().register(new JacksonFeature());
        client = ClientBuilder.newClient(cc);
        // Every request path begins with this segment appended to the base URI.
        webTarget = client.target(getBASE_URI()).path("ec.gob.loja.service.electronicinvoice");
    }

    /**
     * Sends and accepts XML. A 4xx reply surfaces as ClientErrorException when a typed response is
     * requested.
     */
    public <T> T reception_XML(Object requestEntity, Class<T> responseType) throws ClientErrorException {
        return webTarget.path("reception").
                request(MediaType.APPLICATION_XML).
                post(Entity.entity(requestEntity, MediaType.APPLICATION_XML), responseType);
    }

    /**
     * Same request as reception_XML, but as JSON, relying on the Jackson feature registered in
     * init_values.
     */
    public <T> T reception_JSON(Object requestEntity, Class<T> responseType) throws ClientErrorException {
        return webTarget.path("reception").
                request(MediaType.APPLICATION_JSON).
                post(Entity.entity(requestEntity, MediaType.APPLICATION_JSON), responseType);
    }

    public void close() {
        client.close();
    }

    public String getBASE_URI() {
        return BASE_URI;
    }

    public void setBASE_URI(String BASE_URI) {
        this.BASE_URI = BASE_URI;
    }

}
