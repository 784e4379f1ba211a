/*
 * Shows one day's ledger entry passed in from the home list. onCreate binds sixteen TextViews,
 * reads the "arrayList" string-list extra and writes its fifteen entries into fifteen of them by
 * fixed index, then fills the total from seven of those entries. The index order here must match
 * the order in which the sending screen builds the list.
 */
package com.example.kososo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.example.kososo.base.BaseActivity;

import java.util.ArrayList;

public class AccountsDetailActivity extends BaseActivity {
	
	private TextView book_date,book_morning,book_nooning,book_evening,book_morningx,
	book_nooningx,book_eveningx,book_trip,book_shopping,book_recreation,book_else,
	book_elsex,book_shoppingx,book_recreationx,book_tripx,book_total;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithActionBar(R.layout.accounts_detail, "账目明细");
	
		book_date = findViewById(R.id.book_date);
		book_else = findViewById(R.id.book_else);
		book_elsex= findViewById(R.id.book_elsex);
		book_evening= findViewById(R.id.book_evening);
		book_eveningx= findViewById(R.id.book_eveningx);
		book_morning= findViewById(R.id.book_morning);
		book_morningx= findViewById(R.id.book_morningx);
		book_nooning= findViewById(R.id.book_nooning);
		book_nooningx= findViewById(R.id.book_nooningx);
		book_recreation= findViewById(R.id.book_recreation);
		book_recreationx= findViewById(R.id.book_recreationx);
		book_shopping= findViewById(R.id.book_shopping);
		book_shoppingx= findViewById(R.id.book_shoppingx);
		book_trip= findViewById(R.id.book_trip);
		book_tripx= findViewById(R.id.book_tripx);
		book_total= findViewById(R.id.book_total);
		
		Intent intent = getIntent();
		// The list is read purely by position, so it must hold at least fifteen entries, or get
		// throws IndexOutOfBoundsException.
		ArrayList<String> arrayList = intent.getStringArrayListExtra("arrayList");
			
			book_date.setText(arrayList.get(0));
			book_else.setText(arrayList.get(1));
			book_elsex.setText(arrayList.get(2));
			book_evening.setText(arrayList.get(3));
			book_eveningx.setText(arrayList.get(4));
			book_morning.setText(arrayList.get(5));
			book_morningx.setText(arrayList.get(6));
			book_nooning.setText(arrayList.get(7));
			book_nooningx.setText(arrayList.get(8));
			book_recreation.setText(arrayList.get(9));
			book_recreationx.setText(arrayList.get(10));
			book_shopping.setText(arrayList.get(11));
			book_shoppingx.setText(arrayList.get(12));
			book_trip.setText(arrayList.get(13));
			book_tripx.setText(arrayList.get(14));
			// The total adds the odd-index entries (else, evening, morning, nooning, recreation,
			// shopping, trip), while the x entries are shown but not added. For example, 0, 5, 10,
			// 15, 0, 8 and 20 give 58. Each entry must parse as an int, or parseInt throws
			// NumberFormatException.
			book_total.setText(String.valueOf(Integer.parseInt(arrayList.get(1))
					+Integer.parseInt(arrayList.get(3))+Integer.parseInt(arrayList.get(5))
					+Integer.parseInt(arrayList.get(7))+Integer.parseInt(arrayList.get(9))+Integer.parseInt(arrayList.get(11))+Integer.parseInt(arrayList.get(13))));
	}
}
