/*
 * Holds one fee item as text: an ID, a name and an owed amount, which it hands out as a float.
 */
package brameza.core.domain.bocpay;

public class FeeBase {
	
	//费用项目编号
	private String ID;
	
	//费用项目名称
	private String Name;
	
	//缺费金额
	private String Qfje;

	public FeeBase() {
		super();
	}

	public String getID() {
		return ID;
	}

	public String getName() {
		return Name;
	}

	/**
	 * Parses the stored text again on every call, so a null amount throws NullPointerException and
	 * non-numeric text throws NumberFormatException.
	 */
	public float getQfje() {
		return Float.parseFloat(Qfje);
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setQfje(String qfje) {
		Qfje = qfje;
	}

	
	

	

	
	

	
	
	
	
}
