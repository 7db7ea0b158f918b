/*
 * A code-and-value string pair added to BaseModel's members, stored and returned unchanged.
 */
package brameza.core.domain;

public class UnReadCount extends BaseModel{
	private String Code;
	private String Value;

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getValue() {
		return Value;
	}

	public void setValue(String value) {
		Value = value;
	}
}
