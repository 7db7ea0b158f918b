package com.brameza.bocpay.a;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one school row's header, icon, name, code, server ip and port views for reuse.
 */
final class SchoolViewHolder {
	public TextView catalogView;
	public ImageView iconView;
	public TextView nameView;
	public TextView codeView;
	public TextView ipView;
	public TextView portView;
}
