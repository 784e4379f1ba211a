/*
 * Draws a bar chart of entries that each map "date" and "money" to strings. onDraw draws two axes
 * offset by xyPosition, then ten scale labels from 000 to 900. For each entry it then draws a date
 * under the horizontal axis, the value text, and a vertical line from that value down to the axis.
 * Only the list constructor supplies data, so views built from XML show axes and labels alone.
 * onMeasure sets the width from the entry count and the height to a fixed 800.
 */
package com.example.kososo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.kososo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CopyOfHistogramView extends View {

	private int mPaintColor = Color.WHITE;
	private int mPaintWidth = 2;
	private Paint mPaint;
	private Paint mTxtPaint;
	
	private int mTxtWidth = 15;
	private int margin = 20;
	private int txtWidth = 80;
	private int xDistance = 200; 
	/**
	 * 20 + 80 = 100: the distance of the vertical axis from the left edge and of the horizontal
	 * axis from the bottom.
	 */
	private int xyPosition = margin+txtWidth;
	/**
	 * Every map needs a "date" string and a "money" string that Integer.parseInt accepts, since
	 * onDraw reads both for each entry.
	 */
	private List<Map<String,String>> mList = new ArrayList<Map<String,String>>();

	public CopyOfHistogramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CopyOfHistogramView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public CopyOfHistogramView(Context context,List<Map<String,String>> list) {
		super(context);
		mList = list;
		init();
	}

	private void init() {
		mPaint = new Paint();
		mPaint.setStrokeWidth(mPaintWidth);
		mPaint.setAntiAlias(true);
		mPaint.setColor(getResources().getColor(R.color.light_red));
		
		mTxtPaint = new Paint();
		mTxtPaint.setStrokeWidth(mTxtWidth);
		mTxtPaint.setAntiAlias(true);
		mTxtPaint.setColor(getResources().getColor(R.color.light_red));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// The vertical axis runs from y = 20 down to height - 100, where the horizontal axis
		// starts and extends to the right edge.
		canvas.drawLine(xyPosition, margin, xyPosition, getHeight()-xyPosition, mPaint);
		canvas.drawLine(xyPosition, getHeight()-xyPosition, getWidth(), getHeight()-xyPosition, mPaint);
		mPaint.setStrokeWidth(mPaintWidth);
		
		// The XML constructors leave mList empty; x is only used per entry, so an empty list
		// divides by one instead of zero.
		int x = (getWidth() - xyPosition) / Math.max(mList.size(), 1);
		// 200 - 100 = 100 px between scale labels. Label i sits at height - 100i - 80, so with
		// height 800 "300" lands at 420, level with the top of a 300 bar.
		int y = xDistance-xyPosition;
		for (int i = 0; i < 10 ; i++) {
			canvas.drawText(i+"00", margin+txtWidth/2, getHeight()-(y*i)-xyPosition+margin, mTxtPaint);
		}
		
		for (int i = 0; i < mList.size(); i++) {
			canvas.drawText(mList.get(i).get("date"), x*i+xyPosition+30, getHeight()-(xyPosition-margin), mTxtPaint);
			// "money" must parse as an int. With height 800 and value 300, the bar top is 800 - 300 -
			// 100 + 20 = 420 and the bar runs down to the axis at 700.
			canvas.drawText(mList.get(i).get("money"), x*i+xyPosition+30, getHeight()-Integer.parseInt(mList.get(i).get("money"))-y+margin, mTxtPaint);
			canvas.drawLine(x*i+xyPosition+40, getHeight()-Integer.parseInt(mList.get(i).get("money"))-y+margin, x*i+xyPosition+40, getHeight()-xyPosition, mPaint);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Measure specs are overridden: the width is 100 px per entry and the height is always
		// 800. Five entries give a width of 500, so x = (500 - 100) / 5 = 80 px per bar, and an
		// empty list measures zero wide.
		int xleng = mList.size()*100;
		setMeasuredDimension(xleng, 800);
	}

}
