package brameza.core.domain;

public class AirAapplyRetInfo_XyYkt_yzf {
	String ORDERSEQ;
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

	public void setACCNO(String paramString) {
		this.ACCNO = paramString;
	}

	public void setATTACH(String paramString) {
		this.ATTACH = paramString;
	}

	public void setBACKMERCHANTURL(String paramString) {
		this.BACKMERCHANTURL = paramString;
	}

	public void setBUSITYPE(String paramString) {
		this.BUSITYPE = paramString;
	}

	public void setCARDID(String paramString) {
		this.CARDID = paramString;
	}

	public void setCURTYPE(String paramString) {
		this.CURTYPE = paramString;
	}

	public void setMAC(String paramString) {
		this.MAC = paramString;
	}

	public void setMERCHANTID(String paramString) {
		this.MERCHANTID = paramString;
	}

	public void setMERCHANTPWD(String paramString) {
		this.MERCHANTPWD = paramString;
	}

	public void setORDERAMOUNT(String paramString) {
		this.ORDERAMOUNT = paramString;
	}

	public void setORDERSEQ(String paramString) {
		this.ORDERSEQ = paramString;
	}

	public void setORDERTIME(String paramString) {
		this.ORDERTIME = paramString;
	}

	public void setORDERVALIDITYTIME(String paramString) {
		this.ORDERVALIDITYTIME = paramString;
	}

	public void setPRODUCTDESC(String paramString) {
		this.PRODUCTDESC = paramString;
	}

	public void setSUBMERCHANTID(String paramString) {
		this.SUBMERCHANTID = paramString;
	}

	public void setUSERIP(String paramString) {
		this.USERIP = paramString;
	}
}
