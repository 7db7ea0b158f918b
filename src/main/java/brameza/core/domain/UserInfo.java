/*
 * Holds the logged-in user's profile as strings: card number, name, Sno, gender, phone, school
 * codes and names, first-login flag, IP and port, bank number, EAccount and ActiveCode. Every
 * value is stored and returned as given, without conversion, so flags and ports must be parsed by
 * callers. Fields are declared among the accessors; declaration order has no effect.
 */
package brameza.core.domain;

public class UserInfo {
    private String CardNo;//卡号
    private String Name;
    private String Sno;
    private String Gender;//性别
    private String Phone;
    private String SchCode;//学校编码
    private String UniCode;//学校标识
    private String SchDec;

    public String getActiveCode() {
        return ActiveCode;
    }

    public void setActiveCode(String activeCode) {
        ActiveCode = activeCode;
    }

    public String getBankNo() {
        return BankNo;
    }

    public void setBankNo(String bankNo) {
        BankNo = bankNo;
    }

    /**
     * Its setter, setCardNo, is declared at the end of the class.
     */
    public String getCardNo() {
        return CardNo;
    }

    public String getEAccount() {
        return EAccount;
    }

    public void setEAccount(String EAccount) {
        this.EAccount = EAccount;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getHasunitArea() {
        return HasunitArea;
    }

    public void setHasunitArea(String hasunitArea) {
        HasunitArea = hasunitArea;
    }

    public String getIp() {
        return Ip;
    }

    public void setIp(String ip) {
        Ip = ip;
    }

    /**
     * The first-login flag is a string; whatever text the setter receives is returned unchanged,
     * with no boolean conversion.
     */
    public String getIsfirstLogin() {
        return IsfirstLogin;
    }

    public void setIsfirstLogin(String isfirstLogin) {
        IsfirstLogin = isfirstLogin;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    /**
     * The port is kept as a string, so it must be parsed before use as a number.
     */
    public String getPort() {
        return Port;
    }

    public void setPort(String port) {
        Port = port;
    }

    public String getSchCode() {
        return SchCode;
    }

    public void setSchCode(String schCode) {
        SchCode = schCode;
    }

    public String getSchDec() {
        return SchDec;
    }

    public void setSchDec(String schDec) {
        SchDec = schDec;
    }

    public String getSchName() {
        return SchName;
    }

    public void setSchName(String schName) {
        SchName = schName;
    }

    public String getSno() {
        return Sno;
    }

    public void setSno(String sno) {
        Sno = sno;
    }

    /**
     * Its setter, setUniCode, appears further down, after HasunitArea.
     */
    public String getUniCode() {
        return UniCode;
    }



    public String getUniName() {
        return UniName;
    }

    public void setUniName(String uniName) {
        UniName = uniName;
    }

    private String HasunitArea;

    public void setUniCode(String uniCode) {
        UniCode = uniCode;
    }

    /**
     * SchName and UniName are separate fields, each set on its own; setting one never changes the
     * other.
     */
    private String IsfirstLogin;//是否首次登录
    private String SchName;//学校名称
    private String UniName;//学校名称
    private String Ip;//链接地址
    private String Port;//链接端口号
    /**
     * The bank number is stored as plain text and returned exactly as set.
     */
    private String BankNo;//银行卡号
    private String EAccount;
    private String  ActiveCode;

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }
}
