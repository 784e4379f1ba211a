/*
 * Robolectric tests of the entry screen opened by the main screen's right bar: saving a day behind
 * a confirm dialog, refusing to save while any amount is empty, and the date picker popup that
 * fills the fields from a stored day. They also cover the picker's month lengths and the draft
 * kept when the screen is left through the storage button. JUnit makes a fresh instance per test,
 * so each test gets its own MainActivity controller.
 */
package com.example.kososo;

import static com.example.kososo.Books.click;
import static com.example.kososo.Books.rows;
import static com.example.kososo.Books.save;
import static com.example.kososo.Books.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.example.kososo.db.Person;
import com.example.kososo.db.PersonService;
import com.example.kososo.widget.TimePickerYearToday;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TallyActivityTest {

	/**
	 * The seven amount fields in the same order Books.save uses; typeAmounts fills them with 1 to
	 * 7, which total 28.
	 */
	private static final int[] AMOUNTS = {R.id.book_morning, R.id.book_nooning, R.id.book_evening,
			R.id.book_trip, R.id.book_shopping, R.id.book_recreation, R.id.book_else};

	private final String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
	private final ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

	private TallyActivity openTally() {
		return click(main.get(), R.id.right_bar, TallyActivity.class);
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	private static void typeAmounts(Activity tally) {
		for (int i = 0; i < AMOUNTS.length; i++) {
			type(tally, AMOUNTS[i], String.valueOf(i + 1));
		}
	}

	/**
	 * Clicking the date field shows the picker as a popup window, found as the latest one the
	 * application has shown.
	 */
	private static PopupWindow openPicker(Activity tally) {
		tally.findViewById(R.id.seting_date).performClick();
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	private static int stored() {
		return (int) new PersonService(RuntimeEnvironment.getApplication()).getCount();
	}

	@Test
	public void savingADayStoresItAndListsIt() {
		TallyActivity tally = openTally();
		assertEquals("记账", text(tally, R.id.middle_bar));
		assertEquals("保存", text(tally, R.id.right_bar));
		// Confirming the date clears the fields when no day is stored for it, so it comes before
		// typing.
		openPicker(tally).getContentView().findViewById(R.id.confrim).performClick();
		typeAmounts(tally);
		type(tally, R.id.book_tripX, "地铁");

		tally.findViewById(R.id.right_bar).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否保存", text(dialog.findViewById(R.id.dialog_body)));
		dialog.findViewById(R.id.dialog_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(0, stored());

		tally.findViewById(R.id.right_bar).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		assertTrue(tally.isFinishing());
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		Person day = new PersonService(tally).findByDate(today);
		// The trip is the fourth amount, 4, and else the seventh, 7; the saved morning preference
		// is left empty.
		assertEquals("4", day.getBook_trip());
		assertEquals("地铁", day.getBook_tripX());
		assertEquals("7", day.getBook_else());
		assertEquals("", tally.getPreferences(Activity.MODE_PRIVATE).getString("book_morning", null));

		// Cycling the main activity brings the new day into its list: 1+2+...+7=28.
		main.pause().stop().restart().resume();
		assertEquals("28", text(rows(main.get()).getChildAt(0).findViewById(R.id.bookcount)));
		assertEquals("28", text(main.get(), R.id.amount_to));
	}

	@Test
	public void everyAmountIsRequired() {
		TallyActivity tally = openTally();
		typeAmounts(tally);
		// Blanking one of the seven is enough to refuse, before any dialog appears.
		type(tally, R.id.book_recreation, "");

		tally.findViewById(R.id.right_bar).performClick();
		assertEquals("所有消费金额都不能为空", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(0, stored());
	}

	@Test
	public void pickingADateFillsTheFieldsFromThatDay() {
		TallyActivity tally = openTally();
		type(tally, R.id.book_morning, "9");
		PopupWindow picker = openPicker(tally);
		assertEquals(today, text(picker.getContentView().findViewById(R.id.content)));
		picker.getContentView().findViewById(R.id.confrim).performClick();
		assertFalse(picker.isShowing());
		assertEquals(today, text(tally, R.id.seting_date));
		// Nothing is stored for today, so confirming empties the typed 9.
		assertEquals("", text(tally, R.id.book_morning));

		save(today, 3, 0, 0, 0, 0, 0, 5);
		picker = openPicker(tally);
		// Tapping the backdrop dismisses the picker without loading the day just stored;
		// confirming afterwards loads it, the seventh note being note6.
		picker.getContentView().findViewById(R.id.framebg).performClick();
		assertFalse(picker.isShowing());
		openPicker(tally).getContentView().findViewById(R.id.confrim).performClick();
		assertEquals("3", text(tally, R.id.book_morning));
		assertEquals("5", text(tally, R.id.book_else));
		assertEquals("note6", text(tally, R.id.book_elseX));
	}

	@Test
	public void pickerFollowsItsWheelsAndTheMonthsLength() {
		TimePickerYearToday tpw = openPicker(openTally()).getContentView()
				.findViewById(R.id.timepicker);
		// Year 1900+124=2024, zero-based month 0 is January, and day index 30 is the 31st.
		tpw.setDate(2024 - 1900, 0, 30, "2024");
		assertEquals("2024-01-31", text(tpw.content));

		NumberPicker month = tpw.findViewById(R.id.month);
		// Idling lets the picker be laid out, so the month wheel has a height to scroll by.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(month.getHeight() > 0);
		month.scrollBy(0, -month.getHeight() / 3);
		// Scrolling a third of the wheel's height moves the month to February, and 2024's February
		// has 29 days, so the 31st is cut to the 29th.
		assertEquals("2024-02-29", text(tpw.content));
	}

	@Test
	public void draftIsKeptUntilTheScreenOpensAgain() {
		TallyActivity tally = openTally();
		openPicker(tally).getContentView().findViewById(R.id.confrim).performClick();
		type(tally, R.id.book_evening, "12");
		type(tally, R.id.book_shoppingX, "书");

		tally.findViewById(R.id.storage).performClick();
		assertEquals("以暂时保存", ShadowToast.getTextOfLatestToast());
		assertTrue(tally.isFinishing());
		// The storage button only keeps a draft: the screen closes and nothing is stored, yet
		// reopening brings back the typed values and the date.
		assertEquals(0, stored());

		tally = openTally();
		assertEquals("12", text(tally, R.id.book_evening));
		assertEquals("书", text(tally, R.id.book_shoppingX));
		assertEquals(today, text(tally, R.id.seting_date));
	}
}
