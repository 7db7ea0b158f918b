/*
 * Feedback screen where the user types a question and submits it along with the user id saved in
 * the "setting" preferences. Submitting trims the text and either starts a FeedbackSubmitTask or,
 * when nothing usable was entered, shows a toast. The back key and the header back controls close
 * the screen.
 */
package com.brameza.bocpay;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.brameza.bocpay.application.MyApplication;

import brameza.common.util.PrefsHelper;
import brameza.common.util.ScreenAdapter;
import brameza.core.api2.QuestionApi;

public class QuestionAndFeedbackActivity extends BaseActivity implements View.OnClickListener {
	boolean submitting = false;
	public EditText questionEdit;
	private Button submitButton;
	ProgressDialog submitDialog;
	boolean firstLoad = true;
	PrefsHelper settings;
	QuestionApi requestHelper;
	String userId;
	
	
	@Override
	protected final void initViews() {
		questionEdit = (EditText) findViewById(R.id.question_content);
		submitButton = (Button) findViewById(R.id.question_submit_bt);
	}
	
	@Override
	protected final void initData() {
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		questionEdit.setOnClickListener(this);
	}

	@Override
	protected final void initListeners() {
		headerTitleImage.setVisibility(View.INVISIBLE);
		headerTitle.setText("问题与反馈");
		
		ScreenAdapter.setLayoutSize(this, submitButton, 950, 150, "LinearLayout");
		requestHelper = new QuestionApi(MyApplication.getDefaultServerUrl(),QuestionAndFeedbackActivity.this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_header_back:
			finish();
		case R.id.ll_header_back:
			finish();
			break;
		case R.id.question_content:
			//清空输入框默认提示语
			questionEdit.setHint("");
			break;
		case R.id.question_submit_bt:
			final String content = questionEdit.getText().toString().trim();
			System.out.println("------------------------------------------------->"+userId);
			// Because the input is trimmed first, whitespace-only text counts as empty, and the
			// literal word null in any letter case is rejected too. Example: "  NULL " trims to
			// "NULL" and gets the toast instead of being submitted.
			if (content != null && !content.equals("")
					&& !content.equalsIgnoreCase("null")) {

				new FeedbackSubmitTask(QuestionAndFeedbackActivity.this, userId, content).execute();
			} else {
				Toast.makeText(QuestionAndFeedbackActivity.this,
						"请输入问题内容！", Toast.LENGTH_LONG).show();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.questionandfeedback);
		super.onCreate(savedInstanceState);
		settings = new PrefsHelper(QuestionAndFeedbackActivity.this,
				"setting");
		// userId is read once, when the screen is created, and reused for every submission made
		// from it.
		userId = settings.getString("userId");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();	
			// The exit animation is applied right after finish, and the key event still goes on to
			// the default handling.
			overridePendingTransition(R.anim.exit_from_right, R.anim.exit_to_left);
		}
		return super.onKeyDown(keyCode, event);
	}
}
