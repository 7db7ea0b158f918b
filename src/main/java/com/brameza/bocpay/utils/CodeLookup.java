/*
 * Maps function keys to names or codes by a linear scan of FunctionKind.all(), taking the first
 * entry whose key matches.
 */
package com.brameza.bocpay.utils;

/**
 * 功能代码与功能名称转换类
 *
 */
public final  class CodeLookup {

	/**
	 * 按键查找功能名称，未找到时返回空字符串
	 */
	public static String lookupName(String actionCode) {
		String rt = "";
		for (FunctionKind functionKind : FunctionKind.all()) {
			if(functionKind.getKey().equals(actionCode)){
				rt = functionKind.getName();
				break;
			}
		}
		return rt;
	}
	
	/**
	 * 按键查找功能代码，未找到时返回空字符串
	 */
	public static String lookupCode(String name) {
		String rt = "";
		for (FunctionKind functionKind : FunctionKind.all()) {
			// Matches on getKey, as lookupName does, so the argument must be a key.
			if(functionKind.getKey().equals(name)){
				rt = functionKind.getCode();
				break;
			}
		}
		return rt;
	}
}
