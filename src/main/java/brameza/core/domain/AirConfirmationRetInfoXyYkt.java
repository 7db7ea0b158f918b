/*
 * Two-field string holder for an account number and a card ID; the setters store values as given,
 * null included.
 */
package brameza.core.domain;

public class AirConfirmationRetInfoXyYkt {
	String ACCNO;// 银行卡号 或 8位账号
	String CARDID;// 一卡通号

	public String getACCNO() {
		return this.ACCNO;
	}

	public String getCARDID() {
		return this.CARDID;
	}

	public void setACCNO(String aCCNO) {
		this.ACCNO = aCCNO;
	}

	public void setCARDID(String cARDID) {
		this.CARDID = cARDID;
	}
}
