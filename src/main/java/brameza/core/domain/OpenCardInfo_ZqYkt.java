/*
 * Holder for a card ID, a CORPID, several FILE strings and five named key strings. All are set and
 * read through plain accessors, with no validation or null handling. Fields are package-private,
 * so code in brameza.core.domain can access them directly. The class is not Serializable.
 */
package brameza.core.domain;

/****
 * 一卡通开卡信息：自定义密钥（MAINKEY、AUTHKEY、COUNTKEY、KEEPKEY、MONEYKEY）
 * 及单片机卡信息（CARDID、CORPID、FILE03、FILE05、FILE14~FILE17）
 */
public class OpenCardInfo_ZqYkt {
	/**
	 * Package-private fields with no default values, so each stays null until its setter or
	 * same-package code assigns it.
	 */
	String AUTHKEY;
	String CARDID;
	String CORPID;
	String COUNTKEY;
	String FILE03;
	String FILE05;
	String FILE14;
	String FILE15;
	String FILE16;
	String FILE17;
	String KEEPKEY;
	String MAINKEY;
	String MONEYKEY;

	public String getAUTHKEY() {
		return AUTHKEY;
	}

	public String getCARDID() {
		return CARDID;
	}

	public String getCORPID() {
		return CORPID;
	}

	public String getCOUNTKEY() {
		return COUNTKEY;
	}

	public String getFILE03() {
		return FILE03;
	}

	public String getFILE05() {
		return FILE05;
	}

	public String getFILE14() {
		return FILE14;
	}

	public String getFILE15() {
		return FILE15;
	}

	public String getFILE16() {
		return FILE16;
	}

	public String getFILE17() {
		return FILE17;
	}

	public String getKEEPKEY() {
		return KEEPKEY;
	}

	public String getMAINKEY() {
		return MAINKEY;
	}

	public String getMONEYKEY() {
		return MONEYKEY;
	}

	/**
	 * Stores the value unchanged. The setters can be called in any order because no field depends
	 * on another.
	 */
	public void setAUTHKEY(String value) {
		AUTHKEY = value;
	}

	public void setCARDID(String value) {
		CARDID = value;
	}

	public void setCORPID(String value) {
		CORPID = value;
	}

	public void setCOUNTKEY(String value) {
		COUNTKEY = value;
	}

	public void setFILE03(String value) {
		FILE03 = value;
	}

	public void setFILE05(String value) {
		FILE05 = value;
	}

	public void setFILE14(String value) {
		FILE14 = value;
	}

	public void setFILE15(String value) {
		FILE15 = value;
	}

	public void setFILE16(String value) {
		FILE16 = value;
	}

	public void setFILE17(String value) {
		FILE17 = value;
	}

	public void setKEEPKEY(String value) {
		KEEPKEY = value;
	}

	public void setMAINKEY(String value) {
		MAINKEY = value;
	}

	public void setMONEYKEY(String value) {
		MONEYKEY = value;
	}
}
