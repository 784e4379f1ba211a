/*
 * Robolectric tests of the screens reached from the main list: a day's details, sliding a row to
 * delete its day, the week and month summaries, and each screen's left bar. They also check
 * PersonService.update, RestaurantHelper insert and update, and that both histogram views draw.
 * Most tests store days with Books.save, build MainActivity so its list shows them, then move on
 * with Books.click.
 */
package com.example.kososo;

import static com.example.kososo.Books.click;
import static com.example.kososo.Books.rows;
import static com.example.kososo.Books.save;
import static com.example.kososo.Books.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.kososo.db.Person;
import com.example.kososo.db.PersonService;
import com.example.kososo.db.RestaurantHelper;
import com.example.kososo.widget.CopyOfHistogramView;
import com.example.kososo.widget.HistogramView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordScreensTest {

	/** Two days; the newest is listed first. */
	private MainActivity mainWithTwoDays() {
		save("2026-12-01", 1, 2, 3, 4, 5, 6, 7);
		save("2026-12-09", 10, 0, 20, 15, 0, 0, 5);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Eight days, the 1st to the 8th, each spending its day of the month. */
	private MainActivity mainWithEightDays() {
		for (int day = 1; day <= 8; day++) {
			// The fixed "0" prefix gives valid dates because day never passes 8; day d spends d in
			// the first field only, so the eight days total 36.
			save("2026-12-0" + day, day, 0, 0, 0, 0, 0, 0);
		}
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * One touch event at x with y fixed at 10; it is recycled after dispatch because obtain takes
	 * it from a shared pool.
	 */
	private static void touch(View view, int action, float x) {
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 10, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void detailsShowTheDayWithItsTotal() {
		MainActivity main = mainWithTwoDays();
		View row = rows(main).getChildAt(0);
		AccountsDetailActivity details = click(main, row.findViewById(R.id.details), AccountsDetailActivity.class);

		assertEquals("账目明细", text(details, R.id.middle_bar));
		assertEquals("2026-12-09", text(details, R.id.book_date));
		assertEquals("10", text(details, R.id.book_morning));
		assertEquals("note0", text(details, R.id.book_morningx));
		assertEquals("15", text(details, R.id.book_trip));
		assertEquals("note3", text(details, R.id.book_tripx));
		assertEquals("5", text(details, R.id.book_else));
		// Row 0 is the 9th, and 50 is its seven amounts, 10+0+20+15+0+0+5.
		assertEquals("50", text(details, R.id.book_total));
	}

	@Test
	public void slidingARowLeftShowsDeleteWhichRemovesTheDay() {
		MainActivity main = mainWithTwoDays();
		View row = rows(main).getChildAt(0);
		View move = row.findViewById(R.id.ll_move), remove = row.findViewById(R.id.btn_remove);

		// Dragging from x 300 to 10 slides the row left, after which the moving part ends exactly
		// where the delete button begins.
		touch(move, MotionEvent.ACTION_DOWN, 300);
		touch(move, MotionEvent.ACTION_MOVE, 10);
		touch(move, MotionEvent.ACTION_UP, 10);
		assertEquals(remove.getLeft(), move.getRight());
		remove.performClick();

		// With the 9th gone only the 1st remains, so the redrawn list has one row and the grand
		// total falls to its 28.
		PersonService service = new PersonService(main);
		assertNull(service.findByDate("2026-12-09"));
		assertEquals(1, service.getCount());
		ListView list = rows(main);
		assertEquals(1, list.getChildCount());
		assertEquals("2026-12-01", text(list.getChildAt(0).findViewById(R.id.bookdate)));
		assertEquals("28", text(main, R.id.amount_to));
	}

	@Test
	public void weekShowsTheSevenNewestDays() {
		WeeKActivity week = click(mainWithEightDays(), R.id.weekAccountsDetail, WeeKActivity.class);

		assertEquals("本周花销", text(week, R.id.middle_bar));
		// The seven newest days are the 2nd to the 8th: 2+3+...+8=35, and 35/7 gives 5.0.
		assertEquals("35", text(week, R.id.mh_count));
		assertEquals("5.0", text(week, R.id.mh_average));
		assertTrue(((ViewGroup) week.findViewById(R.id.hscroll_view)).getChildAt(0) instanceof HistogramView);
	}

	@Test
	public void monthShowsUpToThirtyDays() {
		WeeKActivity month = click(mainWithEightDays(), R.id.day_accounts, WeeKActivity.class);

		assertEquals("本月花销", text(month, R.id.middle_bar));
		// The month view opens the same WeeKActivity, and all eight days fall in its range:
		// 1+2+...+8=36, and 36/8 gives 4.5.
		assertEquals("36", text(month, R.id.mh_count));
		assertEquals("4.5", text(month, R.id.mh_average));
	}

	@Test
	public void leftBarClosesEveryOtherScreen() {
		MainActivity main = mainWithTwoDays();
		// Every click starts from the same main screen; row 1 is the older day, the 1st.
		Activity[] screens = {
				click(main, R.id.right_bar, TallyActivity.class),
				click(main, rows(main).getChildAt(1).findViewById(R.id.details), AccountsDetailActivity.class),
				click(main, R.id.weekAccountsDetail, WeeKActivity.class),
				click(main, R.id.day_accounts, WeeKActivity.class)};
		for (Activity screen : screens) {
			screen.findViewById(R.id.left_bar).performClick();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void updateChangesTheStoredAmount() {
		save("2026-12-01", 1, 2, 3, 4, 5, 6, 7);
		PersonService service = new PersonService(RuntimeEnvironment.getApplication());
		// The day read back by date is changed in one field and written back; the next read by
		// date sees the new amount.
		Person day = service.findByDate("2026-12-01");
		day.setBook_morning("9");
		service.update(day);
		assertEquals("9", service.findByDate("2026-12-01").getBook_morning());
	}

	@Test
	public void restaurantHelperStoresAndUpdatesABook() {
		RestaurantHelper helper = new RestaurantHelper(RuntimeEnvironment.getApplication());
		// insert takes the seven amounts, the seven notes and the date, and returns the new row
		// id.
		long id = helper.insert("1", "2", "3", "4", "5", "6", "7", "a", "b", "c", "d", "e", "f", "g", "2026-12-01");
		assertTrue(id > 0);
		// update takes that id and one more value than insert; only the morning amount and the
		// shopping note are checked.
		helper.update((int) id, "9", "2", "3", "4", "5", "6", "7", "37", "a", "b", "c", "d", "e", "f", "g", "2026-12-01");
		Cursor cursor = helper.select();
		cursor.moveToFirst();
		assertEquals("9", cursor.getString(cursor.getColumnIndex(RestaurantHelper.book_morning)));
		assertEquals("e", cursor.getString(cursor.getColumnIndex(RestaurantHelper.book_shoppingX)));
		cursor.close();
	}

	@Test
	public void histogramsFromALayoutMeasureAndDraw() {
		AttributeSet attrs = Robolectric.buildAttributeSet().build();
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Each view is built with an empty attribute set, laid out by idling the main looper
		// through rows, and drawn onto a 600 by 800 bitmap; the test passes when nothing throws.
		for (View view : new View[]{new HistogramView(activity, attrs), new CopyOfHistogramView(activity, attrs)}) {
			activity.setContentView(view);
			rows(activity);
			activity.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)));
		}
	}
}
