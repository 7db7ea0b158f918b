/*
 * Pairs a Code with a Value on top of BaseModel; the two-argument constructor fills both, the
 * empty one leaves them null.
 */
package brameza.core.domain;

public class LookUp extends BaseModel
{
	public LookUp() {
		super();
	}

	public LookUp(String Code, String Value) {
		super();
		this.Code = Code;
		this.Value = Value;
	}

	private String Code;

	private String Value;

	public String getCode() {
		return Code;
	}

	public String getValue() {
		return Value;
	}

	public void setCode(String value) {
		this.Code = value;
	}

	public void setValue(String value) {
		this.Value = value;
	}
}
