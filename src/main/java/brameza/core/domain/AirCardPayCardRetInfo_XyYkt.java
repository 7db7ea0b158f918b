/*
 * Holds two parallel groups of the same four string values, one prefixed IN and one unprefixed,
 * each with its own getter and setter. The class never copies or compares between the groups, so
 * callers must fill and read each group separately.
 */
package brameza.core.domain;

public class AirCardPayCardRetInfo_XyYkt {
	String INAPDUNO;//APDU序号
	String INAPDU;//IC交付命令
	String INACCNO;//8位卡内账号
	String INCARDID;//一卡通号
	
	/**
	 * This group mirrors the IN group field for field, but nothing ties them together: setting
	 * INACCNO, for example, leaves ACCNO unchanged.
	 */
	String APDUNO;//APDU序号
	String APDU;//IC交付命令
	String ACCNO;//8位卡内账号
	String CARDID;//一卡通号

	public String getINAPDUNO() {
		return this.INAPDUNO;
	}
	
	public String getINAPDU() {
		return this.INAPDU;
	}
	
	public String getINACCNO() {
		return this.INACCNO;
	}
	
	public String getINCARDID() {
		return this.INCARDID;
	}
	
	public void setINAPDUNO(String iNAPDUNO) {
		this.INAPDUNO = iNAPDUNO;
	}
	
	public void setINAPDU(String iNAPDU) {
		this.INAPDU = iNAPDU;
	}
	
	public void setINACCNO(String iNACCNO) {
		this.INACCNO = iNACCNO;
	}
	
	public void setINCARDID(String iNCARDID) {
		this.INCARDID = iNCARDID;
	}
	
	public String getAPDUNO() {
		return this.APDUNO;
	}
	
	public String getAPDU() {
		return this.APDU;
	}
	
	public String getACCNO() {
		return this.ACCNO;
	}
	
	public String getCARDID() {
		return this.CARDID;
	}
	
	public void setAPDUNO(String aPDUNO) {
		this.APDUNO = aPDUNO;
	}
	
	public void setAPDU(String aPDU) {
		this.APDU = aPDU;
	}
	
	public void setACCNO(String aCCNO) {
		this.ACCNO = aCCNO;
	}
	
	public void setCARDID(String cARDID) {
		this.CARDID = cARDID;
	}
}
