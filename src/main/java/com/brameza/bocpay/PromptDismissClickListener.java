/*
 * Click handler that finishes PromptActivity, closing the prompt the same way the close listener
 * does.
 */
package com.brameza.bocpay;

import android.view.View;

final class PromptDismissClickListener implements View.OnClickListener {
	final PromptActivity activity;

	PromptDismissClickListener(PromptActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();

	}

}
