/*
 * Serializable record of a single transaction-journal entry: dates, merchant, POS code, amounts,
 * balance, accounts, type names and system code and name. Every field is a String with a plain
 * getter and setter, so callers parse amounts and dates themselves. Values stay null until set.
 */
package brameza.core.domain;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java computes one from the class shape, so adding, removing
 * or retyping fields makes previously serialized instances unreadable.
 */
public class TrjnInfo implements Serializable {
    private String LogicDate;//业务日期
    public String getLogicDate() {
        return LogicDate;
    }
    public void setLogicDate(String value) {
        this.LogicDate = value;
    }

    private String MercName;
    public String getMercName() {
        return MercName;
    }
    public void setMercName(String value) {
        this.MercName = value;
    }

    /**
     * The balance is a string, so arithmetic or comparison needs parsing first.
     */
    private String CardBalance;
    public String getCardBalance() {
        return CardBalance;
    }
    public void setCardBalance(String value) {
        this.CardBalance = value;
    }

    private String PosCode;
    public String getPosCode() {
        return PosCode;
    }
    public void setPosCode(String value) {
        this.PosCode = value;
    }

    /**
     * Kept separately from LogicDate; both are unparsed strings, and neither is derived from the
     * other.
     */
    private String JnDateTime;
    public String getJnDateTime() {
        return JnDateTime;
    }
    public void setJnDateTime(String value) {
        this.JnDateTime = value;
    }

    /**
     * The transaction amount is held as text, so any sign or decimal format comes from whoever
     * sets it.
     */
    private String TranAmt;
    public String getTranAmt() {
        return TranAmt;
    }
    public void setTranAmt(String value) {
        this.TranAmt = value;
    }

    private String Account;
    public String getAccount() {
        return Account;
    }
    public void setAccount(String value) {
        this.Account = value;
    }

    private String MercAccount;
    public String getMercAccount() {
        return MercAccount;
    }
    public void setMercAccount(String value) {
        this.MercAccount = value;
    }

    private String AccTypeName;
    public String getAccTypeName() {
        return AccTypeName;
    }
    public void setAccTypeName(String value) {
        this.AccTypeName = value;
    }

    private String ConsumeType;
    public String getConsumeType() {
        return ConsumeType;
    }
    public void setConsumeType(String value) {
        this.ConsumeType = value;
    }

    private String SysName;
    public String getSysName() {
        return SysName;
    }
    public void setSysName(String value) {
        this.SysName = value;
    }

    private String SysCode;
    public String getSysCode() {
        return SysCode;
    }
    public void setSysCode(String value) {
        this.SysCode = value;
    }

    private String TranName;
    public String getTranName() {
        return TranName;
    }
    public void setTranName(String value) {
        this.TranName = value;
    }

    /**
     * Another amount kept as text, independent of TranAmt and CardBalance; nothing here keeps the
     * three consistent.
     */
    private String AccAmt;
    public String getAccAmt() {
        return AccAmt;
    }
    public void setAccAmt(String value) {
        this.AccAmt = value;
    }

}
