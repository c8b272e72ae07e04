/*
 * Maps a voucher type, a name and a code under one scheme, with ids from the SchemeVoucher row of
 * the shared IdentityGenerator table, one per insert. Many types can share one Scheme, and the
 * foreign key sits in this table's scheme_id column.
 */
package ec.gob.loja.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQuery;
import javax.persistence.TableGenerator;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The persistent class for the schemevoucher database table.
 * 
 */
@Entity
@NamedQuery(name="SchemeVoucher.findAll", query="SELECT sv FROM SchemeVoucher sv")
@TableGenerator(name = "SchemeVoucherGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "SchemeVoucher", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class SchemeVoucher implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id 
	@GeneratedValue(generator = "SchemeVoucherGenerator", strategy = GenerationType.TABLE)
	private Long id;

	private String name;

	/**
	 * ServicesTest expects a lookup by this code to return a type only when its scheme is active,
	 * so 02 plus the tag under the retired scheme gives null.
	 */
	private String code;

	/**
	 * Loaded together with the type, since a to-one mapping is eager by default.
	 */
	@ManyToOne
	@JoinColumn(name="scheme_id")
	private Scheme scheme;

	public SchemeVoucher() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return this.code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Scheme getScheme() {
		return this.scheme;
	}

	public void setScheme(Scheme scheme) {
		this.scheme = scheme;
	}

}
