/*
 * Application object that also acts as a process-wide store: static lists, maps, flags and paging
 * counters are shared by the screens, and an instance map holds named attributes, such as the
 * value cleared after a password change. The server address is built from a host and a port,
 * adding an http scheme when the host lacks one.
 */
package com.brameza.bocpay.application;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameza.core.domain.SchoolInfo;

public class MyApplication extends Application {

	public static List schoolList = new ArrayList();
	public static List feeList = new ArrayList();
	public static List paymentList = new ArrayList();
	public static List cardList = new ArrayList();
	public static List bankList = new ArrayList();
	public static List orderList = new ArrayList();
	public static Map dataMap = new HashMap();
	public static Map paramMap = new HashMap();


	public static SchoolInfo schoolInfo;
	
	public static boolean isNetworkEnabled = true;

	public static boolean isDebug = false;

	private static String serverAddress;

	public static String getDefaultServerUrl() {
		String serverUrl = "http://www.payserver.example:8070";
		return serverUrl;
	}

	public static void setServerAddress(String address, String port) {

		if(!address.contains("http"))
		{
			// prepend the scheme when it is missing
			address = "http://"+address;
		}
		serverAddress = address +":"+port;
	}

	public static int pageIndex = 0;
	public static int pageSize = 0;
	public static List recordList = new ArrayList();

	public static int selectedIndex = -1;
	
	public static List pendingList =new ArrayList();
	public static List queryList = new ArrayList();
	
	public static List resultList = new ArrayList();

	public static List selectedList = new ArrayList();

	public static int counter = 0;
	public static boolean isAutoRefresh = true;
	public static boolean isLoggedOut = false;
	public static boolean isOnline = true;
	/**
	 * Unlike the static fields, these attributes belong to the application instance; getAttribute
	 * returns null for a name that was never set.
	 */
	private final HashMap attributes = new HashMap();

	public MyApplication() {
	}
	
	public final Object getAttribute(String name) {
		return attributes.get(name);
	}


	public final void setAttribute(String name, Object attribute) {
		attributes.put(name, attribute);
	}

}
