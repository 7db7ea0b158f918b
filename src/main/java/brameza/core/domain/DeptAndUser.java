/*
 * Holds a name and a code string through plain accessors with no checks; unset values read as
 * null.
 */
package brameza.core.domain;

public class DeptAndUser {
	
	private String Name;
	
	
	private String Code;
	
	public String getCode() {
		return Code;
	}
	
	public String getName() {
		return Name;
	}

	public void setCode(String value) {
		this.Code = value;
	}
	
	public void setName(String value) {
		this.Name = value;
	}

	

}
