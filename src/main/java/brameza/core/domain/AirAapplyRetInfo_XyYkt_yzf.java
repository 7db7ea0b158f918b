/*
 * Flat record of sixteen string values describing one order: sequence, amount, times, merchant and
 * sub-merchant IDs, account, card ID and related values. Callers fill it field by field through
 * the setters and read it back through the matching getters. Nothing here validates, converts or
 * links the fields, so any required combination or format has to be enforced by the code that
 * builds or consumes the record.
 */
package brameza.core.domain;

public class AirAapplyRetInfo_XyYkt_yzf {
	/**
	 * All sixteen fields are package-private, so other classes in this package may read or assign
	 * them without the accessors.
	 */
	String ORDERSEQ;
	/**
	 * The amount is kept as text; no numeric parsing or rounding happens here, so any conversion
	 * belongs to whoever fills or reads the record.
	 */
	String ORDERAMOUNT;
	String ORDERTIME;
	String PRODUCTDESC;
	String ATTACH;
	String CURTYPE;
	String MERCHANTID;
	String BUSITYPE;
	String USERIP;
	String ACCNO;
	String CARDID;
	String MERCHANTPWD;
	/**
	 * Held as an opaque string with no time format imposed by this class.
	 */
	String ORDERVALIDITYTIME;
	String BACKMERCHANTURL;
	String MAC;
	String SUBMERCHANTID;

	public String getACCNO() {
		return this.ACCNO;
	}

	public String getATTACH() {
		return this.ATTACH;
	}

	public String getBACKMERCHANTURL() {
		return this.BACKMERCHANTURL;
	}

	public String getBUSITYPE() {
		return this.BUSITYPE;
	}

	public String getCARDID() {
		return this.CARDID;
	}

	public String getCURTYPE() {
		return this.CURTYPE;
	}

	public String getMAC() {
		return this.MAC;
	}

	public String getMERCHANTID() {
		return this.MERCHANTID;
	}

	public String getMERCHANTPWD() {
		return this.MERCHANTPWD;
	}

	public String getORDERAMOUNT() {
		return this.ORDERAMOUNT;
	}

	public String getORDERSEQ() {
		return this.ORDERSEQ;
	}

	public String getORDERTIME() {
		return this.ORDERTIME;
	}

	public String getORDERVALIDITYTIME() {
		return this.ORDERVALIDITYTIME;
	}

	public String getPRODUCTDESC() {
		return this.PRODUCTDESC;
	}

	public String getSUBMERCHANTID() {
		return this.SUBMERCHANTID;
	}

	public String getUSERIP() {
		return this.USERIP;
	}

	/**
	 * Every setter stores its argument as given, null included, and overwrites any earlier value.
	 */
	public void setACCNO(String value) {
		this.ACCNO = value;
	}

	public void setATTACH(String value) {
		this.ATTACH = value;
	}

	public void setBACKMERCHANTURL(String value) {
		this.BACKMERCHANTURL = value;
	}

	public void setBUSITYPE(String value) {
		this.BUSITYPE = value;
	}

	public void setCARDID(String value) {
		this.CARDID = value;
	}

	public void setCURTYPE(String value) {
		this.CURTYPE = value;
	}

	public void setMAC(String value) {
		this.MAC = value;
	}

	public void setMERCHANTID(String value) {
		this.MERCHANTID = value;
	}

	public void setMERCHANTPWD(String value) {
		this.MERCHANTPWD = value;
	}

	public void setORDERAMOUNT(String value) {
		this.ORDERAMOUNT = value;
	}

	public void setORDERSEQ(String value) {
		this.ORDERSEQ = value;
	}

	public void setORDERTIME(String value) {
		this.ORDERTIME = value;
	}

	public void setORDERVALIDITYTIME(String value) {
		this.ORDERVALIDITYTIME = value;
	}

	public void setPRODUCTDESC(String value) {
		this.PRODUCTDESC = value;
	}

	public void setSUBMERCHANTID(String value) {
		this.SUBMERCHANTID = value;
	}

	public void setUSERIP(String value) {
		this.USERIP = value;
	}
}
