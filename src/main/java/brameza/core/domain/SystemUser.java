package brameza.core.domain;

import java.util.List;

/**
 * 用户登录信息(主要用户数据库用户表)
 * 
 * 
 */
public class SystemUser {
	/**
	 * Fields are public and also have accessors, so writes can bypass the setters; the null
	 * handling in setWxh applies only when that setter is used. id is meant for database use only.
	 */
	public int id;// 主键id 仅用于数据库中
	public String CardNo;// 卡号
	public String Sno;
	public String Phone;
	public String Email;
	public String NickName;
	public String Name;
	public String Gender;
	public String Account;
	public String MyFuncs;
	public String wxh;
	/**
	 * Raw List; the element type is not fixed here.
	 */
	public List accounts;//交易账户表
	/**
	 * Defaults to false, which selects the default account.
	 */
	public boolean ismoraccount=false;//是否多账户，true 设置为多账户 false为默认账户

	public List getAccounts() {
		return accounts;
	}

	public void setAccounts(List accounts) {
		this.accounts = accounts;
	}


	public boolean isIsmoraccount() {
		return ismoraccount;
	}

	public void setIsmoraccount(boolean ismoraccount) {
		this.ismoraccount = ismoraccount;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * 获取卡号的信息
	 * 
	 * @return
	 */
	public String getCardNo() {
		return CardNo;
	}

	/**
	 * 设置卡号的信息
	 * 
	 * @param cardNo
	 */
	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}

	/**
	 * 获取学号的信息
	 * 
	 * @return
	 */
	public String getSno() {
		return Sno;
	}

	/**
	 * 设置学号信息
	 * 
	 * @param sno
	 */
	public void setSno(String sno) {
		Sno = sno;
	}

	/**
	 * 获取电话号码的信息
	 * 
	 * @return
	 */
	public String getPhone() {
		return Phone;
	}

	/**
	 * 设置电话的信息
	 * 
	 * @param phone
	 */
	public void setPhone(String phone) {
		Phone = phone;
	}

	/**
	 * 获取邮箱的信息
	 * 
	 * @return
	 */
	public String getEmail() {
		return Email;
	}

	/**
	 * 设置邮箱的信息
	 * 
	 * @param email
	 */
	public void setEmail(String email) {
		Email = email;
	}

	/**
	 * 获取昵称的信息
	 * 
	 * @return
	 */
	public String getNickName() {
		return NickName;
	}

	/**
	 * 设置昵称的信息
	 * 
	 * @param nickName
	 */
	public void setNickName(String nickName) {
		NickName = nickName;
	}

	/**
	 * 获取姓名的信息
	 * 
	 * @return
	 */
	public String getName() {
		return Name;
	}

	/**
	 * 设置姓名的信息
	 * 
	 * @param name
	 */
	public void setName(String name) {
		Name = name;
	}

	/**
	 * 获取性别的信息
	 * 
	 * @return
	 */
	public String getGender() {
		return Gender;
	}

	/**
	 * 设置性别的信息
	 * 
	 * @param gender
	 */
	public void setGender(String gender) {
		Gender = gender;
	}

	/**
	 * @return 当前用户对应的卡号，目前为卡号和融合后帐号都相同。
	 */
	public String getAccount() {
		return Account;
	}

	/**
	 * @param account 当前用户对应的卡号，目前为卡号和融合后帐号都相同。
	 */
	public void setAccount(String account) {
		Account = account;
	}

	/**
	 * 获取分配的模块,角色相关。
	 * 
	 * @return
	 */
	public String getMyFuncs() {
		return MyFuncs;
	}

	/**
	 *设置分配的模块。
	 * @param myFuncs
	 */
	public void setMyFuncs(String myFuncs) {
		MyFuncs = myFuncs;
	}

	/**
	 * 微信号信息。
	 * 
	 * 
	 */
	public String getWxh() {
		return wxh;
	}

	/**
	 * Stores an empty string for null, so after this call getWxh never returns null. Before any
	 * call the field is still null.
	 */
	public void setWxh(String wxh) {
		if(wxh!=null) {
			this.wxh = wxh;
		}else{
			this.wxh = "";
		}
	}

}
