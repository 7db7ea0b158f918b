/*
 * Serializable record describing a payment request and its outcome, with an amount, order IDs,
 * payer, Sno, year and college. It also carries a Code and an ErrMsg alongside the order data. All
 * fields are Strings stored unchanged by their setters, so nothing checks that the amount is
 * numeric or that any field is present.
 */
package brameza.core.domain;

import java.io.Serializable;

public class PayTuitionContent implements Serializable {
    /**
     * Serialization version tag fixed at 1. Altering it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The amount is kept as text, so both "12.50" and "abc" are accepted. Any arithmetic requires
     * parsing by the reader.
     */
    private String Amount;
    private String Code;
    private String College;
    /**
     * ErrMsg is stored unchanged. This class has no logic linking it to Code.
     */
    private String ErrMsg;
    private String Memo1;
    private String Memo2;
    private String OrderID;
    private String OrderPackageID;
    private String PayName;
    private String Sno;
    private String TradeCode;
    private String Year;
    
    /**
     * Returns the constant 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getAmount() {
        return Amount;
    }

    public String getCode() {
        return Code;
    }

    public String getCollege() {
        return College;
    }

    public String getErrMsg() {
        return ErrMsg;
    }

    public String getMemo1() {
        return Memo1;
    }
    
    public String getMemo2() {
        return Memo2;
    }
    
    public String getOrderID() {
        return OrderID;
    }
    
    public String getOrderPackageID() {
        return OrderPackageID;
    }
    
    public String getPayName() {
        return PayName;
    }
    
    public String getSno() {
        return Sno;
    }
    
    public String getTradeCode() {
        return TradeCode;
    }
    
    public String getYear() {
        return Year;
    }
    
    public void setAmount(String value) {
        Amount = value;
    }

    public void setCode(String value) {
        Code = value;
    }

    public void setCollege(String value) {
        College = value;
    }

    public void setErrMsg(String value) {
        ErrMsg = value;
    }

    public void setMemo1(String value) {
        Memo1 = value;
    }

    public void setMemo2(String value) {
        Memo2 = value;
    }

    public void setOrderID(String value) {
        OrderID = value;
    }

    public void setOrderPackageID(String value) {
        OrderPackageID = value;
    }
    public void setPayName(String value) {
        PayName = value;
    }
    public void setSno(String value) {
        Sno = value;
    }
    public void setTradeCode(String value) {
        TradeCode = value;
    }
    public void setYear(String value) {
        Year = value;
    }
}
