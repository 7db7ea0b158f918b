package brameza.core.domain;

/**
 * Holder for an ID, title and date-time, all as Strings. Setters accept any value, including null.
 */
public class OANewsNotice {
	private String DateTime;
	private String ID;
	private String Title;
	public String getDateTime() {
		return DateTime;
	}
	public String getID() {
		return ID;
	}

	public String getTitle() {
		return Title;
	}
	public void setDateTime(String value) {
		DateTime = value;
	}
	
	public void setID(String value) {
		ID = value;
	}
	
	public void setTitle(String value) {
		Title = value;
	}
	

}
