package com.example.kososo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.kososo.db.Person;
import com.example.kososo.db.PersonService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests share: stored days, and moving between screens as a user does. */
class Books {

	/** Stores a day through PersonService: the seven amounts in the app's order, notes "noteN". */
	static void save(String date, int... amounts) {
		String[] s = new String[14];
		for (int i = 0; i < 7; i++) {
			s[i] = String.valueOf(amounts[i]);
			s[i + 7] = "note" + i;
		}
		new PersonService(RuntimeEnvironment.getApplication()).save(new Person(s[0], s[1], s[2], s[3],
				s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], date));
	}

	/** Clicks the view and starts the screen that the click asked for. */
	static <T extends Activity> T click(Activity from, int id, Class<T> expected) {
		return click(from, from.findViewById(id), expected);
	}

	static <T extends Activity> T click(Activity from, View view, Class<T> expected) {
		view.performClick();
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** The list's rows, once the main looper has laid them out. */
	static ListView rows(Activity main) {
		shadowOf(Looper.getMainLooper()).idle();
		return main.findViewById(R.id.myList);
	}

	static String text(Activity activity, int id) {
		return text(activity.findViewById(id));
	}

	static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
