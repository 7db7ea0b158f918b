/*
 * Lets the signed-in user change their password by entering the old password, the new one and a
 * confirmation, checking them on the device and then starting a ModifyPwdTask. A submitting flag
 * blocks repeated confirm taps while a task is running, and resetSubmitting clears it so the user
 * can submit again. initData shows the current user's name, taken from the application attribute
 * "systemUser", and creates the BocPayApi helper against the default server URL.
 */
package com.brameza.bocpay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;

import brameza.common.util.ScreenAdapter;
import brameza.core.api.BocPayApi;
import brameza.core.domain.SystemUser;

public class ModifySPwdActivity extends BaseActivity implements View.OnClickListener {

	private TextView userNameView;
	EditText oldPwdInput, newPwdInput, confirmPwdInput;
	private Button confirmButton;
	BocPayApi modifyHelper;
	String oldPwd, newPwd;
	private String confirmPwd;
	/**
	 * True from the moment a valid submission starts a ModifyPwdTask until resetSubmitting clears
	 * it; while it is true, confirm taps only show a loading toast.
	 */
	boolean submitting = false;

	// 提交结束后允许再次提交
	static void resetSubmitting(ModifySPwdActivity activity) {
		// If nothing resets this flag, every later confirm tap only shows the loading toast.
		activity.submitting = false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.modifyspwd);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {
		oldPwdInput = (EditText) findViewById(R.id.et_modifyspwd_oldpsw);
		newPwdInput = (EditText) findViewById(R.id.et_modifyspwd_newpsw1);
		confirmPwdInput = (EditText) findViewById(R.id.et_modifyspwd_newpsw2);
		confirmButton = (Button) findViewById(R.id.bt_modifyspwd_confirm);
		userNameView = (TextView) findViewById(R.id.tv_name);
		
	}

	@Override
	protected final void initListeners() {
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	@Override
	protected final void initData() {
		headerTitleImage.setVisibility(View.INVISIBLE);
		headerTitle.setText("修改密码");
		// A missing "systemUser" attribute gives null, and getName then throws; that exception, or
		// any other here, shows the not-logged-in text and toast instead of a name.
		try {
			SystemUser systemUser = (SystemUser) ((MyApplication) this.getApplication())
					.getAttribute("systemUser");
			userNameView.setText(systemUser.getName());
		} catch (Exception e) {
			userNameView.setText("未登入");
			Toast.makeText(this, "未登入或登入已失效", Toast.LENGTH_SHORT).show();
		}
		ScreenAdapter.setCompoundDrawable(this, R.drawable.input_icon2,
				1, oldPwdInput, 54.0F, 56.0F);
		ScreenAdapter.setCompoundDrawable(this, R.drawable.input_icon2,
				1, newPwdInput, 54.0F, 56.0F);
		
		ScreenAdapter.setCompoundDrawable(this, R.drawable.input_icon2,
				1, confirmPwdInput, 54.0F, 56.0F);
		
		ScreenAdapter.setLayoutSize(this, confirmButton, 992.0F, 137.0F,
				"LinearLayout");
		modifyHelper = new BocPayApi(MyApplication.getDefaultServerUrl(),
				ModifySPwdActivity.this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_back:
			finish();
			break;
		case R.id.ib_header_back:
			finish();
			break;

		case R.id.bt_modifyspwd_confirm:
			if (submitting) {
				Toast.makeText(this, "正在加载.", Toast.LENGTH_SHORT).show();
			} else {
				boolean valid = true;
				// Inputs are trimmed, so whitespace-only input counts as empty and surrounding
				// spaces never reach the comparison.
				oldPwd = oldPwdInput.getText().toString().trim();
				newPwd = newPwdInput.getText().toString().trim();
				confirmPwd = confirmPwdInput.getText().toString().trim();
				// Empty fields are reported one at a time, the old password first: old "abc", new
				// "" and confirm "x" shows the new-password-empty message. The mismatch check runs
				// only when all three fields are filled.
				if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
					valid = false;
					if (TextUtils.isEmpty(oldPwd)) {
						showMessageDialog("修改密码", "原密码不能空，请从新输入！",
								R.drawable.schoolcard_error);
					} else if ((TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd))) {
						showMessageDialog("修改密码", "新密码不能为空，请从新输入！",
								R.drawable.schoolcard_error);
					} 
				} else if(!confirmPwd.equals(newPwd)) {
					valid = false;
					showMessageDialog("修改密码", "两次输入密码不一致,请重新输入！",
							R.drawable.schoolcard_error);
				}

				if (valid) {
					// The flag is set before the task starts, so a second tap during the request
					// takes the busy branch.
					submitting = true;
					new ModifyPwdTask(this).execute();
				}
			}
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back key finishes with the exit slide animation, and the event is still passed
			// to super.
			finish();		
			overridePendingTransition(R.anim.exit_from_right, R.anim.exit_to_left);				
		}
		return super.onKeyDown(keyCode, event);
	}
}
