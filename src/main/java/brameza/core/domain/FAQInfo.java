/*
 * Holds one entry's ID, sender ID, sender name, title and creation time, all as strings.
 * StrCreateTime stays text and is never parsed here, so comparing entries by it compares
 * characters, not times, unless the caller parses it first.
 */
package brameza.core.domain;

public class FAQInfo {
	private String ID;
	private String SenderID;
	private String SenderName;
	private String StrCreateTime;
	private String Title;
	public String getID() {
		return this.ID;
	}
	
	public String getSenderID() {
		return this.SenderID;
	}
	
	public String getSenderName() {
		return this.SenderName;
	}
	
	public String getStrCreateTime() {
		return this.StrCreateTime;
	}
	
	public String getTitle() {
		return this.Title;
	}
	
	public void setID(String value) {
		this.ID = value;
	}
	
	public void setSenderID(String value) {
		this.SenderID = value;
	}
	
	public void setSenderName(String value) {
		this.SenderName = value;
	}
	
	public void setStrCreateTime(String value) {
		this.StrCreateTime = value;
	}
	
	public void setTitle(String value) {
		this.Title = value;
	}
}
