package com.example.kososo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.kososo.R;

/**
 * The title bar of layout view_bar: left_bar, middle_bar (the title) and right_bar.
 */
public class TitleBar extends RelativeLayout {

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextView getLeftBar() {
		return findViewById(R.id.left_bar);
	}

	public TextView getRightBar() {
		return findViewById(R.id.right_bar);
	}
}
