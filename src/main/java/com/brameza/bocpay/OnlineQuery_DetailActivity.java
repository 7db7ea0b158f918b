/*
 * A detail screen with a fixed layout and the title "Online query", whose only behavior is
 * navigation: the header back controls open MainActivity and close this screen.
 */
package com.brameza.bocpay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class OnlineQuery_DetailActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.test);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected final void initViews() {

	}

	@Override
	protected final void initListeners() {
		headerBackButton.setOnClickListener(this);
		headerBackLayout.setOnClickListener(this);
	}

	@Override
	protected final void initData() {
		headerTitleImage.setVisibility(View.INVISIBLE);
		headerTitle.setText("在线查询");
		
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_header_back:
			openActivity(OnlineQuery_DetailActivity.this, MainActivity.class);
			finish();
			break;
		case R.id.ib_header_back:
			openActivity(OnlineQuery_DetailActivity.this, MainActivity.class);
			finish();
			break;
			
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Unlike the header controls, the back key does not open MainActivity; it finishes
			// with the exit slide animation and still passes the event to super.
			finish();		
			overridePendingTransition(R.anim.exit_from_right, R.anim.exit_to_left);				
		}
		return super.onKeyDown(keyCode, event);
	}
	
}
