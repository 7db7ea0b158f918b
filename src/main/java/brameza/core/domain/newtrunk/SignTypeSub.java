/*
 * One signature entry with a code, a numeric ID, a name and a value, set and read through plain
 * accessors.
 */
package brameza.core.domain.newtrunk;

public class SignTypeSub {
	/*	 
	 *	ID		文档ID	64	N
	 *	Name		文档簽名	128	N
	 *	Value		文档内容	128	N
	 *	Code		 	4	N
	 */
	private String Code;
	/**
	 * ID alone is an int rather than a String, so an entry whose ID is never set reads as 0, not
	 * null.
	 */
	private int ID;
	private String Name;
	private String Value;
	public String getCode() {
		return Code;
	}
	public int getID() {
		return ID;
	}
	public String getName() {
		return Name;
	}
	public String getValue() {
		return Value;
	}
	public void setCode(String code) {
		Code = code;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public void setName(String name) {
		Name = name;
	}
	public void setValue(String value) {
		Value = value;
	}
}
