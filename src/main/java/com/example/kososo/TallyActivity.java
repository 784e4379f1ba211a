/*
 * Lets the user enter one day's spending and save it as a record in PersonService, or keep the
 * unfinished form as a draft in this activity's private SharedPreferences. There are seven amount
 * fields and seven paired "X" fields. onCreate restores the last draft and wires three clickable
 * views to one listener. The date view opens a picker, and confirming a date loads that date's
 * stored record into the form or clears the form. The storage view writes the draft and closes the
 * screen. The action-bar button checks the seven amounts and shows a confirm dialog, whose
 * listener saves the record, empties the draft fields and closes the screen.
 */
package com.example.kososo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.kososo.base.BaseActivity;
import com.example.kososo.db.Person;
import com.example.kososo.db.PersonService;
import com.example.kososo.indicator.ViewPagerAdapterTally;
import com.example.kososo.util.ClickListener;
import com.example.kososo.util.DateUtil;
import com.example.kososo.widget.EditDialog;
import com.example.kososo.widget.TimePickerYearPWToday;

import java.util.Calendar;
import java.util.List;

public class TallyActivity extends BaseActivity {

	/**
	 * Created again on every tap of the date view; the confirm handler reads the chosen date back
	 * from this field.
	 */
	private TimePickerYearPWToday selectpicpopupwindow;
	private TextView seting_date;
	/**
	 * Seven amount fields, each paired with an "X" field of the same name; the two groups are
	 * written as separate Person fields.
	 */
	private EditText book_morning,book_nooning,book_evening,
						book_trip,book_shopping,book_recreation,book_else,
						book_morningX,book_nooningX,book_eveningX,
						book_tripX,book_shoppingX,book_recreationX,book_elseX;
	private LinearLayout storage;
	private PersonService personService;
	private ViewPager mViewPager;
	private ViewPagerAdapterTally mViewPagerAdapter;
	private List<String> mIdRes;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentViewWithActionBar(R.layout.activity_tally_layout, "记账");

		personService=new PersonService(this); 

		seting_date= findViewById(R.id.seting_date);
		book_morning= findViewById(R.id.book_morning);
		book_nooning= findViewById(R.id.book_nooning);
		book_evening= findViewById(R.id.book_evening);
		book_trip= findViewById(R.id.book_trip);
		book_shopping= findViewById(R.id.book_shopping);
		book_recreation= findViewById(R.id.book_recreation);
		book_else= findViewById(R.id.book_else);
		book_morningX= findViewById(R.id.book_morningX);
		book_nooningX= findViewById(R.id.book_nooningX);
		book_eveningX= findViewById(R.id.book_eveningX);
		book_tripX= findViewById(R.id.book_tripX);
		book_shoppingX= findViewById(R.id.book_shoppingX);
		book_recreationX= findViewById(R.id.book_recreationX);
		book_elseX= findViewById(R.id.book_elseX);
		storage= findViewById(R.id.storage);	
		
		// getPreferences is scoped to this activity, so these keys are the same ones the storage
		// case and onConfirm write.
		SharedPreferences settings = getPreferences(MODE_PRIVATE);		
		book_morning.setText(settings.getString("book_morning", ""));
		book_else.setText(settings.getString("book_else", ""));
		book_elseX.setText(settings.getString("book_elseX", ""));
		book_evening.setText(settings.getString("book_evening", ""));
		book_eveningX.setText(settings.getString("book_eveningX", ""));
		book_morningX.setText(settings.getString("book_morningX", ""));
		book_nooning.setText(settings.getString("book_nooning", ""));
		book_nooningX.setText(settings.getString("book_nooningX", ""));
		book_recreation.setText(settings.getString("book_recreation", ""));
		book_recreationX.setText(settings.getString("book_recreationX", ""));
		book_shopping.setText(settings.getString("book_shopping", ""));
		book_shoppingX.setText(settings.getString("book_shoppingX", ""));
		book_trip.setText(settings.getString("book_trip", ""));
		book_tripX.setText(settings.getString("book_tripX", ""));
		// The date is restored only when a non-empty value was stored, so a fresh screen keeps the
		// text the layout gives seting_date.
		if (!settings.getString("seting_date", "").equals("")) {
			seting_date.setText(settings.getString("seting_date", ""));
		}
		
		 
		// The right bar is the save action; taps on it reach the R.id.right_bar case of
		// onClickListener.
		bar.getRightBar().setVisibility(View.VISIBLE);
		bar.getRightBar().setText("保存");

		// One listener serves all three views and tells them apart by view id in its switch.
		ClickListener.setOnClickListener(onClickListener, seting_date,
				bar.getRightBar(),storage);
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			switch (v.getId()) {
			case R.id.seting_date:
				// The listener passed to the constructor does nothing; date selection is handled
				// by the confirm listener attached below.
				selectpicpopupwindow = new TimePickerYearPWToday(TallyActivity.this,
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
							}
						});
			
				selectpicpopupwindow.showAtLocation(
						TallyActivity.this.getWindow().getDecorView(),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);// 激活pop窗口
			
				Calendar c = DateUtil.getCurrentCalendar(); 
				// Today's date is passed as the year minus 1900, Calendar's zero-based month and
				// the day of month minus one; for example, day 15 is passed as 14.
				selectpicpopupwindow.tpw.setDate(c.get(Calendar.YEAR)-1900, c.get(Calendar.MONTH),c.get(Calendar.DATE)-1, 
						""+c.get(Calendar.YEAR));		
				selectpicpopupwindow.tpw.getConfirm().setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The picker's text becomes the lookup key for findByDate and the
								// label shown on seting_date.
								String date=selectpicpopupwindow.tpw.content.getText().toString();
								Person p=personService.findByDate(date);
								// A stored record for the date replaces all fourteen fields; with
								// none, all fourteen are emptied so that no values from another
								// day remain.
								if(p != null){										
									book_morning.setText(p.getBook_morning());
									book_else.setText(p.getBook_else());
									book_elseX.setText(p.getBook_elseX());
									book_evening.setText(p.getBook_evening());
									book_eveningX.setText(p.getBook_eveningX());
									book_morningX.setText(p.getBook_morningX());
									book_nooning.setText(p.getBook_nooning());
									book_nooningX.setText(p.getBook_nooningX());
									book_recreation.setText(p.getBook_recreation());
									book_recreationX.setText(p.getBook_recreationX());
									book_shopping.setText(p.getBook_shopping());
									book_shoppingX.setText(p.getBook_shoppingX());
									book_trip.setText(p.getBook_trip());
									book_tripX.setText(p.getBook_tripX());		
								}else{
									book_morning.setText("");
									book_else.setText("");
									book_elseX.setText("");
									book_evening.setText("");
									book_eveningX.setText("");
									book_morningX.setText("");
									book_nooning.setText("");
									book_nooningX.setText("");
									book_recreation.setText("");
									book_recreationX.setText("");
									book_shopping.setText("");
									book_shoppingX.setText("");
									book_trip.setText("");
									book_tripX.setText("");	
								}
								seting_date.setText(date); // 选择时间通过date传递给seting_date
							    selectpicpopupwindow.dismiss();
							}
						});
				break;
				
				case R.id.storage:
					// The grey background is set just before finish(), so it only marks the press.
					storage.setBackgroundColor(getResources().getColor(R.color.grey));
					SharedPreferences settings = getPreferences(MODE_PRIVATE);
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("book_morning", book_morning.getText().toString());
					editor.putString("book_else", book_else.getText().toString());
					editor.putString("book_elseX", book_elseX.getText().toString());
					editor.putString("book_evening", book_evening.getText().toString());
					editor.putString("book_eveningX", book_eveningX.getText().toString());
					editor.putString("book_morningX", book_morningX.getText().toString());
					editor.putString("book_nooning", book_nooning.getText().toString());
					editor.putString("book_nooningX", book_nooningX.getText().toString());
					editor.putString("book_recreation", book_recreation.getText().toString());
					editor.putString("book_recreationX", book_recreationX.getText().toString());
					editor.putString("book_shopping", book_shopping.getText().toString());
					editor.putString("book_shoppingX", book_shoppingX.getText().toString());
					editor.putString("book_trip", book_trip.getText().toString());
					editor.putString("book_tripX", book_tripX.getText().toString());
					editor.putString("seting_date", seting_date.getText().toString());					
					// commit() writes synchronously, so the draft is on disk before finish() and
					// is restored by the next onCreate.
					editor.commit();
					Toast.makeText(TallyActivity.this, "以暂时保存", Toast.LENGTH_LONG).show();
					finish();
					break;

			case R.id.right_bar:
			// Only the seven amount fields must be non-empty; the "X" fields may be left blank and
			// are saved as empty strings.
			if(!book_morning.getText().toString().equals("")&&!book_morning.getText().toString().equals(null)
					&&!book_nooning.getText().toString().equals("")&&!book_evening.getText().toString().equals("")
					&&!book_trip.getText().toString().equals("")&&!book_shopping.getText().toString().equals("")
					&&!book_recreation.getText().toString().equals("")&&!book_else.getText().toString().equals("")){
								
					// The record is written only when the dialog is confirmed, in dialogListener.
					EditDialog  dialog=new EditDialog(TallyActivity.this, dialogListener, "是否保存");
					dialog.show();	
			}else{Toast.makeText(TallyActivity.this, "所有消费金额都不能为空", Toast.LENGTH_LONG).show();}
					
				
				break;
			default:
				break;
			}

		}

	};


	/**
	 * Runs only after the user confirms the dialog opened by the right-bar case.
	 */
	EditDialog.EditDialogListener dialogListener = new EditDialog.EditDialogListener() {
		
		@Override
		public void onConfirm(EditDialog dialog) {
			
			PersonService personService=new PersonService(TallyActivity.this);
			// The Person constructor takes the seven amounts, then the seven "X" fields, then the
			// date text, in that order.
			personService.save(new Person(book_morning.getText().toString(), book_nooning.getText().toString(), 
					book_evening.getText().toString(), book_trip.getText().toString(), 
					book_shopping.getText().toString(), book_recreation.getText().toString(), 
					book_else.getText().toString(), book_morningX.getText().toString(), 
					book_nooningX.getText().toString(), book_eveningX.getText().toString(), 
					book_tripX.getText().toString(), book_shoppingX.getText().toString(), 
					book_recreationX.getText().toString(),book_elseX.getText().toString(), 
					seting_date.getText().toString()));
			
			// Only the fourteen field keys are cleared; the "seting_date" key is left as it was,
			// so the next onCreate still restores the last draft date.
			SharedPreferences settings = getPreferences(MODE_PRIVATE);//清楚数据
			SharedPreferences.Editor editor = settings.edit();
			editor.putString("book_morning", "");
			editor.putString("book_else", "");
			editor.putString("book_elseX", "");
			editor.putString("book_evening", "");
			editor.putString("book_eveningX", "");
			editor.putString("book_morningX", "");
			editor.putString("book_nooning", "");
			editor.putString("book_nooningX", "");
			editor.putString("book_recreation", "");
			editor.putString("book_recreationX", "");
			editor.putString("book_shopping", "");
			editor.putString("book_shoppingX", "");
			editor.putString("book_trip", "");
			editor.putString("book_tripX", "");					
			editor.commit();
			finish();
			Toast.makeText(TallyActivity.this, "保存成功", Toast.LENGTH_LONG).show();
		}

		@Override
		public void onCancel(EditDialog dialog) {
			// Cancelling only closes the dialog; the form and the draft are unchanged.
			dialog.dismiss();
		}
	};	
	
	 
}
