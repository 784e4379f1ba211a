/*
 * Adapts a list to a PagerAdapter. When the pager asks for a position, createView builds a fresh
 * page, setViewData fills it with that position's item, and the page is added to the container.
 * destroyItem removes it again. The page view is its own key object, so isViewFromObject compares
 * by identity.
 */
package com.example.kososo.indicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * One page per item of the list: createView makes the page, setViewData fills it with its item.
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter {

	private LayoutInflater inflater;
	private List<T> mDataList;

	public BaseViewPagerAdapter(Context context, List<T> mDataList) {
		this.inflater = LayoutInflater.from(context);
		this.mDataList = mDataList;
	}

	public abstract View createView(LayoutInflater layoutInflater);

	public abstract void setViewData(View view, T data);

	@Override
	public int getCount() {
		// The list is kept by reference, so the count follows it; a null list fails here.
		return mDataList.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = createView(inflater);
		setViewData(view, mDataList.get(position));
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
