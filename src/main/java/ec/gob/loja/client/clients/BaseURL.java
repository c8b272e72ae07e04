/*
 * Holds a base URI string behind a plain getter and setter.
 */
package ec.gob.loja.client.clients;

public class BaseURL {

    private String BASE_URI;

    public String getBASE_URI() {
        return BASE_URI;
    }

    public void setBASE_URI(String BASE_URI) {
        this.BASE_URI = BASE_URI;
    }

}
