/*
 * JPA entity for a stored voucher: the document bytes, its access key and number, the user's ci,
 * status flags, a generation date and links to a company, a scheme voucher and a contingency key.
 * Ids come from a shared table generator, and each field maps to a column of the same name unless
 * @Column gives another. @XmlRootElement lets JAXB write the object as XML. Callers fill it
 * through the setters, while the persistence provider reads the fields directly, since @Id sits on
 * a field.
 */
package ec.gob.loja.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The persistent class for the voucher database table.
 * 
 */
@Entity
@NamedQuery(name="Voucher.findAll", query="SELECT v FROM Voucher v")
@TableGenerator(name = "VoucherGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "Voucher", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class Voucher implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each new id takes the next value from the IdentityGenerator row keyed Voucher, seeded with
	 * 1; with allocationSize 1 every insert reads and bumps that row instead of reserving a block
	 * of ids.
	 */
	@Id 
	@GeneratedValue(generator = "VoucherGenerator", strategy = GenerationType.TABLE)
	private Long id;

	private byte[] document;
	
	/**
	 * This and the other Boolean flags can be null when the column is null; the is-getters return
	 * that null as it is, so unboxing one in a condition throws a NullPointerException.
	 */
	private Boolean pending_send;
	
	@Column(name="document_access_key")
	private String documentAccessKey;
	
	private Boolean authorized;

	@Column(name="document_number")
	private String documentNumber;
	
	@Column(name = "user_ci")
	private String userCi;
	
	private Boolean generated_contingency;
	
	/**
	 * Only the date part is stored, so any time of day set on the Date is dropped when written.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="generation_date")
	private Date generationDate;

	//bi-directional one-to-one association to ContingencyKey
	@OneToOne
	@JoinColumn(name="contingencyKey_id")
	private ContingencyKey  contingencyKey;

	@ManyToOne
	private Company company;
	
	@ManyToOne
	@JoinColumn(name="scheme_voucher_id")
	private SchemeVoucher schemeVoucher;

	
	
	public Voucher() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public byte[] getDocument() {
		return this.document;
	}

	public void setDocument(byte[] document) {
		this.document = document;
	}

	public String getDocumentAccessKey() {
		return this.documentAccessKey;
	}

	public void setDocumentAccessKey(String documentAccessKey) {
		this.documentAccessKey = documentAccessKey;
	}

	public String getDocumentNumber() {
		return this.documentNumber;
	}

	
	public Boolean isPending_send() {
		return pending_send;
	}

	public void setPending_send(Boolean pending_send) {
		this.pending_send = pending_send;
	}

	public Boolean isAuthorized() {
		return authorized;
	}

	public void setAuthorized(Boolean authorized) {
		this.authorized = authorized;
	}

	public Boolean isGenerated_contingency() {
		return generated_contingency;
	}

	public void setGenerated_contingency(Boolean generated_contingency) {
		this.generated_contingency = generated_contingency;
	}

	public void setDocumentNumber(String documentNumber) {
		this.documentNumber = documentNumber;
	}

	public Date getGenerationDate() {
		return this.generationDate;
	}

	public void setGenerationDate(Date generationDate) {
		this.generationDate = generationDate;
	}

	/**
	 * Sets only the key's back-reference to this voucher and returns the key; this voucher's own
	 * contingencyKey field is left unchanged.
	 */
	public ContingencyKey addContingencyKey(ContingencyKey contingencyKey) {
		contingencyKey.setVoucher(this);

		return contingencyKey;
	}

	public ContingencyKey getContingencyKey() {
		return contingencyKey;
	}

	public void setContingencyKey(ContingencyKey contingencyKey) {
		this.contingencyKey = contingencyKey;
	}

	/**
	 * Clears the key's back-reference and returns the key; this voucher's contingencyKey field is
	 * not touched.
	 */
	public ContingencyKey removeContingencyKey(ContingencyKey contingencyKey) {
		contingencyKey.setVoucher(null);

		return contingencyKey;
	}

	public Company getCompany() {
		return this.company;
	}

	public void setCompany(Company company) {
		this.company = company;
	}

	public SchemeVoucher getSchemeVoucher() {
		return this.schemeVoucher;
	}

	public void setSchemeVoucher(SchemeVoucher schemeVoucher) {
		this.schemeVoucher = schemeVoucher;
	}

	public String getUserCi() {
		return userCi;
	}

	public void setUserCi(String userCi) {
		this.userCi = userCi;
	}
	
	
}
