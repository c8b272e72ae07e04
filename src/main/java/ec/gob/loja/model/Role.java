/*
 * Maps a role by name, description and active flag, with ids from the Role row of the shared
 * IdentityGenerator table, one per insert. Users point to it through their role_id column.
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
 * The persistent class for the role database table.
 * 
 */
@Entity
@NamedQuery(name="Role.findAll", query="SELECT r FROM Role r")
@TableGenerator(name = "RoleGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "Role", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class Role implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id 
	@GeneratedValue(generator = "RoleGenerator", strategy = GenerationType.TABLE)
	private Long id;

	private String name;

	/**
	 * ServicesTest expects a search on part of it, so vouchers plus the tag finds only the clerk
	 * role.
	 */
	private String description;

	/**
	 * A Boolean wrapper, so null means not yet set; a probe with active true is expected to leave
	 * out the inactive clerk role.
	 */
	private Boolean active;

	public Role() {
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

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Boolean getActive() {
		return this.active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

}
