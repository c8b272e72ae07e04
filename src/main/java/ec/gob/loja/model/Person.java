/*
 * Maps a person with a ci and a name, keyed by an id from the Person row of the shared
 * IdentityGenerator table, one id per insert; PersonDao.find filters on these three fields.
 */
package ec.gob.loja.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.TableGenerator;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The persistent class for the person database table.
 * 
 */
@Entity
@NamedQuery(name="Person.findAll", query="SELECT p FROM Person p")
@TableGenerator(name = "PersonGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "Person", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class Person implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id 
	@GeneratedValue(generator = "PersonGenerator", strategy = GenerationType.TABLE)
	private Long id;

	/**
	 * PersonDao.find matches it exactly and leaves it out of the filter when it is null or empty.
	 */
	private String ci;

	/**
	 * Matched lowercased as a substring, so the ServicesTest probe torres plus the tag finds both
	 * of its people.
	 */
	private String name;

	public Person() {
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCi() {
		return this.ci;
	}

	public void setCi(String ci) {
		this.ci = ci;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
