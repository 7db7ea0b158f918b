/*
 * Holds one fee item's full detail, with every value kept as the text it was set with. Only two
 * getters convert. getQfje parses the owed amount to a float, and isIsModifyAmount turns the Y/N
 * flag into a boolean. The raw, real and reduced amounts and both dates come back as unparsed
 * strings, so callers do their own conversion.
 */
package brameza.core.domain.bocpay;

public class FeeDetail {

	//截止日期
	private String EndTime;
	
	//费用项目编号
	private String ID;
	
	//是否可编辑金额，Y为是，N为否
	private String IsModifyAmount;
	
	//机构名称
	private String MercName;
	
	//费用项目名称
	private String Name;
	
	//缺费金额
	private String Qfje;
	
	//原始金额
	private String RawAmount;
	
	//实际金额
	private String RealAmount;
	
	//减免金额
	private String ReduceAmount;
	
	//开始日期
	private String StartTime;

	public FeeDetail() {
		super();
	}

	public String getEndTime() {
		return EndTime;
	}

	public String getID() {
		return ID;
	}

	public String getMercName() {
		return MercName;
	}

	public String getName() {
		return Name;
	}

	/**
	 * Parses on each read. A null amount throws NullPointerException, and text such as an empty
	 * string throws NumberFormatException.
	 */
	public float getQfje() {
		return Float.parseFloat(Qfje);
	}

	public String getRawAmount() {
		return RawAmount;
	}

	public String getRealAmount() {
		return RealAmount;
	}

	public String getReduceAmount() {
		return ReduceAmount;
	}

	public String getStartTime() {
		return StartTime;
	}

	/**
	 * Upper-casing first means "y" and "Y" both give true, while "N", "n" or any other text gives
	 * false. A null flag throws NullPointerException.
	 */
	public boolean isIsModifyAmount() {
		return IsModifyAmount.toUpperCase().equals("Y");
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public void setIsModifyAmount(String isModifyAmount) {
		IsModifyAmount = isModifyAmount;
	}

	public void setMercName(String mercName) {
		MercName = mercName;
	}

	public void setName(String name) {
		Name = name;
	}

	public void setQfje(String qfje) {
		Qfje = qfje;
	}

	public void setRawAmount(String rawAmount) {
		RawAmount = rawAmount;
	}

	public void setRealAmount(String realAmount) {
		RealAmount = realAmount;
	}

	public void setReduceAmount(String reduceAmount) {
		ReduceAmount = reduceAmount;
	}

	public void setStartTime(String startTime) {
		StartTime = startTime;
	}
	
	
	
	
	
}
