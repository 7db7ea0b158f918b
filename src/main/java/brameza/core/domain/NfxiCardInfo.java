/*
 * Serializable record of card and contact fields whose setters normalize missing text. For most
 * fields, a null, empty or "null" argument in any letter case is stored as a single space.
 * DATETIME and ToIDNo are stored exactly as given. No serialVersionUID is declared, so Java
 * derives one from the class structure, and changing the fields can make earlier serialized data
 * unreadable.
 */
package brameza.core.domain;

import android.text.TextUtils;

import java.io.Serializable;

public class NfxiCardInfo implements Serializable {
	private String Addr;
	private String DATETIME;
	private String Email;
	private String FromCardID;
	private String FromName;
	private String Sno;
	private String Tel;
	private String ToIDNo;
    private String ToName;
    public String getAddr() {
        return Addr;
    }
    public String getDATETIME() {
        return DATETIME;
    }
    public String getEmail() {
        return Email;
    }
    public String getFromCardID() {
        return FromCardID;
    }
    public String getFromName() {
        return FromName;
    }
    public String getSno() {
        return Sno;
    }
    public String getTel() {
        return Tel;
    }
    public String getToIDNo() {
        return ToIDNo;
    }
    public String getToName() {
        return ToName;
    }
    public void setAddr(String value) {
        // TextUtils.isEmpty returns true for both null and "". Because it is tested first,
        // equalsIgnoreCase never runs on null. For example, "NULL" and "" both become " ", while
        // "abc" is stored as is.
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            // A single space is not empty, so afterwards getAddr() passes a TextUtils.isEmpty
            // check as non-empty.
            Addr = " ";
        } else {
            Addr = value;
        }
    }
    public void setDATETIME(String value) {
        // No normalization happens here, so null, "" or "null" are kept verbatim.
        DATETIME = value;
    }

    public void setEmail(String value) {
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            Email = " ";
        } else {
            Email = value;
        }
    }

    public void setFromCardID(String value) {
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            FromCardID = " ";
        } else {
            FromCardID = value;
        }
    }

    public void setFromName(String value) {
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            FromName = " ";
        } else {
            FromName = value;
        }

    }

    public void setSno(String value) {
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            Sno = " ";
        } else {
            Sno = value;
        }

    }

    public void setTel(String value) {
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            Tel = " ";
        } else {
            Tel = value;
        }

    }

    public void setToIDNo(String value) {
        // Unlike the neighbouring setters, this one does not replace null, empty or "null" with a
        // space.
        ToIDNo = value;
    }

    public void setToName(String value) {
        if (TextUtils.isEmpty(value) || value.equalsIgnoreCase("null")) {
            ToName = " ";
        } else {
            ToName = value;
        }

    }
}
