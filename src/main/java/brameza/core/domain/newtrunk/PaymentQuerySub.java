package brameza.core.domain.newtrunk;

/**
 * Every field, including Amt, stays a string, so summing or sorting by amount or time means
 * parsing first.
 */
public class PaymentQuerySub {

/*
 * 消费记录
 *	Amt		金额	String	否
 *	Jnl		来款人	String	否
 *	RecName		姓名	64	否
 *	Status		缴费状态	32	否
 *	TradeName		交易说明	64	否
 *	TradeTime		交易时间	64	否
 *	TradeWay		付款方式	64	否
 */
	private String Amt;
	private String Jnl;
	private String RecName;
	/**
	 * Status is free text. No set of values is checked here.
	 */
	private String Status;
	private String TradeName;
	private String TradeTime;
	private String TradeWay;
	public String getAmt() {
		return Amt;
	}
	public String getJnl() {
		return Jnl;
	}
	public String getRecName() {
		return RecName;
	}
	public String getStatus() {
		return Status;
	}
	public String getTradeName() {
		return TradeName;
	}
	public String getTradeTime() {
		return TradeTime;
	}
	public String getTradeWay() {
		return TradeWay;
	}
	public void setAmt(String amt) {
		Amt = amt;
	}
	public void setJnl(String jnl) {
		Jnl = jnl;
	}
	public void setRecName(String recName) {
		RecName = recName;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public void setTradeName(String tradeName) {
		TradeName = tradeName;
	}
	public void setTradeTime(String tradeTime) {
		TradeTime = tradeTime;
	}
	public void setTradeWay(String tradeWay) {
		TradeWay = tradeWay;
	}
	
}
