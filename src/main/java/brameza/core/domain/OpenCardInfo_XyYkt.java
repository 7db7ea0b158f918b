/*
 * Holder for a card ID, several FILE strings and a run of KEY strings. Each field has a getter and
 * a setter that assign or return it unchanged. Nothing checks length, format or null, and every
 * field stays null until set. Fields are package-private, so any class in brameza.core.domain can
 * read or write them directly without the accessors. The class is not Serializable.
 */
package brameza.core.domain;

/**
 * 校园卡信息（卡号、各扇区密钥及文件数据）
 */
public class OpenCardInfo_XyYkt {
	/**
	 * No access modifier, so these fields are visible throughout the package. Writes made that way
	 * bypass the setters, although the setters add no checks anyway.
	 */
	String CARDID;
	String FILE06;
	String FILE07;
	String FILE08;
	String FILE11;
	String KEY01;
	String KEY02;
	String KEY03;
	String KEY04;
	String KEY05;
	String KEY06;
	String KEY07;
	String KEY08;
	String KEY09;
	String KEY0A;
	String KEY0B;
	String KEY0C;
	String KEY0D;
	String KEY0E;
	String KEY0F;

	/**
	 * Returns null if setCARDID has not been called.
	 */
	public String getCARDID() {
		return CARDID;
	}

	public String getFILE06() {
		return FILE06;
	}

	public String getFILE07() {
		return FILE07;
	}

	public String getFILE08() {
		return FILE08;
	}

	public String getFILE11() {
		return FILE11;
	}

	public String getKEY01() {
		return KEY01;
	}

	public String getKEY02() {
		return KEY02;
	}

	public String getKEY03() {
		return KEY03;
	}

	public String getKEY04() {
		return KEY04;
	}

	public String getKEY05() {
		return KEY05;
	}

	public String getKEY06() {
		return KEY06;
	}

	public String getKEY07() {
		return KEY07;
	}

	public String getKEY08() {
		return KEY08;
	}

	public String getKEY09() {
		return KEY09;
	}

	public String getKEY0A() {
		return KEY0A;
	}

	public String getKEY0B() {
		return KEY0B;
	}

	public String getKEY0C() {
		return KEY0C;
	}

	public String getKEY0D() {
		return KEY0D;
	}

	public String getKEY0E() {
		return KEY0E;
	}

	public String getKEY0F() {
		return KEY0F;
	}

	/**
	 * Plain assignment, so a null or empty value is accepted and replaces any earlier value.
	 */
	public void setCARDID(String value) {
		CARDID = value;
	}

	public void setFILE06(String value) {
		FILE06 = value;
	}

	public void setFILE07(String value) {
		FILE07 = value;
	}

	public void setFILE08(String value) {
		FILE08 = value;
	}

	public void setFILE11(String value) {
		FILE11 = value;
	}

	public void setKEY01(String value) {
		KEY01 = value;
	}

	public void setKEY02(String value) {
		KEY02 = value;
	}

	public void setKEY03(String value) {
		KEY03 = value;
	}

	public void setKEY04(String value) {
		KEY04 = value;
	}

	public void setKEY05(String value) {
		KEY05 = value;
	}

	public void setKEY06(String value) {
		KEY06 = value;
	}

	public void setKEY07(String value) {
		KEY07 = value;
	}

	public void setKEY08(String value) {
		KEY08 = value;
	}

	public void setKEY09(String value) {
		KEY09 = value;
	}

	public void setKEY0A(String value) {
		KEY0A = value;
	}

	public void setKEY0B(String value) {
		KEY0B = value;
	}

	public void setKEY0C(String value) {
		KEY0C = value;
	}

	public void setKEY0D(String value) {
		KEY0D = value;
	}

	public void setKEY0E(String value) {
		KEY0E = value;
	}

	public void setKEY0F(String value) {
		KEY0F = value;
	}

}
