/*
 * Holder for one school's name, code, logo, remark and the server IP and port to connect to, all
 * as Strings. The IsEnable flag is stored as text but exposed only as a boolean, through
 * StringUtils.isTrue. Fields are declared at the end of the class.
 */
package brameza.core.domain;

import brameza.common.text.StringUtils;

public class SchoolInfo {
    /**
     * The boolean comes from StringUtils.isTrue applied to IsEnable, which is null until
     * setIsEnable is called. No getter returns the raw text.
     */
    public boolean getIsEnable() {
        return StringUtils.isTrue(IsEnable);
    }
    /**
     * Leaves every field null so that setters can fill them later.
     */
    public SchoolInfo() {
    }
    /**
     * Sets only the name, code, IP and port. IsEnable, LogoName and Remark stay null.
     */
    public SchoolInfo(String schoolName, String schoolCode, String serverIP, String port) {
        SchoolName = schoolName;
        SchoolCode = schoolCode;
        ServerIP = serverIP;
        Port = port;
    }
    public String getLogoName() {
        return LogoName;
    }
    /**
     * The port is a String, so no range or numeric check is made.
     */
    public String getPort() {
        return Port;
    }

    public String getRemark() {
        return Remark;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public String getSchoolName() {
        return SchoolName;
    }
    public String getServerIP() {
        return ServerIP;
    }
    public void setIsEnable(String value) {
        IsEnable = value;
    }
    public void setLogoName(String value) {
        LogoName = value;
    }
    public void setPort(String value) {
        Port = value;
    }

    public void setRemark(String value) {
        Remark = value;
    }
    public void setSchoolCode(String value) {
        SchoolCode = value;
    }

    public void setSchoolName(String value) {
        SchoolName = value;
    }

    public void setServerIP(String value) {
        ServerIP = value;
    }

    private String IsEnable;
    private String LogoName;
    private String Port;
    private String Remark;
    private String SchoolCode;
    private String SchoolName;
    private String ServerIP;

}
