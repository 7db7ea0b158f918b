/*
 * Serializable snapshot of one card holder. It keeps identity strings, card and bank balances as
 * floats, status text, a frozen flag, four display flags and a list of electronic accounts. Every
 * member is a plain getter and setter, with is-prefixed getters for the booleans. The class does
 * no arithmetic or checks, so keeping the balances consistent with each other and with the flags
 * is up to the code that fills it.
 */
package brameza.core.domain;

import java.io.Serializable;
import java.util.List;

/**卡信息 javaBean*/
@SuppressWarnings("serial")
public class CardInfo implements Serializable {
	private String sno;/**学工号*/
	private String cardNo;/**卡号*/
	private String name;/**师生姓名*/
	private String deptName;/**部门*/
	private String cardtype;/**卡类型*/
	private boolean frozen;/**是否被冻结*/
	private String standingname;
	/**
	 * Balances are float primitives, so an unset balance reads as 0.0 rather than null and cannot
	 * be told apart from a real zero.
	 */
	private float cardBalance;/**卡余额*/
	private float pretembalance;
	private float tmpbalance;
	private String bankNo;/**银行卡号*/
	private float bankBalance;/**银行卡余额*/
	private String cardstatus;/**卡状态*/
	/**
	 * The four Show flags are primitives that default to false; each reads true only after its
	 * setter is called with true.
	 */
	private boolean ShowCardNo;/**是否显示卡号*/
	private boolean ShowUserType;/**是否显示卡类型*/
	private boolean ShowBankNo;/**是否显示银行卡号*/
	private boolean ShowBankBalance;/**是否显示银行余额*/
	/**
	 * Raw List with no element type, so readers must cast the elements themselves. Serializing a
	 * CardInfo also requires the list and every element in it to be serializable.
	 */
	private List eaccInfos;/**电子账户*/
	/**
	 * Like the other booleans, this defaults to false and is exposed through isState and setState.
	 */
	private boolean state;

	public float getBankBalance() {
		return this.bankBalance;
	}

	public String getBankNo() {
		return this.bankNo;
	}

	public float getCardBalance() {
		return this.cardBalance;
	}

	public String getCardNo() {
		return this.cardNo;
	}

	public String getCardstatus() {
		return this.cardstatus;
	}

	public String getCardtype() {
		return this.cardtype;
	}

	public String getDeptName() {
		return this.deptName;
	}

	/**
	 * Returns the stored list itself, so changes made through it show up in this object.
	 */
	public List getEaccInfos() {
		return this.eaccInfos;
	}

	public String getName() {
		return this.name;
	}

	public float getPretembalance() {
		return this.pretembalance;
	}

	public String getSno() {
		return this.sno;
	}

	public String getStandingname() {
		return this.standingname;
	}

	public float getTmpbalance() {
		return this.tmpbalance;
	}

	public boolean isFrozen() {
		return this.frozen;
	}

	public boolean isShowBankBalance() {
		return this.ShowBankBalance;
	}

	public boolean isShowBankNo() {
		return this.ShowBankNo;
	}

	public boolean isShowCardNo() {
		return this.ShowCardNo;
	}

	public boolean isShowUserType() {
		return this.ShowUserType;
	}

	public boolean isState() {
		return this.state;
	}

	public void setBankBalance(float bankBalance) {
		this.bankBalance = bankBalance;
	}

	public void setBankNo(String bankNo) {
		this.bankNo = bankNo;
	}

	public void setCardBalance(float cardBalance) {
		this.cardBalance = cardBalance;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardstatus(String cardstatus) {
		this.cardstatus = cardstatus;
	}

	public void setCardtype(String cardtype) {
		this.cardtype = cardtype;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	/**
	 * Keeps the caller's list reference rather than a copy.
	 */
	public void setEaccInfos(List eaccInfos) {
		this.eaccInfos = eaccInfos;
	}

	public void setFrozen(boolean frozen) {
		this.frozen = frozen;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPretembalance(float pretembalance) {
		this.pretembalance = pretembalance;
	}

	public void setShowBankBalance(boolean showBankBalance) {
		this.ShowBankBalance = showBankBalance;
	}

	public void setShowBankNo(boolean showBankNo) {
		this.ShowBankNo = showBankNo;
	}

	public void setShowCardNo(boolean showCardNo) {
		this.ShowCardNo = showCardNo;
	}

	public void setShowUserType(boolean showUserType) {
		this.ShowUserType = showUserType;
	}

	public void setSno(String sno) {
		this.sno = sno;
	}

	public void setStandingname(String standingname) {
		this.standingname = standingname;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	public void setTmpbalance(float tmpbalance) {
		this.tmpbalance = tmpbalance;
	}
}
