/*
 * Mutable holder of text fields for one message, covering sender, department, content, status,
 * creation time, title and receivers. Setters store the argument exactly as given, including null
 * and untrimmed text, and getters return it unchanged. Unlike MyBorrowInfo, this class does not
 * implement Serializable.
 */
package brameza.core.domain;

public class MyNewsInfo {
     private  String ContentCategoryID;
     private  String ContentIsRead;
     private  String SenderName;
     private  String DepartmentName;
     private  String Context;
     private  String Status;
     /**
      * The creation time is kept as text. Nothing here parses it, so any format is accepted and
      * none is checked.
      */
     private  String  StrCreateTime;

     private  String Title;
     /**
      * 新闻ID
      */
     private  String ID;
     
     /**
      * Receivers are held in a single String. Nothing in this class splits or parses it, and it is
      * not a list.
      */
     private String Receivers;

    public String getContentCategoryID() {
        return ContentCategoryID;
    }

    public String getContentIsRead() {
        return ContentIsRead;
    }

    public String getContext() {
        return Context;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public String getID() {
        return ID;
    }

    public String getReceivers() {
        return Receivers;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getStatus() {
        return Status;
    }

    public String getStrCreateTime() {
        return StrCreateTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setContentCategoryID(String value) {
        ContentCategoryID = value;
    }

    public void setContentIsRead(String value) {
        ContentIsRead = value;
    }

    public void setContext(String value) {
        Context = value;
    }

    public void setDepartmentName(String value) {
        DepartmentName = value;
    }

    public void setID(String value) {
        ID = value;
    }

    public void setReceivers(String value) {
        Receivers = value;
    }

    public void setSenderName(String value) {
        SenderName = value;
    }

    public void setStatus(String value) {
        Status = value;
    }

    public void setStrCreateTime(String value) {
        StrCreateTime = value;
    }

    public void setTitle(String value) {
        Title = value;
    }
}
