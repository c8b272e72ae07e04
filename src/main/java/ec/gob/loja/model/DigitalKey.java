/*
 * Maps a digital key, with its creation and expiry dates, an active flag and the certificate
 * password, each in its own column. Ids come from the DigitalKey row of the shared
 * IdentityGenerator table, one per insert.
 */
package ec.gob.loja.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The persistent class for the digitalkey database table.
 * 
 */
@Entity
@NamedQuery(name="DigitalKey.findAll", query="SELECT dk FROM DigitalKey dk")
@TableGenerator(name = "DigitalKeyGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "DigitalKey", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class DigitalKey implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id 
	@GeneratedValue(generator = "DigitalKeyGenerator", strategy = GenerationType.TABLE)
	private Long id;

	/**
	 * Only the date is stored; any time of day on the Date is dropped.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="create_date")
	private Date createDate;

	/**
	 * Date part only, as for createDate; it stays null when no expiry is set, as in ServicesTest.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="expiry_date")
	private Date expiryDate;

	/**
	 * A Boolean wrapper, read through isActive, so null means not yet set.
	 */
	private Boolean active;

	/**
	 * Stored as given in column certificate_password. ServicesTest expects a search on it to
	 * ignore case and match substrings, so SECRET plus the tag finds both of its keys.
	 */
	@Column(name="certificate_password")
	private String certificatePassword;

	public DigitalKey() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getExpiryDate() {
		return this.expiryDate;
	}

	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}

	/**
	 * Returns the wrapper itself, so a caller that unboxes it gets a NullPointerException while
	 * active is unset.
	 */
	public Boolean isActive() {
		return this.active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public String getCertificatePassword() {
		return this.certificatePassword;
	}

	public void setCertificatePassword(String certificatePassword) {
		this.certificatePassword = certificatePassword;
	}

}
