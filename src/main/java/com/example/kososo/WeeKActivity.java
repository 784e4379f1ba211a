/*
 * Shows spending per record as a histogram, with the total and the average per record, for the
 * first 7 records ("week") or the first 30 (any other mode) returned by getScrollAll. onCreate
 * picks the limit from the intent's "id" extra, and initView parses each record's seven amount
 * fields as integers, sums them and fills the view.
 */
package com.example.kososo;

import android.os.Bundle;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.example.kososo.base.BaseActivity;
import com.example.kososo.db.Person;
import com.example.kososo.db.PersonService;
import com.example.kososo.widget.HistogramView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 本周/本月花销显示界面，按日期以柱状图显示每日花销
 * */

public class WeeKActivity extends BaseActivity {

	private HorizontalScrollView hscroll_view;
	private List<Map<String, String>> mList;
	private HistogramView histogram;
	/**
	 * Being static, the total is shared by every instance; initView resets it to zero before
	 * summing.
	 */
	private static int mh_counts; // 总花销
	private TextView mh_average, // 平均日花销
			mh_count; // 总花销
	private PersonService service;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		service = new PersonService(this);

		// The intent must carry an "id" extra. Any value other than "week" selects the 30-record
		// mode.
		if (getIntent().getStringExtra("id").equals("week")) {
			setContentViewWithActionBar(R.layout.activity_week, "本周花销");
			initView(7);
		} else {
			setContentViewWithActionBar(R.layout.activity_week, "本月花销");
			initView(30);
		}
	}

	private void initView(int item) {

		mh_average = findViewById(R.id.mh_average);
		mh_count = findViewById(R.id.mh_count);

		// If the list is empty, nothing below runs, and the text views and scroll view keep their
		// layout contents.
		List<Person> personData = service.getScrollAll();
		mh_counts = 0;
		// 对数据进行对象转换并展现
		if (personData.size() > 0) {

			mList = new ArrayList<Map<String, String>>();
			for (int i = 0; i < personData.size(); i++) {
				// Only the first item records in list order are used. mList therefore ends with
				// min(item, records) entries.
				if (i < item) {
					Map<String, String> map = new HashMap<String, String>();
					// 当日总花销
					int money_sum = Integer.parseInt(personData.get(i).getBook_morning())
									+ Integer.parseInt(personData.get(i).getBook_nooning())
									+ Integer.parseInt(personData.get(i).getBook_evening())
									+ Integer.parseInt(personData.get(i).getBook_trip())
									+ Integer.parseInt(personData.get(i).getBook_shopping())
									+ Integer.parseInt(personData.get(i).getBook_recreation());
					// The "X" fields are not counted. For example, amounts 10, 20, 30, 0, 0, 0 and
					// 5 give 65. Each field must be integer text, or parseInt throws.
					money_sum = money_sum+ Integer.parseInt(personData.get(i).getBook_else());
					
					map.put("money", money_sum + "");
					// The first five characters of the stored date string are dropped before it is
					// used as the bar label.
					map.put("date", personData.get(i).getBook_date().substring(5, personData.get(i).getBook_date().length()));
					mList.add(map);

					// 统计所有日期小计花销
					int sub_count = Integer.parseInt(personData.get(i).getBook_morning())
									+ Integer.parseInt(personData.get(i).getBook_nooning())
									+ Integer.parseInt(personData.get(i).getBook_evening())
									+ Integer.parseInt(personData.get(i).getBook_trip())
									+ Integer.parseInt(personData.get(i).getBook_shopping())
									+ Integer.parseInt(personData.get(i).getBook_recreation());					
					// Adds the same seven-field sum again, this time to the running total.
					mh_counts = mh_counts+ sub_count+Integer.parseInt(personData.get(i).getBook_else());
				}
			}

			mh_count.setText(mh_counts + "");

			// Float division keeps the fraction. For example, 145 over 7 records gives about
			// 20.71, and 140 over 7 gives 20.0.
			float mh_average_s = (float) mh_counts / mList.size();
			mh_average.setText(mh_average_s + "");

			histogram = new HistogramView(this, mList);
			hscroll_view = findViewById(R.id.hscroll_view);
			// Each call to initView adds one new histogram to the scroll view.
			hscroll_view.addView(histogram);
		}
	}
}
