/*
 * Maps a user: a ci, an active flag and a role, with ids from the Users row of the shared
 * IdentityGenerator table, one per insert. UserDao.find builds its filter from these same fields.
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
 * The persistent class for the users database table.
 * 
 */
@Entity
@NamedQuery(name="Users.findAll", query="SELECT u FROM Users u")
@TableGenerator(name = "UsersGenerator", 
	table = "IdentityGenerator", pkColumnName = "name",
	valueColumnName = "value", pkColumnValue = "Users", initialValue = 1,
	allocationSize = 1)
@XmlRootElement
public class Users implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id 
	@GeneratedValue(generator = "UsersGenerator", strategy = GenerationType.TABLE)
	private Long id;

	/**
	 * The same ci that Voucher.userCi holds.
	 */
	private String ci;

	/**
	 * A Boolean wrapper: null leaves it out of UserDao.find's filter, while false matches only
	 * inactive users.
	 */
	private Boolean active;

	/**
	 * Many users may share one Role, held here as role_id. The role must already be saved, since
	 * no cascade is set.
	 */
	@ManyToOne
	@JoinColumn(name="role_id")
	private Role role;

	public Users() {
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

	public Boolean getActive() {
		return this.active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public Role getRole() {
		return this.role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

}
