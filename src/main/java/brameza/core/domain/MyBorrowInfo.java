/*
 * Serializable record of text fields, one of them named ISBN. Each setter trims its argument
 * before storing it, and each getter returns its own field unchanged. No field depends on another,
 * so setters can be called in any order. A field whose setter is never called stays null, so
 * getters can return null even though a setter never stores one.
 */
package brameza.core.domain;

import java.io.Serializable;

public class MyBorrowInfo implements Serializable {
    /**
     * Fixed version tag for Java serialization. While it stays 1, serialized instances remain
     * readable after compatible changes to the fields. Changing it makes older serialized data
     * fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String BB;
    private String BT;
    private String CBD;
    private String CBS;
    private String CBSJ;
    private String CZY;
    private String DSSJ;
    private String DZZH;
    private String FJ;
    private String ID;
    private String ISBN;
    private String JCH;
    private String JG;
    private String JYSJ;
    private String LX;
    private String QSSJ;
    private String TXM;
    private String XJCS;
    private String YHSJ;
    private String YM;
    private String YYSJ;
    private String ZT;
    private String ZZ;
    /**
     * Static accessor for the serialization version constant, so it always returns 1.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    public String getBB() {
        return BB;
    }
    public String getBT() {
        return BT;
    }

    public String getCBD() {
        return CBD;
    }
    public String getCBS() {
        return CBS;
    }
    public String getCBSJ() {
        return CBSJ;
    }
    public String getCZY() {
        return CZY;
    }
    public String getDSSJ() {
        return DSSJ;
    }
    public String getDZZH() {
        return DZZH;
    }
    public String getFJ() {
        return FJ;
    }
    public String getID() {
        return ID;
    }
    public String getISBN() {
        return ISBN;
    }
    public String getJCH() {
        return JCH;
    }
    public String getJG() {
        return JG;
    }
    public String getJYSJ() {
        return JYSJ;
    }
    public String getLX() {
        return LX;
    }
    public String getQSSJ() {
        return QSSJ;
    }
    public String getTXM() {
        return TXM;
    }
    public String getXJCS() {
        return XJCS;
    }
    public String getYHSJ() {
        return YHSJ;
    }
    public String getYM() {
        return YM;
    }

    public String getYYSJ() {
        return YYSJ;
    }
    public String getZT() {
        return ZT;
    }
    public String getZZ() {
        return ZZ;
    }
    public void setBB(String value) {
        // trim() removes leading and trailing whitespace, so "  abc " is stored as "abc". It runs
        // on the argument before assignment, so a null argument throws NullPointerException and
        // the field keeps its previous value. Every setter in this class follows this same
        // pattern.
        BB = value.trim();
    }

    public void setBT(String value) {
        BT = value.trim();
    }
    public void setCBD(String value) {
        CBD = value.trim();
    }

    public void setCBS(String value) {
        CBS = value.trim();
    }
    public void setCBSJ(String value) {
        CBSJ = value.trim();
    }
    public void setCZY(String value) {
        CZY = value.trim();
    }
    public void setDSSJ(String value) {
        DSSJ = value.trim();
    }
    public void setDZZH(String value) {
        DZZH = value.trim();
    }
    public void setFJ(String value) {
        FJ = value.trim();
    }
    public void setID(String value) {
        ID = value.trim();
    }
    public void setISBN(String value) {
        ISBN = value.trim();
    }
    public void setJCH(String value) {
        JCH = value.trim();
    }
    public void setJG(String value) {
        JG = value.trim();
    }
    public void setJYSJ(String value) {
        JYSJ = value.trim();
    }
    public void setLX(String value) {
        LX = value.trim();
    }
    public void setQSSJ(String value) {
        QSSJ = value.trim();
    }
    public void setTXM(String value) {
        TXM = value.trim();
    }
    public void setXJCS(String value) {
        XJCS = value.trim();
    }
    public void setYHSJ(String value) {
        YHSJ = value.trim();
    }
    public void setYM(String value) {
        YM = value.trim();
    }
    public void setYYSJ(String value) {
        YYSJ = value.trim();
    }
    public void setZT(String value) {
        ZT = value.trim();
    }
    public void setZZ(String value) {
        ZZ = value.trim();
    }
}
