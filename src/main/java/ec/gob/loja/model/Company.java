/*
 * Maps a company row holding a RUC and a name, keyed by a generated id. The ids come from the
 * Company row of the shared IdentityGenerator table, and allocationSize 1 makes each new id one
 * read and update of that row. @XmlRootElement lets JAXB write the company as a root element.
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
 * The persistent class for the company database table.
 * 
 */
@Entity
@NamedQuery(name="Company.findAll", query="SELECT c FROM Company c")
@TableGenerator(name = "CompanyGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "Company", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class Company implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until save; the flush in GenericDao.save assigns the id before save returns, and
	 * callers read it straight afterwards.
	 */
	@Id 
	@GeneratedValue(generator = "CompanyGenerator", strategy = GenerationType.TABLE)
	private Long id;

	private String ruc;

	@Column(name="company_name")
	private String companyName;

	public Company() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getRuc() {
		return this.ruc;
	}

	public void setRuc(String ruc) {
		this.ruc = ruc;
	}

	public String getCompanyName() {
		return this.companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

}
