/*
 * One record of the data described in the header comment. It names a payer by card ID and name, a
 * person by name and ID number, and gives an sno, contact details and a date, all as strings. It
 * implements Serializable, so instances can be written out and read back through Java
 * serialization. That works only while the version id below stays in step with the class's fields.
 */
package brameza.core.domain.newtrunk;

import java.io.Serializable;

/*
 * 	物联网数据
 *	Addr		联系地址	String	
 *	DATETIME		申请日期	String	
 *	Email		电子邮箱	String	
 *	FromCardID		缴费卡号	128	N
 *	FromName		缴费人姓名	128	N
 *	Sno		学工号	128	N
 *	Tel		联系电话	String	
 *	ToIDNo		证件号码	128	N
 *	ToName		姓名	128	N
 */
public class NfxiCardSub implements Serializable {
	/**
	 * Fixed version id; a serialized instance reads back only into a class declaring this same
	 * value.
	 */
	private static final long serialVersionUID = 1L;
	private String Addr;
	/**
	 * Kept as text with no date parsing, so its format is whatever the sender supplied.
	 */
	private String DATETIME;
	private String Email;
	/**
	 * FromCardID and FromName describe the payer, while ToIDNo and ToName describe the other
	 * party. All four are plain strings with no checks.
	 */
	private String FromCardID;
	private String FromName;
	private String Sno;
	private String Tel;
	private String ToIDNo;
	private String ToName;
	public String getAddr() {
		return Addr;
	}
	public String getDATETIME() {
		return DATETIME;
	}
	public String getEmail() {
		return Email;
	}
	public String getFromCardID() {
		return FromCardID;
	}
	public String getFromName() {
		return FromName;
	}
	public String getSno() {
		return Sno;
	}
	public String getTel() {
		return Tel;
	}
	public String getToIDNo() {
		return ToIDNo;
	}
	public String getToName() {
		return ToName;
	}
	public void setAddr(String addr) {
		Addr = addr;
	}
	public void setDATETIME(String dATETIME) {
		DATETIME = dATETIME;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public void setFromCardID(String fromCardID) {
		FromCardID = fromCardID;
	}
	public void setFromName(String fromName) {
		FromName = fromName;
	}
	public void setSno(String sno) {
		Sno = sno;
	}
	public void setTel(String tel) {
		Tel = tel;
	}
	public void setToIDNo(String toIDNo) {
		ToIDNo = toIDNo;
	}
	public void setToName(String toName) {
		ToName = toName;
	}
}
