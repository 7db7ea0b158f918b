/*
 * Mutable holder of text fields for one piece of content, including an attachment field and
 * creation time. Every setter stores its argument unchanged, including null, and fields stay null
 * until set. The class is not Serializable.
 */
package brameza.core.domain;

public class NoticeContent {
    /**
     * Attachments are carried as a single String. This class does nothing to split or decode it.
     */
    private String Attachs;
    private String BZ;
    /**
     * Stored as text with no parsing or format check.
     */
    private String CJSJ;
    private String FBJG;
    private String FBXXID;
    private String FBZ;
    private String FWCS;
    private String NR;
    public String getAttachs() {
        return Attachs;
    }
    public String getBZ() {
        return BZ;
    }
    public String getCJSJ() {
        return CJSJ;
    }
    public String getFBJG() {
        return FBJG;
    }

    public String getFBXXID() {
        return FBXXID;
    }

    public String getFBZ() {
        return FBZ;
    }

    public String getFWCS() {
        return FWCS;
    }
    
    public String getNR() {
        return NR;
    }

    public void setAttachs(String value) {
        Attachs = value;
    }
    public void setBZ(String value) {
        BZ = value;
    }
    public void setCJSJ(String value) {
        CJSJ = value;
    }

    public void setFBJG(String value) {
        FBJG = value;
    }
    public void setFBXXID(String value) {
        FBXXID = value;
    }
    public void setFBZ(String value) {
        FBZ = value;
    }
    public void setFWCS(String value) {
        FWCS = value;
    }
    public void setNR(String value) {
        NR = value;
    }
}
