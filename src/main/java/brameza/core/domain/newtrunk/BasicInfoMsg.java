/*
 * Payload of a basic-info reply. It holds the holder's name, sno, department, standing name and
 * state, the card and bank numbers, and several balances, all as strings. Four boolean show flags
 * sit beside them. Nothing here links the flags to the values they name, and every getter returns
 * its field whatever the flags say. The class only stores what a response supplies and leaves
 * formatting and hiding to its callers.
 */
package brameza.core.domain.newtrunk;

public class BasicInfoMsg {
	/**
	 * The balances bankbalance, cardbalance, tmpbalance and pretmpbalance are kept as text and
	 * never parsed here, unlike FeeBase's owed amount. Arithmetic on them needs an explicit
	 * conversion by the caller.
	 */
	private String bankbalance;
	private String bankno;
	private String cardbalance;
	private String cardno;
	private String deptname;
	private String frozen;
	private String name;
	private String pretmpbalance;
	/**
	 * These flags default to false until a setter runs. So a response that omits one leaves the
	 * matching show flag off.
	 */
	private boolean showbankbalance;
	private boolean showbankno;
	private boolean showcardno;
	private boolean showusertype;
	private String sno;
	private String standingname;
	private String state;
	private String tmpbalance;
	public String getBankbalance() {
		return bankbalance;
	}
	public String getBankno() {
		return bankno;
	}
	public String getCardbalance() {
		return cardbalance;
	}
	public String getCardno() {
		return cardno;
	}
	public String getDeptname() {
		return deptname;
	}
	public String getFrozen() {
		return frozen;
	}
	public String getName() {
		return name;
	}
	public String getPretmpbalance() {
		return pretmpbalance;
	}
	
	public String getSno() {
		return sno;
	}
	public String getStandingname() {
		return standingname;
	}
	public String getState() {
		return state;
	}
	public String getTmpbalance() {
		return tmpbalance;
	}
	/**
	 * Only reports the flag; getBankbalance still returns the balance when this is false.
	 */
	public boolean isShowbankbalance() {
		return showbankbalance;
	}
	public boolean isShowbankno() {
		return showbankno;
	}
	public boolean isShowcardno() {
		return showcardno;
	}
	public boolean isShowusertype() {
		return showusertype;
	}
	public void setBankbalance(String bankbalance) {
		this.bankbalance = bankbalance;
	}
	public void setBankno(String bankno) {
		this.bankno = bankno;
	}
	public void setCardbalance(String cardbalance) {
		this.cardbalance = cardbalance;
	}
	public void setCardno(String cardno) {
		this.cardno = cardno;
	}
	public void setDeptname(String deptname) {
		this.deptname = deptname;
	}
	public void setFrozen(String frozen) {
		this.frozen = frozen;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPretmpbalance(String pretmpbalance) {
		this.pretmpbalance = pretmpbalance;
	}
	public void setShowbankbalance(boolean showbankbalance) {
		this.showbankbalance = showbankbalance;
	}
	public void setShowbankno(boolean showbankno) {
		this.showbankno = showbankno;
	}
	public void setShowcardno(boolean showcardno) {
		this.showcardno = showcardno;
	}
	public void setShowusertype(boolean showusertype) {
		this.showusertype = showusertype;
	}
	public void setSno(String sno) {
		this.sno = sno;
	}
	public void setStandingname(String standingname) {
		this.standingname = standingname;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setTmpbalance(String tmpbalance) {
		this.tmpbalance = tmpbalance;
	}
}
