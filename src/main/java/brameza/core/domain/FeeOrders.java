/*
 * Holds one payment record as eight string fields, Account, Amount, FeeName, Hander, ID, PayTime,
 * PayWay and Section, each with a plain getter and setter.
 */
package brameza.core.domain;

public class FeeOrders {
	private String Account;
	/**
	 * Amount and PayTime are text, so no numeric or date checks happen here; parse before doing
	 * arithmetic or comparing times, and expect null for a field never set.
	 */
	private String Amount;
	private String FeeName;
	private String Hander;
	private String ID;
	private String PayTime;
	private String PayWay;
	private String Section;
	public String getAccount() {
		return this.Account;
	}

	public String getAmount() {
		return this.Amount;
	}

	public String getFeeName() {
		return this.FeeName;
	}

	public String getHander() {
		return this.Hander;
	}

	public String getID() {
		return this.ID;
	}

	public String getPayTime() {
		return this.PayTime;
	}

	public String getPayWay() {
		return this.PayWay;
	}

	public String getSection() {
		return this.Section;
	}

	public void setAccount(String value) {
		this.Account = value;
	}

	public void setAmount(String value) {
		this.Amount = value;
	}

	public void setFeeName(String value) {
		this.FeeName = value;
	}

	public void setHander(String value) {
		this.Hander = value;
	}

	public void setID(String value) {
		this.ID = value;
	}

	public void setPayTime(String value) {
		this.PayTime = value;
	}

	public void setPayWay(String value) {
		this.PayWay = value;
	}

	public void setSection(String value) {
		this.Section = value;
	}
}
