/*
 * Performs BOCOP login on a worker thread. It encrypts the password with DES in CBC mode and sends
 * it as uppercase hex to autoSignIn. On success it keeps the session value and passes the result
 * to BoCoLogin.handleLoginResult. Failures go to the activity's loginHandler as message codes.
 */
package com.brameza.bocpay;

import android.os.Bundle;
import android.os.Message;

import java.net.URLEncoder;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import brameza.common.util.HexUtils;
import brameza.core.domain.ComResult;

final class LoginRequestThread extends Thread {

	private String userId;
	private String password;
	private String signType;
	private String deviceId;
	private String phoneNumber;
	final BoCoLogin loginActivity;

	public LoginRequestThread(BoCoLogin login, String userId, String password, String signType,
			String deviceId, String phoneNumber) {
		loginActivity = login;
		this.userId = userId;
		this.password = password;
		this.signType = signType;
		this.deviceId = deviceId;
		this.phoneNumber = phoneNumber;
	}

	public void run() {
		// If encryption throws, this stays "" and autoSignIn is still called with the empty
		// string.
		String encryptPassword = "";

		try {
			String code = "CHANGEME";
			// The whole URL-encoded string is lower-cased, so password letters change case too.
			// For example, "Ab c" becomes "ab+c" before encryption.
			String encryptStr = URLEncoder.encode(this.password, "utf-8").toLowerCase();
			Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
			DESKeySpec desKeySpec = new DESKeySpec(code.getBytes("UTF-8"));
			SecretKeyFactory keyFactory = SecretKeyFactory
					.getInstance("DES");
			SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
			// The same string supplies both the DES key and the IV, each taken from its UTF-8
			// bytes.
			AlgorithmParameterSpec iv = new IvParameterSpec(code.getBytes("UTF-8"));
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);
			byte[] encryptData = cipher.doFinal(encryptStr.getBytes("UTF-8"));
			// PKCS5 padding rounds up to 8-byte blocks. A 3-byte input gives 8 encrypted bytes,
			// which become 16 hex characters.
			encryptPassword = HexUtils.bytesToHex(encryptData).toUpperCase();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		ComResult cr = loginActivity.apiHelper.autoSignIn(userId,
				encryptPassword);

		if (cr.isSuccess()) {
			// The session value returned in the result message is stored as the
			// "iPlanetDirectoryPro" application attribute.
			loginActivity.app.setAttribute("iPlanetDirectoryPro",
					cr.getMessage());
			if (cr.getObject() != null) {
				BoCoLogin.handleLoginResult(loginActivity, cr);
			} else {
				// A success without a user object posts -1 to loginHandler.
				loginActivity.loginHandler.sendEmptyMessage(-1);
			}
		} else {
			/**
			 * 将来做对应的错误处理
			 */
			Message message = Message.obtain();
			// Code 3 carries the ComResult in obj and the user id under "userid" in the data
			// bundle.
			message.what = 3;
			Bundle b = new Bundle();
			b.putString("userid", userId);
			message.setData(b);
			message.obj = cr;
			loginActivity.loginHandler.sendMessage(message);
		}

	}

}
