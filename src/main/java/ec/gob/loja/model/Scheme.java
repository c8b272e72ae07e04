/*
 * Maps a scheme: a version, start and end dates held as text, and an active flag. Ids come from
 * the Scheme row of the shared IdentityGenerator table, one per insert. SchemeVoucher rows point
 * here through scheme_id.
 */
package ec.gob.loja.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.TableGenerator;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The persistent class for the scheme database table.
 * 
 */
@Entity
@NamedQuery(name="Scheme.findAll", query="SELECT s FROM Scheme s")
@TableGenerator(name = "SchemeGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "Scheme", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class Scheme implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id 
	@GeneratedValue(generator = "SchemeGenerator", strategy = GenerationType.TABLE)
	private Long id;

	/**
	 * ServicesTest tags each version, for example 2.1. plus the tag, and expects an exact match on
	 * it to find one scheme.
	 */
	private String version;

	/**
	 * Dates are kept as text, since SchemeDao compares them with like.
	 */
	@Column(name="start_date")
	private String startDate;

	/**
	 * Also text, in the same form as startDate, so no date checks apply to it.
	 */
	@Column(name="end_date")
	private String endDate;

	/**
	 * Null means not set; in ServicesTest a probe with active true is expected to exclude inactive
	 * schemes.
	 */
	private Boolean active;

	public Scheme() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getStartDate() {
		return this.startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return this.endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public Boolean getActive() {
		return this.active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

}
