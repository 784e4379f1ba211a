package com.example.kososo.util;

import java.util.Calendar;

public class DateUtil {

	/**
	 * Today, in the default time zone.
	 */
	public static Calendar getCurrentCalendar() {
		return Calendar.getInstance();
	}
}
