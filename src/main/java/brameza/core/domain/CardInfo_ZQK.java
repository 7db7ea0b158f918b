/*
 * Holds one card record as fourteen string fields, each with a matching getter and setter that
 * store and return the value with no conversion or checks, so any field never set reads as null.
 */
package brameza.core.domain;

public class CardInfo_ZQK {
	/**
	 * The balance is text, so parsing it as a number and handling a null or malformed value is
	 * left to whoever reads it.
	 */
	private String cardbanlance;
	private String endtime;
	/**
	 * The eight fields named by number are opaque strings; nothing here links them to each other
	 * or to the named fields.
	 */
	private String file0501;
	private String file0502;
	private String file0003;
	private String file0005;
	private String file0014;
	private String file0015;
	private String file0016;
	private String file0017;
	private String name;
	private String sno;
	private String snumber;
	/**
	 * starttime and endtime are plain text too, so nothing parses them or checks that one comes
	 * before the other.
	 */
	private String starttime;
	public String getCardbanlance() {
		return this.cardbanlance;
	}
	public String getEndtime() {
		return this.endtime;
	}
	public String getFile0003() {
		return this.file0003;
	}
	public String getFile0005() {
		return this.file0005;
	}
	public String getFile0014() {
		return this.file0014;
	}
	public String getFile0015() {
		return this.file0015;
	}
	public String getFile0016() {
		return this.file0016;
	}
	public String getFile0017() {
		return this.file0017;
	}
	public String getFile0501() {
		return this.file0501;
	}
	public String getFile0502() {
		return this.file0502;
	}
	public String getName() {
		return this.name;
	}
	public String getSno() {
		return this.sno;
	}
	public String getSnumber() {
		return this.snumber;
	}
	public String getStarttime() {
		return this.starttime;
	}
	public void setCardbanlance(String value) {
		this.cardbanlance = value;
	}
	public void setEndtime(String value) {
		this.endtime = value;
	}
	public void setFile0003(String value) {
		this.file0003 = value;
	}
	public void setFile0005(String value) {
		this.file0005 = value;
	}
	public void setFile0014(String value) {
		this.file0014 = value;
	}
	public void setFile0015(String value) {
		this.file0015 = value;
	}
	public void setFile0016(String value) {
		this.file0016 = value;
	}
	public void setFile0017(String value) {
		this.file0017 = value;
	}
	public void setFile0501(String value) {
		this.file0501 = value;
	}
	public void setFile0502(String value) {
		this.file0502 = value;
	}
	public void setName(String value) {
		this.name = value;
	}
	public void setSno(String value) {
		this.sno = value;
	}
	public void setSnumber(String value) {
		this.snumber = value;
	}
	public void setStarttime(String value) {
		this.starttime = value;
	}
}
