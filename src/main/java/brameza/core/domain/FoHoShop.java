/*
 * Holds an Address, Description, ID, Name and Phone as plain strings with matching getters and
 * setters; nothing is validated, so each value is kept exactly as given and an unset one reads as
 * null.
 */
package brameza.core.domain;

public class FoHoShop {
	private String Address;
	private String Description;
	private String ID;
	private String Name;
	private String Phone;
	public String getAddress() {
		return this.Address;
	}

	public String getDescription() {
		return this.Description;
	}

	public String getID() {
		return this.ID;
	}

	public String getName() {
		return this.Name;
	}

	public String getPhone() {
		return this.Phone;
	}

	public void setAddress(String value) {
		this.Address = value;
	}

	public void setDescription(String value) {
		this.Description = value;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public void setName(String value) {
		this.Name = value;
	}

	public void setPhone(String value) {
		this.Phone = value;
	}

}
