/*
 * Provides BaseViewPagerAdapter with pages inflated from the tally layout. setViewData ignores its
 * string, so an entry's text never changes what its page shows.
 */
package com.example.kososo.indicator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.kososo.R;

import java.util.List;

public class ViewPagerAdapterTally extends BaseViewPagerAdapter<String>{

	public ViewPagerAdapterTally(Context context, List<String> mDataList) {
		super(context, mDataList);
	}

	@Override
	public void setViewData(View view, String ds) {
		return ;
	}
	
	@Override
	public View createView(LayoutInflater layoutInflater) {
		// A null parent means the layout root's own layout params are not resolved against any
		// container when inflating.
		return layoutInflater.inflate(
				R.layout.activity_tally_layout, null);
	}

}
