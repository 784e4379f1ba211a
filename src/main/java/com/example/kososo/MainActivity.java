/*
 * Home screen listing stored records with a running total. onStart reloads the rows from
 * PersonService.getScrollAll, binds them through MyListAdapter and shows the static
 * PersonService.my_count, or shows the prompt view when there are none. Each row can be dragged
 * left to reveal a remove button. The shared outView and mDelWidth fields coordinate that slide
 * across rows, so touching one row closes another that is open. Tapping a row's details opens
 * AccountsDetailActivity with fifteen strings, remove deletes through the service and rebuilds the
 * adapter, and any key press asks whether to quit.
 */
package com.example.kososo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.kososo.base.BaseActivity;
import com.example.kososo.db.Person;
import com.example.kososo.db.PersonService;
import com.example.kososo.util.ClickListener;
import com.example.kososo.widget.EditDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 主界面
 *
 */
public class MainActivity extends BaseActivity {

	MyListAdapter adapter;
	private ListView myList;//列表
	private LinearLayout weekAccountsDetail;//周账目明细
	private LinearLayout day_accounts;//月账目明细
	private LinearLayout prompt;//提示语句
	private List<Person> scrollAll;//滚动更新数据
	PersonService service;
	private TextView amount_txt;//总额
	private int amount_to;
	private View view;
	
	/**
	 * Confirming the quit dialog finishes this activity, while cancelling only dismisses the
	 * dialog and stays on the screen.
	 */
	private EditDialog.EditDialogListener dialogListener = new EditDialog.EditDialogListener() {
		
		@Override
		public void onConfirm(EditDialog dialog) {
			finish();
			
		}
		
		@Override
		public void onCancel(EditDialog dialog) {
			dialog.dismiss();
			
		}
	};
	    
	     
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithActionBar(R.layout.activity_main, "首页");
		service = new PersonService(this);
		myList = findViewById(R.id.myList);

		weekAccountsDetail = findViewById(R.id.weekAccountsDetail);
		amount_txt = findViewById(R.id.amount_to);
		day_accounts = findViewById(R.id.day_accounts);
		prompt = findViewById(R.id.prompt);

		bar.getLeftBar().setVisibility(View.GONE);
		bar.getRightBar().setVisibility(View.VISIBLE);
		

		// One handler is registered for the right bar and the two detail links, and it dispatches
		// on view id. The week and month links open the same activity and differ only in the
		// string they pass.
		ClickListener.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						switch (v.getId()) {
						case R.id.right_bar:
							Intent intent = new Intent(MainActivity.this,TallyActivity.class);
							startActivity(intent);
							break;
						case R.id.weekAccountsDetail://一周
							startActivity(WeeKActivity.class, "week");
							break;
						case R.id.day_accounts://每月
							startActivity(WeeKActivity.class, "month");
							break;
						default:
							break;
						}

					}
				}, bar.getRightBar(), weekAccountsDetail, day_accounts);

		
	}
	     
	     

	@Override
	protected void onStart() {
		super.onStart();
		// Loading in onStart rather than onCreate refreshes the list and total each time the
		// screen becomes visible again, for example after adding an entry in TallyActivity.
		scrollAll = service.getScrollAll();
		// With no rows, only the prompt is shown, and any adapter and total set earlier are left
		// as they were.
		if (scrollAll.size()>0) {
			MyListAdapter adapter = new MyListAdapter(MainActivity.this, scrollAll);
			myList.setAdapter(adapter);
			amount_txt.setText(String.valueOf(PersonService.my_count));
			prompt.setVisibility(View.GONE);//设置不可见
		}else{
			prompt.setVisibility(View.VISIBLE);
		}
	}
	 /**
	  * Returning true consumes every key, including back, so leaving always goes through the
	  * confirm dialog.
	  */
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
		 //任意按键弹出退出确认框
	    	EditDialog dialog = new EditDialog(MainActivity.this, dialogListener,"是否退出");
	    	dialog.show();
	    	return true;
	    	
	    }

	
 
	/**
	 * Adapts the Person list to slidable rows. getItem returns the position itself rather than the
	 * Person.
	 */
	class MyListAdapter extends BaseAdapter {
		private LayoutInflater inflater;
		private List<Person> list;

		public MyListAdapter(Context context, List<Person> list) {
			inflater = LayoutInflater.from(context);
			this.list = list;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// A new row gets its holder and listeners attached once, while a reused row only
			// recovers its holder and is snapped closed.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.prlistview_item, null);
				convertView.setTag(holder);
				// Before layout the delete button has no width yet, so it is measured once in a
				// posted runnable. Until that runs, mDelWidth stays 0 and a row cannot slide open.
				if (mDelWidth == 0) {
					final View finalConvertView = convertView;
					convertView.findViewById(R.id.btn_remove).post(new Runnable() {
						@Override
						public void run() {
							mDelWidth = finalConvertView.findViewById(R.id.btn_remove).getMeasuredWidth();
						}
					});
				}

				LinearLayout mView = convertView.findViewById(R.id.ll_move);
				holder.details = convertView.findViewById(R.id.details);
				holder.bookdate = convertView.findViewById(R.id.bookdate);
				holder.bookcount = convertView.findViewById(R.id.bookcount);
				holder.bookeat = convertView.findViewById(R.id.bookeat);
				holder.bookelse = convertView.findViewById(R.id.bookelse);
				holder.bookline = convertView.findViewById(R.id.bookline);
				
				holder.details.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// 复用的行以当前显示的位置为准
						int current = holder.mPosition;
						Intent intent = new Intent(MainActivity.this,AccountsDetailActivity.class);
						//携带数据的集合
						ArrayList<String> arrayList = new ArrayList<String>();
						// The order here fixes the indices that AccountsDetailActivity reads: date
						// at 0, then each category followed by its x value.
						arrayList.add(list.get(current).getBook_date());
						arrayList.add(list.get(current).getBook_else());
						arrayList.add(list.get(current).getBook_elseX());
						arrayList.add(list.get(current).getBook_evening());
						arrayList.add(list.get(current).getBook_eveningX());
						arrayList.add(list.get(current).getBook_morning());
						arrayList.add(list.get(current).getBook_morningX());
						arrayList.add(list.get(current).getBook_nooning());
						arrayList.add(list.get(current).getBook_nooningX());
						arrayList.add(list.get(current).getBook_recreation());
						arrayList.add(list.get(current).getBook_recreationX());
						arrayList.add(list.get(current).getBook_shopping());
						arrayList.add(list.get(current).getBook_shoppingX());
						arrayList.add(list.get(current).getBook_trip());
						arrayList.add(list.get(current).getBook_tripX());
						intent.putStringArrayListExtra("arrayList", arrayList);
						startActivity(intent);
						
					}
				});

				
				// A freshly inflated row starts closed, with its left edge at 0.
				mView.layout(0, mView.getTop(), mView.getMeasuredWidth(), mView.getBottom());
				mView.setOnTouchListener(new View.OnTouchListener() {// 触摸监听
					// 左右滑开始横坐标
					float downX;
					// 左右滑结束横坐标
					float upX;
					// 上下滑开始纵坐标
					float downY;
					// 上下滑结束纵坐标
					float upY;
					// 触摸时横坐标
					float currentX;
					// 预定的横坐标偏移量
					double predeterminedOffset = 5.0;
					@Override
					public boolean onTouch(View view, MotionEvent event) {
						switch (event.getAction()) {
							case MotionEvent.ACTION_DOWN:
								currentX = event.getX();
								downX = event.getX();
								downY = event.getY();
								// Before a new drag starts, a different row left open is laid back
								// at 0. Its holder is found through the parent of outView, so
								// ll_move must sit directly under the tagged row view.
								if (outView != null) {
									ViewHolder openHolder = (ViewHolder) ((View) outView.getParent()).getTag();
									if (openHolder.mPosition != holder.mPosition) {
										outView.layout(0, outView.getTop(), outView.getMeasuredWidth(), outView.getBottom());
									}
								}
								break;
							case MotionEvent.ACTION_UP:
								float moveX = view.getLeft();
								// On release, the row snaps open only when dragged past half the
								// button width. With mDelWidth 200, left -120 is below -100 and
								// snaps to -200, becoming outView, while left -80 snaps back to 0.
								if (moveX < -mDelWidth / 2) {
									view.layout(-mDelWidth, view.getTop(), view.getMeasuredWidth() - mDelWidth, view.getBottom());
									outView = view;
								} else {
									outView = null;
									view.layout(0, view.getTop(), view.getMeasuredWidth(), view.getBottom());
								}
								upX = event.getX();
								upY = event.getY();
								// Straight-line finger travel under 5 px counts as a tap. Because
								// this listener consumes every event, performClick is the only way
								// the row gets a click.
								double offset = Math.sqrt((upX - downX) * (upX - downX) + (upY - downY) * (upY - downY));
								if (offset < predeterminedOffset) {
									view.performClick();
								}
								break;
							case MotionEvent.ACTION_MOVE:
								// The row follows the finger, clamped between -mDelWidth (open) and
								// 0 (closed).
								float offsetX = event.getX() - currentX;
								// getX is measured in the row's own coordinates and the row moves
								// with each offset, so subtracting the fixed down position gives
								// the step since the last move.
								view.offsetLeftAndRight((int) offsetX);
								if (view.getLeft() < -mDelWidth) {
									view.layout(-mDelWidth, view.getTop(), view.getMeasuredWidth() - mDelWidth, view.getBottom());
								}
								if (view.getLeft() > 0) {
									view.layout(0, view.getTop(), view.getMeasuredWidth(), view.getBottom());
								}
								break;
							// A cancelled gesture uses the same half-width snap rule but never
							// counts as a tap.
							case MotionEvent.ACTION_CANCEL:
								float mmoveX = view.getLeft();
								if (mmoveX < -mDelWidth / 2) {
									view.layout(-mDelWidth, view.getTop(), view.getMeasuredWidth() - mDelWidth, view.getBottom());
									outView = view;
								} else {
									outView = null;
									view.layout(0, view.getTop(), view.getMeasuredWidth(), view.getBottom());
								}
								break;
							default:
								break;
						}
						// Consuming every action keeps the whole gesture on this row, including
						// the later move and up events.
						return true;
					}
				});
			} else {
				holder = (ViewHolder) convertView.getTag();
				LinearLayout mView = convertView.findViewById(R.id.ll_move);
				mView.layout(0, mView.getTop(), mView.getMeasuredWidth(), mView.getBottom());
			}
			// mPosition is refreshed on every bind, so a reused row's details click and its
			// open-row comparison use the row's current position.
			holder.mPosition = position;
			
			// 加载数据
				String book_date = list.get(position).getBook_date();
				holder.bookdate.setText(book_date);
				// chi is the three meals. others is trip, shopping, recreation and else, and the count
				// is chi+others. elses leaves out trip, which bookline shows on its own. For example,
				// meals 5+10+15 = 30, and trip 20 with the others 8, 0 and 2 gives others 30, a count
				// of 60 and elses 10.
				int chi = Integer.parseInt(list.get(position).getBook_morning())+Integer.parseInt(list.get(position).getBook_nooning())+Integer.parseInt(list.get(position).getBook_evening());
				int others = Integer.parseInt(list.get(position).getBook_trip())+Integer.parseInt(list.get(position).getBook_shopping())+Integer.parseInt(list.get(position).getBook_recreation())+Integer.parseInt(list.get(position).getBook_else());
				int elses = Integer.parseInt(list.get(position).getBook_shopping())+Integer.parseInt(list.get(position).getBook_recreation())+Integer.parseInt(list.get(position).getBook_else());
				holder.bookcount.setText(String.valueOf(chi+others));
				holder.bookeat.setText(String.valueOf(chi));
				holder.bookelse.setText(String.valueOf(elses));
				holder.bookline.setText(list.get(position).getBook_trip());
			
			// 删除布局设置点击事件
			convertView.findViewById(R.id.btn_remove).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 删除逻辑
					service.delete(list.get(position).getId());
					MyListAdapter adapter = new MyListAdapter(MainActivity.this, service.getScrollAll());
					myList.setAdapter(adapter);
					amount_txt.setText(String.valueOf(PersonService.my_count));
					

				}
			});
			return convertView;
		}
	}

	/**
	 * The ll_move view of the row currently slid open, or null when none is open.
	 */
	private View outView;
	/**
	 * Pixel width of the remove button, and so how far a row slides open. It stays 0 until the
	 * first posted measurement runs.
	 */
	private int mDelWidth = 0;

	/**
	 * mPosition is the adapter position the row currently shows.
	 */
	class ViewHolder {
		private int mPosition;
		private TextView details,bookdate,bookcount,bookeat,bookelse,bookline;
		
	}

}
