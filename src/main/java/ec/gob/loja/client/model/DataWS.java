/*
 * Carries the data exchanged with the electronic invoice service. Outbound, it holds the sending
 * company and the XML document as bytes with a checksum. On return, it holds authorization
 * results, messages and the authorized XML. The JAXB root annotation lets it be marshalled as XML,
 * and it is serializable. Equality and hashing use only rucCompany, xmlFile, messages and cheksum.
 * Two instances that differ only in authorization results therefore compare equal.
 */
package ec.gob.loja.client.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.ejb.Stateless;
import javax.xml.bind.annotation.XmlRootElement;

@Stateless
@XmlRootElement
public class DataWS implements Serializable {

    private static final long serialVersionUID = 1L;
    private String rucCompany;//PARA IDENTIFICAR LA EMPRESA QUE ENVIA
    /**
     * The getter and setter hand over the array reference itself, so later changes to the caller's
     * array show up here.
     */
    private byte[] xmlFile;
    private String cheksum;
    private String authorizationNumber;
    private String accesKey;
    private List<String> messages;
    private byte[] xmlAuthorizedFile;
    /**
     * Wrapper types leave this and contingencyEnvironment null until a result is set, which is
     * distinct from false.
     */
    private Boolean authorized;
    private Boolean contingencyEnvironment;

    public DataWS() {
    }

    public String getRucCompany() {
        return rucCompany;
    }

    public void setRucCompany(String rucCompany) {
        this.rucCompany = rucCompany;
    }

    public byte[] getXmlFile() {
        return xmlFile;
    }

    public void setXmlFile(byte[] xmlFile) {
        this.xmlFile = xmlFile;
    }

    public List<String> getMessages() {
        return messages;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public String getCheksum() {
        return cheksum;
    }

    public void setCheksum(String cheksum) {
        this.cheksum = cheksum;
    }

    public String getAuthorizationNumber() {
        return authorizationNumber;
    }

    public void setAuthorizationNumber(String authorizationNumber) {
        this.authorizationNumber = authorizationNumber;
    }

    public String getAccesKey() {
        return accesKey;
    }

    public void setAccesKey(String accesKey) {
        this.accesKey = accesKey;
    }

    public byte[] getXmlAuthorizedFile() {
        return xmlAuthorizedFile;
    }

    public void setXmlAuthorizedFile(byte[] xmlAuthorizedFile) {
        this.xmlAuthorizedFile = xmlAuthorizedFile;
    }

    public Boolean getAuthorized() {
        return authorized;
    }

    public void setAuthorized(Boolean authorized) {
        this.authorized = authorized;
    }

    public Boolean getContingencyEnvironment() {
        return contingencyEnvironment;
    }

    public void setContingencyEnvironment(Boolean contingencyEnvironment) {
        this.contingencyEnvironment = contingencyEnvironment;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping equal objects' hashes equal.
        // Arrays.hashCode hashes xmlFile by content, not by reference.
        int hash = 7;
        hash = 83 * hash + Objects.hashCode(this.rucCompany);
        hash = 83 * hash + Arrays.hashCode(this.xmlFile);
        hash = 83 * hash + Objects.hashCode(this.messages);
        hash = 83 * hash + Objects.hashCode(this.cheksum);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact-class check makes an instance of a subclass never equal to a DataWS.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DataWS other = (DataWS) obj;
        // Arrays.equals compares the XML bytes element by element, and fields that are null on
        // both sides count as equal.
        return Objects.equals(this.rucCompany, other.rucCompany)
                && Arrays.equals(this.xmlFile, other.xmlFile)
                && Objects.equals(this.messages, other.messages)
                && Objects.equals(this.cheksum, other.cheksum);
    }
}
