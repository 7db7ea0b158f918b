/*
 * Transfer settings: a ShowBankNO string, a numeric Limit that defaults to 100, and two flags,
 * both false by default, for whether a bank number and a bank password are required.
 */
package brameza.core.domain;

/**
 * 转账配置信息
 */
public class TransferInfo {
    private String ShowBankNO;
    public String getShowBankNO() {
        return ShowBankNO;
    }

    public void setShowBankNO(String value) {
        this.ShowBankNO = value;
    }

    /**
     * The default of 100 applies until setLimit is called; the setter accepts any int without a
     * range check.
     */
    private int Limit = 100;

    public int getLimit() {
        return Limit;
    }

    public void setLimit(int value) {
        this.Limit = value;
    }

    private boolean IsNeedBankNo = false;

    public boolean isIsNeedBankNo() {
        return IsNeedBankNo;
    }

    public void setIsNeedBankNo(boolean value) {
        this.IsNeedBankNo = value;
    }

    private boolean IsNeedBankPwd = false;

    public boolean isIsNeedBankPwd() {
        return IsNeedBankPwd;
    }

    public void setIsNeedBankPwd(boolean value) {
        this.IsNeedBankPwd = value;
    }

}
