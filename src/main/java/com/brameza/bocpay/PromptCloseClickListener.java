/*
 * Closes the prompt screen when its view is clicked, by finishing PromptActivity.
 */
package com.brameza.bocpay;

import android.view.View;

final class PromptCloseClickListener implements View.OnClickListener {
	final PromptActivity activity;

	PromptCloseClickListener(PromptActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
