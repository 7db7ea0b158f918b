/*
 * Holds Code, ID, Name and Value as strings through plain getters and setters with no checks, so
 * each stays null until set and is returned exactly as stored.
 */
package brameza.core.domain;

public class LoginInfo
{
	private String Code;
	private String ID;
	private String Name;
	private String Value;

	public String getCode() {
		return Code;
	}

	public String getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	public String getValue() {
		return Value;
	}

	public void setCode(String value) {
		this.Code = value;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public void setName(String value) {
		this.Name = value;
	}

	public void setValue(String value) {
		this.Value = value;
	}
}
