/*
 * Card record in which every value is a String, including the balance and both times. Unlike
 * CardInfo it is not Serializable and has no boolean flags. Each field has a plain getter and
 * setter with no parsing, trimming or null handling, so conversion and validation rest with the
 * callers. Fields left unset read as null.
 */
package brameza.core.domain;

public class CardInfo_XYK {
	private String sno;
	private String idno;
	private String name;
	private String dept;
	private String cardno;
	/**
	 * The start and end times are kept as text with no format enforced, so comparing or ordering
	 * them is left to callers.
	 */
	private String endtime;
	private String starttime;
	/**
	 * file07, file08, file1101 and file1102 are opaque strings stored and returned unchanged.
	 */
	private String file07;
	private String file08;
	/**
	 * The balance is a String here, unlike the float in CardInfo, so no numeric conversion or
	 * rounding happens in this class.
	 */
	private String cardbanlance;
	private String file1102;
	private String file1101;
	private String cardid;
	

	public String getCardbanlance() {
		return this.cardbanlance;
	}

	public String getCardid() {
		return this.cardid;
	}

	public String getCardno() {
		return this.cardno;
	}

	public String getDept() {
		return this.dept;
	}

	public String getEndtime() {
		return this.endtime;
	}

	public String getFile07() {
		return this.file07;
	}

	public String getFile08() {
		return this.file08;
	}

	public String getFile1101() {
		return this.file1101;
	}

	public String getFile1102() {
		return this.file1102;
	}

	public String getIdno() {
		return this.idno;
	}

	public String getName() {
		return this.name;
	}

	public String getSno() {
		return this.sno;
	}

	public String getStarttime() {
		return this.starttime;
	}

	public void setCardbanlance(String cardbanlance) {
		this.cardbanlance = cardbanlance;
	}

	public void setCardid(String cardid) {
		this.cardid = cardid;
	}

	public void setCardno(String cardno) {
		this.cardno = cardno;
	}

	public void setDept(String dept) {
		this.dept = dept;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setFile07(String file07) {
		this.file07 = file07;
	}

	public void setFile08(String file08) {
		this.file08 = file08;
	}

	public void setFile1101(String file1101) {
		this.file1101 = file1101;
	}

	public void setFile1102(String file1102) {
		this.file1102 = file1102;
	}

	public void setIdno(String idno) {
		this.idno = idno;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public void setStarttime(String starttime) {
		this.starttime = starttime;
	}

}
