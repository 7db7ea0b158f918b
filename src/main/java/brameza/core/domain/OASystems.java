package brameza.core.domain;

import java.util.List;

/**
 * Holder for a name, title, URL, date-time and a list of attachments. Setters store their
 * arguments unchanged.
 */
public class OASystems {
	/**
	 * A raw List with no element type, so readers must cast each element themselves. The setter
	 * keeps the caller's reference rather than a copy, so changes made through either side are
	 * shared.
	 */
	private List  attachms;
	private String DateTime;
	private String Name;
	private String Title;
	private String Url;
	public List getAttachms() {
		return attachms;
	}
	public String getDateTime() {
		return DateTime;
	}
	public String getName() {
		return Name;
	}
	public String getTitle() {
		return Title;
	}
	public String getUrl() {
		return Url;
	}
	public void setAttachms(List value) {
		attachms = value;
	}
	public void setDateTime(String value) {
		DateTime = value;
	}
	public void setName(String value) {
		Name = value;
	}
	public void setTitle(String value) {
		Title = value;
	}
	public void setUrl(String value) {
		Url = value;
	}
}
