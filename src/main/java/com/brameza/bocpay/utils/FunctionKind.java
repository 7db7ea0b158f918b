/*
 * Home-screen function entries, each holding a title code, an activity class name and an icon
 * name.
 */
package com.brameza.bocpay.utils;

/**
 * 主页功能项：代码（即页面标题，也是查找用的键）、页面类名、图标名
 */
public enum FunctionKind {
	TuiTion("缴费中心", "com.brameza.bocpay.PayTuitionActivity", "jfzx"),
	BasicInfo("个人信息", "com.brameza.bocpay.BasicInfoActivity", "grxx"),
	TradeQuery("交易查询", "com.brameza.bocpay.OnlineQueryActivity", "zxcx"),
	PerSetting("个人设置", "com.brameza.bocpay.PerSettingActivity", "grsz");

	private final String code;
	private final String className;
	private final String iconId;

	FunctionKind(String code, String className, String iconId) {
		this.code = code;
		this.className = className;
		this.iconId = iconId;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Returns the activity class name string, not a display name.
	 */
	public String getName() {
		return className;
	}

	/**
	 * Returns the same value as getCode, because the title doubles as the lookup key.
	 */
	public String getKey() {
		return code;
	}

	public String getIconId() {
		return iconId;
	}

	/**
	 * values() returns a new array on each call, so a caller may modify the result without
	 * affecting the enum.
	 */
	public static FunctionKind[] all() {
		return values();
	}
}
