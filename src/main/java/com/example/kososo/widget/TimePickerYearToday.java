package com.example.kososo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.kososo.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day pickers (layout timepicker_has_year). content shows the chosen date as
 * yyyy-MM-dd and follows every change; the days offered follow the chosen month's length.
 */
public class TimePickerYearToday extends LinearLayout {

	private static final int FIRST_YEAR = 1900;

	public TextView content;
	private Button confirm;
	private NumberPicker year, month, day;

	public TimePickerYearToday(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.timepicker_has_year, this);
		content = findViewById(R.id.content);
		confirm = findViewById(R.id.confrim);
		year = findViewById(R.id.year);
		month = findViewById(R.id.month);
		day = findViewById(R.id.day);
		year.setMinValue(FIRST_YEAR);
		year.setMaxValue(2100);
		month.setMinValue(1);
		month.setMaxValue(12);
		day.setMinValue(1);
		NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				showDate();
			}
		};
		year.setOnValueChangedListener(onChange);
		month.setOnValueChangedListener(onChange);
		day.setOnValueChangedListener(onChange);
		showDate();
	}

	public Button getConfirm() {
		return confirm;
	}

	/**
	 * Selects the year FIRST_YEAR + yearIndex (the year also given as text), the zero-based month
	 * monthIndex and the zero-based day dayIndex, and shows that date in content.
	 */
	public void setDate(int yearIndex, int monthIndex, int dayIndex, String year) {
		this.year.setValue(FIRST_YEAR + yearIndex);
		month.setValue(monthIndex + 1);
		// the month's length bounds the day before it is set
		showDate();
		day.setValue(dayIndex + 1);
		showDate();
	}

	/** Limits the days to the chosen month's length and shows the date in content. */
	private void showDate() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year.getValue(), month.getValue() - 1, 1);
		day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
		content.setText(String.format(Locale.US, "%04d-%02d-%02d", year.getValue(), month.getValue(), day.getValue()));
	}
}
