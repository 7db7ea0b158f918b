/*
 * Field-for-field copy of AirConsumeRetInfo_XyYkt kept as its own type. Its five package-private
 * strings are set and read through plain accessors with no validation, and each stays null until
 * assigned.
 */
package brameza.core.domain;

public class AirConsumeRetInfo_XyYkt_Net {
	String APDUNO;// APDU 序号
	String APDU;// IC 交易命令
	String ACCNO;// 银行卡号 或 8 位账号
	String CARDID;// 一卡通号
	String SN;// 回写到IC 卡的标识

	public String getACCNO() {
		return this.ACCNO;
	}

	public String getAPDU() {
		return this.APDU;
	}

	public String getAPDUNO() {
		return this.APDUNO;
	}

	public String getCARDID() {
		return this.CARDID;
	}

	public String getSN() {
		return this.SN;
	}

	public void setACCNO(String aCCNO) {
		this.ACCNO = aCCNO;
	}

	public void setAPDU(String aPDU) {
		this.APDU = aPDU;
	}

	public void setAPDUNO(String aPDUNO) {
		this.APDUNO = aPDUNO;
	}

	public void setCARDID(String cARDID) {
		this.CARDID = cARDID;
	}

	public void setSN(String sN) {
		this.SN = sN;
	}
}
