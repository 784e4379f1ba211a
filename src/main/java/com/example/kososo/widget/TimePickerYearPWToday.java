/*
 * A full-screen popup that hosts a TimePickerYearToday inflated from set_time_year_today. The
 * constructor binds the picker to the public tpw field so callers can read it. A tap on the
 * framebg view dismisses the popup. The popup fills the screen, takes focus, opens with the dialog
 * animation and draws a translucent dark background.
 */
package com.example.kososo.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.example.kososo.R;

public class TimePickerYearPWToday extends PopupWindow {
	public View mMenuView;
	public TimePickerYearToday tpw;
	private Button btn_cancel;
	public  String text;

	@SuppressWarnings("deprecation")
	public TimePickerYearPWToday(Activity context, View.OnClickListener itemsOnClick) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mMenuView = inflater.inflate(R.layout.set_time_year_today, null);
		View view = mMenuView.findViewById(R.id.framebg);

		tpw = mMenuView
				.findViewById(R.id.timepicker);

		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		this.setContentView(mMenuView);
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		// A focusable popup receives key input, so the back key dismisses it.
		this.setFocusable(true);
		this.setAnimationStyle(android.R.style.Animation_Dialog);
		// Alpha b0 over black dims the screen behind the picker.
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		this.setBackgroundDrawable(dw);
	}

}
