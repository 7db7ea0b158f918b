/*
 * Holds one fee line: Account, FeeName, ID, Section and the four amounts QFJE, SJJE, TFJE and
 * YJJE. Every field is a string with a plain getter and setter, so amounts are not parsed, summed
 * or checked against each other here; arithmetic needs parsing by the caller and handling of null
 * for any field never set.
 */
package brameza.core.domain;

public class FeeList {
	private String Account;
	private String FeeName;
	private String ID;
	private String QFJE;
	private String SJJE;
	private String Section;
	private String TFJE;
	private String YJJE;

	public String getAccount() {
		return this.Account;
	}
	
	public String getFeeName() {
		return this.FeeName;
	}
	
	public String getID() {
		return this.ID;
	}
	
	public String getQFJE() {
		return this.QFJE;
	}
	
	public String getSJJE() {
		return this.SJJE;
	}
	
	public String getSection() {
		return this.Section;
	}
	
	public String getTFJE() {
		return this.TFJE;
	}
	
	public String getYJJE() {
		return this.YJJE;
	}
	
	public void setAccount(String value) {
		this.Account = value;
	}
	
	public void setFeeName(String value) {
		this.FeeName = value;
	}
	
	public void setID(String value) {
		this.ID = value;
	}
	
	public void setQFJE(String value) {
		this.QFJE = value;
	}
	
	public void setSJJE(String value) {
		this.SJJE = value;
	}
	
	public void setSection(String value) {
		this.Section = value;
	}
	
	public void setTFJE(String value) {
		this.TFJE = value;
	}
	
	public void setYJJE(String value) {
		this.YJJE = value;
	}
	

}
