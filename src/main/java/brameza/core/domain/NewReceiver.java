/*
 * Serializable record that ties a ContentID to a UserID and Name, along with read and send flags
 * and creation times. Every setter stores its argument unchanged, including null. The flags are
 * Strings, not booleans, so callers must compare them as text.
 */
package brameza.core.domain;

import java.io.Serializable;

public class NewReceiver implements Serializable {
    /**
     * Serialization version tag fixed at 1. Changing it breaks reading of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;
    private String ContentID;
    private String CreateTime;
    private String ID;
    private String IsRead;
    private String IsSend;
    private String Name;
    /**
     * StrCreateTime has its own setter, separate from CreateTime. Nothing in this class keeps the
     * two values consistent with each other.
     */
    private String StrCreateTime;
    private String UserID;
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getContentID() {
        return ContentID;
    }
    public String getCreateTime() {
        return CreateTime;
    }
    public String getID() {
        return ID;
    }
    public String getIsRead() {
        return IsRead;
    }
    public String getIsSend() {
        return IsSend;
    }
    public String getName() {
        return Name;
    }
    public String getStrCreateTime() {
        return StrCreateTime;
    }
    public String getUserID() {
        return UserID;
    }
    public void setContentID(String value) {
        ContentID = value;
    }
    public void setCreateTime(String value) {
        CreateTime = value;
    }
    public void setID(String value) {
        ID = value;
    }
    public void setIsRead(String value) {
        IsRead = value;
    }
    public void setIsSend(String value) {
        IsSend = value;
    }
    public void setName(String value) {
        Name = value;
    }
    public void setStrCreateTime(String value) {
        StrCreateTime = value;
    }
    public void setUserID(String value) {
        UserID = value;
    }
}
