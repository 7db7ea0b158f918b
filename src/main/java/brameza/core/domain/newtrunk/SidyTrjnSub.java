/*
 * One general transaction record, as listed in the header comment. It holds accounts, school and
 * system codes, the amount, the type, the status and the time. Every field stays a String with no
 * parsing or validation. Callers therefore compare codes as text and convert amounts and dates
 * themselves.
 */
package brameza.core.domain.newtrunk;

public class SidyTrjnSub {

/*
 * 学生一般交易信息
 *	AccType		付款方式代码	
 *	FromAccount		转出账号 	
 *	JndateTime		交易日期 	格式如 yyyy-MM-dd HH:mm:ss（对账时使用）
 *	SchCode		学校代码 	
 *	SubAmt		交易金额 	
 *	SubType		学生一般交易类型 	如：5223消费对账，522A退费对账，5228转账对账
 *	Subjnstatus		交易状态 	0：初始态（未执行），1：成功，2：失败，9：冲正，5：需对账
 *	SysCode		系统代码 	
 *	SysName		系统名称 	如：S0消费系统，S3迎新系统，S5充值系统，S8物联网系统
 *	ToAccount		转入账号 	
 *	TranCode		学校编码	
 *	TranName		学校名称 	
 */
	private String AccType;
	/**
	 * The outgoing and incoming accounts are independent strings; nothing here checks that they
	 * differ or are set.
	 */
	private String FromAccount;
	/**
	 * Stored as text; callers relying on the documented pattern must parse it themselves, since a
	 * malformed value is kept as given.
	 */
	private String JndateTime;
	private String SchCode;
	/**
	 * The amount is text, so arithmetic needs explicit conversion; a null or non-numeric value
	 * surfaces only at the caller's parse.
	 */
	private String SubAmt;
	/**
	 * SubType has to be a String, since codes such as 522A contain a letter and would not fit a
	 * numeric type.
	 */
	private String SubType;
	/**
	 * The status code stays text, so a successful record is matched by comparing with the string
	 * "1", not the number 1.
	 */
	private String Subjnstatus;
	private String SysCode;
	private String SysName;
	private String ToAccount;
	private String TranCode;
	private String TranName;
	public String getAccType() {
		return AccType;
	}
	public String getFromAccount() {
		return FromAccount;
	}
	public String getJndateTime() {
		return JndateTime;
	}
	public String getSchCode() {
		return SchCode;
	}
	public String getSubAmt() {
		return SubAmt;
	}
	public String getSubType() {
		return SubType;
	}
	public String getSubjnstatus() {
		return Subjnstatus;
	}
	public String getSysCode() {
		return SysCode;
	}
	public String getSysName() {
		return SysName;
	}
	public String getToAccount() {
		return ToAccount;
	}
	public String getTranCode() {
		return TranCode;
	}
	public String getTranName() {
		return TranName;
	}
	public void setAccType(String accType) {
		AccType = accType;
	}
	public void setFromAccount(String fromAccount) {
		FromAccount = fromAccount;
	}
	public void setJndateTime(String jndateTime) {
		JndateTime = jndateTime;
	}
	public void setSchCode(String schCode) {
		SchCode = schCode;
	}
	public void setSubAmt(String subAmt) {
		SubAmt = subAmt;
	}
	public void setSubType(String subType) {
		SubType = subType;
	}
	public void setSubjnstatus(String subjnstatus) {
		Subjnstatus = subjnstatus;
	}
	public void setSysCode(String sysCode) {
		SysCode = sysCode;
	}
	public void setSysName(String sysName) {
		SysName = sysName;
	}
	public void setToAccount(String toAccount) {
		ToAccount = toAccount;
	}
	public void setTranCode(String tranCode) {
		TranCode = tranCode;
	}
	public void setTranName(String tranName) {
		TranName = tranName;
	}
	
}
