/*
 * Collects a delivery phone number and address for the signed-in user and saves them through a
 * SaveDispatchTask. Name and account come from getUserName and getUserAccount, and the phone field
 * is prefilled with the device's line number. The submitting flag blocks a second submit until
 * resetSubmitting clears it. Leaving through the header back controls or the back key opens
 * PayTuitionActivity and finishes this screen.
 */
package com.brameza.bocpay;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import brameza.common.util.ScreenAdapter;

public class DispatInfoActivity extends BaseActivity implements View.OnClickListener {
	TextView nameText;
	TextView accountText;
	EditText phoneInput;
	EditText addressInput;
	Button confirmButton;
	protected ProgressDialog submitDialog;
	protected boolean saved;
	protected String resultMessage;
	boolean submitting = false;

	/**
	 * Clears the submit guard, letting the confirm button start another save.
	 */
	static void resetSubmitting(DispatInfoActivity activity) {
		activity.submitting = false;
	}

	/**
	 * Reads the field text at call time, so edits made after submit are reflected.
	 */
	String getPhone() { return phoneInput.getText().toString(); }

	String getAddress() { return addressInput.getText().toString(); }

	@Override
    protected void onCreate(Bundle savedInstanceState) {
			setContentView(R.layout.dispatinfo);
			super.onCreate(savedInstanceState);	   
     }
	@Override
	protected final void initViews() {
		this.nameText = (TextView) findViewById(R.id.tv_name);
		this.accountText = (TextView) findViewById(R.id.tv_accid);
		this.phoneInput = (EditText) findViewById(R.id.et_phone_no);
		this.addressInput = (EditText) findViewById(R.id.et_address);
		this.confirmButton = (Button) findViewById(R.id.bt_confirm);
	}

	@Override
	protected final void initData() {
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
		// The confirm button shares onClick with the back controls and is told apart by its id.
		this.confirmButton.setOnClickListener(this);
	}

	@Override
	protected final void initListeners() {
		headerTitleImage.setVisibility(View.INVISIBLE);
		headerTitle.setText("配送信息");
		// The labels are built as the label, a tab, then the value, for example 姓名：\tAnn.
		this.nameText.setText("姓名：\t"+getUserName());
		this.accountText.setText("帐号：\t"+getUserAccount());
		TelephonyManager tm = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)); 
		// getLine1Number can return null or an empty string when the SIM does not expose the
		// number. The field then stays empty for the user to fill in.
		this.phoneInput.setText(tm.getLine1Number()); 		
		ScreenAdapter.setLayoutSize(this, confirmButton, 1000.0F, 150.0F,"LinearLayout");		
	}

	 @Override
	    public void onClick(View v) {
	        switch (v.getId()) {
	            case R.id.bt_confirm:
	            	// Both fields must be non-empty. If either is empty, an error dialog is shown
	            	// and nothing is sent.
	            	if (TextUtils.isEmpty(this.phoneInput.getText())
							|| TextUtils.isEmpty(this.addressInput.getText())) {
						showMessageDialog("配送信息", "配送号码及配送地址不能为空",
								R.drawable.schoolcard_error);
					} else {
						// While a save is in flight, further taps only show a toast and break out
						// of the switch.
						if(submitting){
							Toast.makeText(this, "正在提交请稍候", Toast.LENGTH_SHORT).show();
							break;
						}
						submitting = true;
						String name = this.nameText.getText().toString();
						String accid = this.accountText.getText().toString();
						String phone = this.phoneInput.getText().toString();
						String address = this.addressInput.getText().toString();
						String schoolCode = getSchoolCode();
						// The task gets this activity, the literal dispatinfo, the phone, the
						// address and the school code from getSchoolCode.
						SaveDispatchTask saveTask = new SaveDispatchTask(
								this, "dispatinfo", phone, address, schoolCode);
						saveTask.execute();
					}

	                break;

	            // Both back ids fall through to the same branch, which reopens the tuition page
	            // rather than just closing.
	            case R.id.ll_header_back:
	            case R.id.ib_header_back:
                    Intent intent = new Intent();
                    intent.setClass( DispatInfoActivity.this, PayTuitionActivity.class );
                    startActivity( intent );
                    finish();
	                break;
	            default:
	                break;
	        }
	    }
	 
	   @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
                Intent intent = new Intent();
                intent.setClass( DispatInfoActivity.this, PayTuitionActivity.class );
                startActivity( intent );
                finish();
	            // The exit slide animation runs only on the back key path, not on the header back
	            // taps.
	            overridePendingTransition(R.anim.exit_from_right,
						R.anim.exit_to_left);
	        }
	        return super.onKeyDown(keyCode, event);
	    }
}
