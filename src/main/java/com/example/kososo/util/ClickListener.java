package com.example.kososo.util;

import android.view.View;

public class ClickListener {

	/**
	 * Sets l on each of views.
	 */
	public static void setOnClickListener(View.OnClickListener l, View... views) {
		for (View view : views) {
			view.setOnClickListener(l);
		}
	}
}
