/*
 * Describes one function entry: ids, ordering, code, icon name, parameters and several switches,
 * all held as strings. The int and boolean constructors turn arguments into text with
 * String.valueOf, while the String constructors store them as given, so both paths fill the same
 * fields. FuncID, Orders and ParentID are parsed by StringUtils.toInt and most switches by
 * StringUtils.isTrue on each getter call, so what text counts as a number or as true is decided
 * there.
 */
package brameza.core.domain;

import brameza.common.text.StringUtils;

public class Function extends BaseModel
{

	private String FuncID;

	private String Orders;

	private String Code;
	
	private String IconName;

	private String IsDisplay;

	private String IsEnable;

	private String IsNeedLogin;

	private String ParentID;

	private String Paras;

	private String IsNeedPermission;
	
	private String packgestring;
	
	private String isoutpck;
	
	private String isstyle;
	
	public Function(){
		
	}
	
	/**
	 * String.valueOf gives "true" or "false" for booleans and decimal text for ints, so Order 5 is
	 * kept as "5" and getOrders parses it back; packgestring, isoutpck and isstyle stay null here.
	 */
	public Function(int FuncID, int ParentID, String Code, boolean IsEnabled,
			boolean IsDisplay, boolean IsNeedLogin, String IconName,
			int Order, String Paras, String Name, boolean IsNeedPermission) {
		this.FuncID=String.valueOf(FuncID);
		this.Orders = String.valueOf(Order);
		this.Code = Code;
		this.IsDisplay = String.valueOf(IsDisplay);
		this.IsEnable = String.valueOf(IsEnabled);
		this.IsNeedLogin = String.valueOf(IsNeedLogin);
		this.IconName = IconName;
		this.ParentID=String.valueOf(ParentID);
		// Name has no field in this class, so this writes the one inherited from BaseModel.
		this.Name = Name;
		this.Paras = Paras;
		this.IsNeedPermission = String.valueOf(IsNeedPermission);
	}

	/**
	 * Same conversions as the shorter int constructor, plus three strings stored unchanged.
	 */
	public Function(int FuncID, int ParentID, String Code, boolean IsEnabled,
			boolean IsDisplay, boolean IsNeedLogin, String IconName,
			int Order, String Paras, String Name, boolean IsNeedPermission,
			String packgestring,String isoutpck,String isstyle) {
		this.FuncID=String.valueOf(FuncID);
		this.Orders = String.valueOf(Order);
		this.Code = Code;
		this.IsDisplay = String.valueOf(IsDisplay);
		this.IsEnable = String.valueOf(IsEnabled);
		this.IsNeedLogin = String.valueOf(IsNeedLogin);
		this.IconName = IconName;
		this.ParentID=String.valueOf(ParentID);
		this.Name = Name;
		this.Paras = Paras;
		this.IsNeedPermission = String.valueOf(IsNeedPermission);
		this.packgestring=packgestring;
		this.isoutpck=isoutpck;
		this.isstyle=isstyle;
	}

	/**
	 * Stores every string as given, so text that is not a number or a recognised switch value goes
	 * unnoticed until a getter hands it to StringUtils.
	 */
	public Function(String FuncID, String ParentID, String Code,
			String IsEnabled, String IsDisplay, String IsNeedLogin,
			String IconName, String Order, String Paras, String Name,
			String IsNeedPermission) {
		this.FuncID=FuncID;
		this.Orders = Order;
		this.Code = Code;
		this.IsDisplay = IsDisplay;
		this.IsEnable = IsEnabled;
		this.IsNeedLogin = IsNeedLogin;
		this.IconName = IconName;
		this.ParentID=ParentID;
		this.Name = Name;
		this.Paras = Paras;
		this.IsNeedPermission = IsNeedPermission;
	}
	public Function(String FuncID, String ParentID, String Code,
			String IsEnabled, String IsDisplay, String IsNeedLogin,
			String IconName, String Order, String Paras, String Name,
			String IsNeedPermission, String packgestring,String isoutpck,String isstyle) {
		this.FuncID=FuncID;
		this.Orders = Order;
		this.Code = Code;
		this.IsDisplay = IsDisplay;
		this.IsEnable = IsEnabled;
		this.IsNeedLogin = IsNeedLogin;
		this.IconName = IconName;
		this.ParentID=ParentID;
		this.Name = Name;
		this.Paras = Paras;
		this.IsNeedPermission = IsNeedPermission;
		this.packgestring=packgestring;
		this.isoutpck=isoutpck;
		this.isstyle=isstyle;
	}
	public String getCode() {
		return this.Code;
	}

	/**
	 * Parsed on every call, so a new value from setFuncID takes effect at once.
	 */
	public int getFuncID() {
		return StringUtils.toInt(this.FuncID);
	}

	public String getIconName()
	{
		return this.IconName;
	}

	/**
	 * Boxed Boolean here and in getIsEnable, primitive boolean in getIsNeedLogin; all three come
	 * from StringUtils.isTrue.
	 */
	public Boolean getIsDisplay() {
		return StringUtils.isTrue(this.IsDisplay);
	}

	public Boolean getIsEnable() {
		return StringUtils.isTrue(this.IsEnable);
	}

	public boolean getIsNeedLogin() {
		return StringUtils.isTrue(this.IsNeedLogin);
	}

	/**
	 * Unlike the other switches this returns the raw text, for example "true" from the boolean
	 * constructors, without StringUtils.isTrue.
	 */
	public String getIsNeedPermission() {
		return this.IsNeedPermission;
	}

	public int getOrders() {
		return StringUtils.toInt(this.Orders);
	}

	public String getParas() {
		return this.Paras;
	}

	public int getParentID() {
		return StringUtils.toInt(this.ParentID);
	}

	public void setCode(String value) {
		this.Code = value;
	}

	public void setFuncID(String value) {
		this.FuncID = value;
	}

	public void setIconName(String value)
	{
		this.IconName = value;
	}

	public void setIsDisplay(String value) {
		this.IsDisplay = value;
	}

	public void setIsEnable(String value) {
		this.IsEnable = value;
	}

	public void setIsNeedLogin(String value) {
		this.IsNeedLogin = value;
	}

	public void setIsNeedPermission(String value) {
		this.IsNeedPermission = value;
	}

	/**
	 * Setters take text while the matching getters return parsed int or boolean values, so each
	 * value passes through StringUtils on the way out.
	 */
	public void setOrders(String value) {
		this.Orders = value;
	}

	public void setParas(String value) {
		this.Paras = value;
	}

	public void setParentID(String value) {
		this.ParentID = value;
	}

	/**
	 * Goes through getFuncID, so FuncID is parsed here too; a null icon name or permission text
	 * prints as null.
	 */
	@Override
	public String toString() {
		return this.getFuncID() + "," + this.getCode() + "  "
				+ this.getIconName() + "  " + this.getIsNeedPermission();
	}

	public String getPackgestring() {
		return packgestring;
	}

	public void setPackgestring(String packgestring) {
		this.packgestring = packgestring;
	}

	public boolean getIsoutpck() {
		return StringUtils.isTrue(this.isoutpck);
	}

	public void setIsoutpck(String isoutpck) {
		this.isoutpck = isoutpck;
	}

	public boolean getIsstyle() {
		return StringUtils.isTrue(this.isstyle);
	}

	public void setIsstyle(String isstyle) {
		this.isstyle = isstyle;
	}

	
}
