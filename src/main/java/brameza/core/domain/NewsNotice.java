/*
 * Plain holder for a notice's ID, title, subtitle, writer and date-time, all stored as Strings.
 * Setters assign the argument unchanged, and fields stay null until set.
 */
package brameza.core.domain;

public class NewsNotice {
    /**
     * The date-time is stored as text without parsing, so its format is whatever the caller
     * supplies.
     */
    private String DateTime;
    private String ID;
    private String SubTitle;
    private String Title;
    private String Writer;
    public String getDateTime() {
        return DateTime;
    }
    public String getID() {
        return ID;
    }
    public String getSubTitle() {
        return SubTitle;
    }
    public String getTitle() {
        return Title;
    }
    public String getWriter() {
        return Writer;
    }
    public void setDateTime(String value) {
        DateTime = value;
    }
    public void setID(String value) {
        ID = value;
    }
    public void setSubTitle(String value) {
        SubTitle = value;
    }
    public void setTitle(String value) {
        Title = value;
    }
    public void setWriter(String value) {
        Writer = value;
    }
}
