/*
 * Maps a contingency key: a code, whether it is still free, the dates it was uploaded and used,
 * and the voucher that holds it. Ids come from the ContingencyKey row of the shared
 * IdentityGenerator table, one per insert. The link to Voucher is the inverse side, so only
 * Voucher.contingencyKey writes the join column, and setting voucher here alone is not stored.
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
import javax.persistence.OneToOne;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The persistent class for the contingencykey database table.
 * 
 */
@Entity
@NamedQuery(name="ContingencyKey.findAll", query="SELECT c FROM ContingencyKey c")
@TableGenerator(name = "ContingencyKeyGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "ContingencyKey", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class ContingencyKey implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id 
	@GeneratedValue(generator = "ContingencyKeyGenerator", strategy = GenerationType.TABLE)
	private Long id;

	/**
	 * ServicesTest expects an exact match on it, so a probe code of A plus the tag returns only
	 * that one key.
	 */
	private String code;

	/**
	 * A Boolean wrapper, so null means not yet set.
	 */
	private Boolean available;

	/**
	 * Only the date is stored; any time of day on the Date is dropped.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="upload_date")
	private Date uploadDate;

	/**
	 * Stays null while the key is unused; like uploadDate, only its date part is kept.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="use_date")
	private Date useDate;

	/**
	 * bi-directional one-to-one association to Voucher, owned by Voucher.contingencyKey
	 */
	@OneToOne(mappedBy="contingencyKey")
	private Voucher voucher;

	public ContingencyKey() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Can return null, so unboxing it into a boolean throws a NullPointerException while available
	 * is unset.
	 */
	public Boolean getAvailable() {
		return this.available;
	}

	public void setAvailable(Boolean available) {
		this.available = available;
	}

	public Date getUploadDate() {
		return this.uploadDate;
	}

	public void setUploadDate(Date uploadDate) {
		this.uploadDate = uploadDate;
	}

	public Date getUseDate() {
		return this.useDate;
	}

	public void setUseDate(Date useDate) {
		this.useDate = useDate;
	}

	public Voucher getVoucher() {
		return this.voucher;
	}

	public void setVoucher(Voucher voucher) {
		this.voucher = voucher;
	}

}
