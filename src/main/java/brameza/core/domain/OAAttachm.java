package brameza.core.domain;

/**
 * Two-field holder pairing a title with a URL string. Both are stored unchecked.
 */
public class OAAttachm {
	private String Title;
	private String Url;
	
	public String getTitle() {
		return Title;
	}

	public String getUrl() {
		return Url;
	}
	
	public void setTitle(String value) {
		Title = value;
	}
	
	public void setUrl(String value) {
		Url = value;
	}
	
}
