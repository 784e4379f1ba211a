/*
 * Robolectric tests of the main screen: its title bar without a left bar, the prompt and empty
 * list when nothing is stored, stored days listed newest first with their totals and grand total,
 * and the exit dialog. Days go into the store through Books.save before the activity is built, so
 * the list shows them from its first layout.
 */
package com.example.kososo;

import static com.example.kososo.Books.rows;
import static com.example.kososo.Books.save;
import static com.example.kososo.Books.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void emptyBookShowsOnlyThePrompt() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		assertEquals("首页", text(main, R.id.middle_bar));
		assertEquals(View.GONE, main.findViewById(R.id.left_bar).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.right_bar).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.prompt).getVisibility());
		assertEquals(0, rows(main).getChildCount());
	}

	@Test
	public void listShowsEachDayNewestFirstWithItsTotals() {
		save("2026-12-01", 1, 2, 3, 4, 5, 6, 7);
		save("2026-12-09", 5, 10, 15, 20, 8, 0, 2);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = rows(main);

		assertEquals(View.GONE, main.findViewById(R.id.prompt).getVisibility());
		assertEquals(2, list.getChildCount());
		View newest = list.getChildAt(0), oldest = list.getChildAt(1);
		assertEquals("2026-12-09", text(newest.findViewById(R.id.bookdate)));
		// The 9th's amounts 5, 10, 15, 20, 8, 0, 2 add to 60; the eating total is the first three
		// (5+10+15=30), the other total is the last three (8+0+2=10), and the line total is the
		// trip alone (20).
		assertEquals("60", text(newest.findViewById(R.id.bookcount)));
		assertEquals("30", text(newest.findViewById(R.id.bookeat)));
		assertEquals("10", text(newest.findViewById(R.id.bookelse)));
		assertEquals("20", text(newest.findViewById(R.id.bookline)));
		assertEquals("2026-12-01", text(oldest.findViewById(R.id.bookdate)));
		assertEquals("28", text(oldest.findViewById(R.id.bookcount)));
		// Grand total of both days: 60 plus the 1st's 1+2+...+7=28.
		assertEquals("88", text(main, R.id.amount_to));
	}

	@Test
	public void anyKeyAsksBeforeLeaving() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

		// A plain letter key, not only Back, opens the dialog; cancelling closes it and keeps the
		// screen open.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否退出", text(dialog.findViewById(R.id.dialog_body)));
		dialog.findViewById(R.id.dialog_cancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		assertTrue(main.isFinishing());
	}
}
