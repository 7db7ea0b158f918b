/*
 * Wraps PrefsHelper stores for login settings. One store named "guide" holds the school details
 * and the code, while each account goes to a separate store named after its sign type. saveAccount
 * and loadAccount must be given the same signType to use the same store.
 */
package com.brameza.bocpay.settings;

import android.content.Context;

import brameza.common.util.PrefsHelper;

public final class LoginPrefs {
	private PrefsHelper prefs;
	private Context context;

	public LoginPrefs(Context mContext) {
		context = mContext;
		this.prefs = new PrefsHelper(mContext,"guide");
	}
	public final String getLoginName() {
		return this.prefs.getString("loginname");
	}
	
	public final void saveCode(String code) {
		this.prefs.putString("code", code);
	}
	
	public final void saveAccount(String signType, String account, String pwd) {
		// The signType string names the store and is also written into it under the key signType.
		PrefsHelper preferencesHelper = new PrefsHelper(context,signType);
		preferencesHelper.putString("signType", signType);
		preferencesHelper.putString("account", account);
		preferencesHelper.putString("pwd", pwd);
	}
	
	/**
	 * All four values go to the guide store, where the matching getters below read them.
	 */
	public final void saveSchool(String schoolname, String code, String ip,String port) {
		this.prefs.putString("SchoolName", schoolname);
		this.prefs.putString("SchoolCode", code);
		this.prefs.putString("ServerIp", ip);
		this.prefs.putString("Port", port);
	}
	
	public final String getLoginPwd() {
		return this.prefs.getString("loginpwd");
	}
	
	public final String[] loadAccount(String signType) {
		PrefsHelper preferencesHelper = new PrefsHelper(context,signType);
		// The order is fixed: index 0 is signType, 1 is account, 2 is pwd.
		String[] accounts = new String[3];
		accounts[0] = preferencesHelper.getString("signType");
		accounts[1] = preferencesHelper.getString("account");
		accounts[2] = preferencesHelper.getString("pwd");
		
		return accounts;
	}
	public final String getSchoolName() {
		return this.prefs.getString("SchoolName");
	}
	
	public final String getSchoolCode() {
		return this.prefs.getString("SchoolCode");
	}
	
	public final String getServerIp() {
		return this.prefs.getString("ServerIp");
	}
	
	public final String getPort() {
		return this.prefs.getString("Port");
	}
	
	public final String getCode() {
		return this.prefs.getString("code");
	}
}
