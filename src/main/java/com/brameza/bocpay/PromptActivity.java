/*
 * Login prompt screen that titles the header "登陆" and shows the name of the user stored under the
 * application attribute "systemUser", leaving the name view untouched when no user is stored. The
 * back button and the back layout each get their own listener object built around this activity.
 */
package com.brameza.bocpay;

import android.os.Bundle;
import android.widget.TextView;

import brameza.core.domain.SystemUser;

public class PromptActivity extends BaseActivity {
	private TextView nameView;

	@Override
	protected final void initViews() {
		nameView = (TextView) findViewById(R.id.tv_prompt_name);
	}
	
	@Override
	protected final void initData() {
		headerBackButton.setOnClickListener(new PromptCloseClickListener(PromptActivity.this));
		headerBackLayout.setOnClickListener(new PromptDismissClickListener(PromptActivity.this));
	}

	@Override
	protected final void initListeners() {
		headerTitle.setText("登陆");
		SystemUser user = (SystemUser)app.getAttribute("systemUser");
		if (user != null) {
			nameView.setText(user.getName());
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.prompt);
		super.onCreate(savedInstanceState);
	}
}
