/*
 * Carries one card holder's account snapshot: float balances, identifying strings, a raw list,
 * status flags and four switches for what is shown. It is Serializable, so every field must
 * serialize, and the list and its elements must be serializable too or writing the object fails.
 */
package brameza.core.domain;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape and any field change
 * makes earlier serialized copies unreadable.
 */
public class CardInfo_Zq implements Serializable{
	/**
	 * Amounts are float, so decimal values such as 0.10 are held only approximately.
	 */
	private float bankbalance;
	private String bankno;
	private float cardbalance;
	private String cardno;
	private String cardtype;
	private String deptname;
	/**
	 * Raw List with no element type: readers must cast each element, and it is null until
	 * setEaccinfos runs.
	 */
	private List eaccinfos;
	private boolean frozen;
	private String name;
	/**
	 * pretmpbalance and tmpbalance are set independently; nothing here keeps them in step.
	 */
	private float pretmpbalance;
	private String sno;
	private String standingname;
	private boolean state;
	private float tmpbalance;
	/**
	 * Every show switch defaults to false until its setter is called.
	 */
	private boolean  showcardno;//是否显示卡号
	private boolean  showusertype;//是否显示用户类别
	private boolean  showbankno;//是否显示银行卡号
	private boolean  showbankbalance;//是否显示银行卡余额

	public boolean isShowcardno() {
		return showcardno;
	}

	public void setShowcardno(boolean showcardno) {
		this.showcardno = showcardno;
	}

	public boolean isShowusertype() {
		return showusertype;
	}

	public void setShowusertype(boolean showusertype) {
		this.showusertype = showusertype;
	}

	public boolean isShowbankno() {
		return showbankno;
	}

	public void setShowbankno(boolean showbankno) {
		this.showbankno = showbankno;
	}

	public boolean isShowbankbalance() {
		return showbankbalance;
	}

	public void setShowbankbalance(boolean showbankbalance) {
		this.showbankbalance = showbankbalance;
	}

	public float getBankbalance() {
		return this.bankbalance;
	}
	
	public String getBankno() {
		return this.bankno;
	}
	
	public float getCardbalance() {
		return this.cardbalance;
	}
	
	public String getCardno() {
		return this.cardno;
	}
	
	public String getCardtype() {
		return this.cardtype;
	}
	
	public String getDeptname() {
		return this.deptname;
	}
	
	/**
	 * Returns the stored list itself, so changes made through it also change this object.
	 */
	public List getEaccinfos() {
		return this.eaccinfos;
	}
	
	public String getName() {
		return this.name;
	}
	
	public float getPretmpbalance() {
		return this.pretmpbalance;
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
	
	public boolean isState() {
		return this.state;
	}
	
	public void setBankbalance(float value) {
		this.bankbalance = value;
	}
	
	public void setBankno(String value) {
		this.bankno = value;
	}
	
	public void setCardbalance(float value) {
		this.cardbalance = value;
	}
	
	public void setCardno(String value) {
		this.cardno = value;
	}
	
	public void setCardtype(String value) {
		this.cardtype = value;
	}
	
	public void setDeptname(String value) {
		this.deptname = value;
	}
	
	public void setEaccinfos(List value) {
		this.eaccinfos = value;
	}
	
	public void setFrozen(boolean value) {
		this.frozen = value;
	}
	
	public void setName(String value) {
		this.name = value;
	}
	
	public void setPretmpbalance(float value) {
		this.pretmpbalance = value;
	}
	
	public void setSno(String value) {
		this.sno = value;
	}
	
	public void setStandingname(String value) {
		this.standingname = value;
	}
	
	public void setState(boolean value) {
		this.state = value;
	}
	
	public void setTmpbalance(float value) {
		this.tmpbalance = value;
	}
}
