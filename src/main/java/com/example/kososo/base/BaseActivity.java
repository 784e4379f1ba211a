package com.example.kososo.base;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.kososo.R;
import com.example.kososo.widget.TitleBar;

/**
 * Every screen draws its own title bar (layout view_bar) above its layout. The left bar closes the
 * screen; the right bar stays hidden unless a screen shows it.
 */
public class BaseActivity extends Activity {

	protected TitleBar bar;

	protected void setContentViewWithActionBar(int layout, String title) {
		setContentView(R.layout.activity_base);
		bar = findViewById(R.id.titlebar);
		((TextView) bar.findViewById(R.id.middle_bar)).setText(title);
		getLayoutInflater().inflate(layout, (ViewGroup) bar.getParent());
		bar.getLeftBar().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Starts cls with the string extra "id".
	 */
	public void startActivity(Class<?> cls, String id) {
		Intent intent = new Intent(this, cls);
		intent.putExtra("id", id);
		startActivity(intent);
	}
}
