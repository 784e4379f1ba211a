/*
 * Draws a bar chart from maps holding "date" and an integer "money" string, scaled at one pixel
 * per money unit. onDraw draws axes 100 px from the left and bottom edges, with six labels from
 * 000 to 500 spaced 100 px apart. Each entry then gets a date label, its value text and a vertical
 * bar at a fixed 80 px step. The XML constructors leave the list empty, so only the axes and
 * labels appear. onMeasure uses a width of at least 600 and widens it for more than six entries.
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

public class HistogramView extends View {

	private int mPaintColor = Color.WHITE;
	private int mPaintWidth = 2;
	private Paint mPaint;
	private Paint mTxtPaint;
	
	private int mTxtWidth = 15;
	private int margin = 20;
	private int txtWidth = 80;
	private int xDistance = 100; 
	/**
	 * Integer division: 100 / 100 gives 1 pixel per money unit, and any xDistance under 100 would
	 * give 0 and flatten every bar.
	 */
	private int xDistanceMultiple = xDistance / 100;
	private int xyPosition = margin+txtWidth;
	private List<Map<String, String>> mList = new ArrayList<Map<String, String>>();

	public HistogramView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public HistogramView(Context context, List<Map<String, String>> list) {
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
		
		canvas.drawLine(xyPosition, margin, xyPosition, getHeight()-xyPosition, mPaint);
		canvas.drawLine(xyPosition, getHeight()-xyPosition, getWidth(), getHeight()-xyPosition, mPaint);
		
		mPaint.setStrokeWidth(mPaintWidth);
		// Bars are 80 px apart whatever the width, so bar i stands at x = 80i + 140: the first at
		// 140 and the sixth at 540.
		int x = 80;
		
		for (int i = 0; i < 6 ; i++) {
			// Label i sits at height - (100i + 100). With height 800, "300" lands at 400, level
			// with the top of a 300 bar.
			canvas.drawText(i+"00", margin+txtWidth/2, getHeight()-(xDistance*i+xyPosition), mTxtPaint);
		}
		
		for (int i = 0; i < mList.size(); i++) {
			canvas.drawText(mList.get(i).get("date"), x*i+xyPosition+30, getHeight()-(xyPosition-margin), mTxtPaint);
			// "money" must parse as an int. A value of 300 with height 800 puts the bar top at 800 -
			// 300 - 100 = 400 and its foot at 700.
			canvas.drawText(mList.get(i).get("money"), x*i+xyPosition+30, getHeight()-Integer.parseInt(mList.get(i).get("money"))*xDistanceMultiple-xyPosition, mTxtPaint);
			canvas.drawLine(x*i+xyPosition+40, getHeight()-Integer.parseInt(mList.get(i).get("money"))*xDistanceMultiple-xyPosition, x*i+xyPosition+40, getHeight()-xyPosition, mPaint);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int xleng = 600;
		// Six or fewer entries keep the width at 600. Ten entries give 1000, enough for the last
		// bar at 80 × 9 + 140 = 860.
		if(mList.size()>6){xleng = mList.size()*100;}
		setMeasuredDimension(xleng, 800);
	}

}
