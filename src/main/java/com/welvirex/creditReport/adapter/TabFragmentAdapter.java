/*
 * Supplies tab headers and pages to an IndicatorViewPager. Each tab is a TextView inflated from
 * R.layout.tab_top and sized from its measured title. Each page is a fragment of the class named
 * by fragmentClassName, created by reflection with a "message_type" argument: 1 for the "个人消息" tab
 * and 2 for every other tab. The tab count equals the number of titles.
 */
package com.welvirex.creditReport.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.utils.ScreenUtils;

import java.util.ArrayList;

public class TabFragmentAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter
{
	private Context			context;
	/**
	 * Filled by copying the constructor argument, so later changes to the caller's list do not
	 * change the tabs.
	 */
	private ArrayList<String>	titles		= new ArrayList<String>();
	private ArrayList<String>	extras		= new ArrayList<String>();
	private String				fragmentClassName;

	public TabFragmentAdapter(FragmentManager fm, Context context, ArrayList<String> mTitles, String fragmentClassName)
	{
		super(fm);
		this.context = context;
		this.titles.clear();
		this.titles.addAll(mTitles);
		this.fragmentClassName = fragmentClassName;
	}

	/**
	 * This constructor also copies extras, whose entries are only tested for being empty.
	 */
	public TabFragmentAdapter(FragmentManager fm, Context context, ArrayList<String> mTitles, ArrayList<String> extras, String fragmentClassName)
	{
		super(fm);
		this.context = context;
		this.titles.clear();
		this.titles.addAll(mTitles);
		this.extras.clear();
		this.extras.addAll(extras);
		this.fragmentClassName = fragmentClassName;
	}

	@Override
	public int getCount()
	{
		return titles.size();
	}

	@Override
	public View getViewForTab(int position, View convertView, ViewGroup container)
	{
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.tab_top, container, false);
		}
		TextView textView = (TextView) convertView;

		textView.setText(titles.get(position));
		int mRealWedth = measureTextWidth(textView);
		// Width is 1.3 times the measured text width plus 8dp. For a 100px title where 8dp is
		// 16px, this gives 130 + 16 = 146px.
		textView.setWidth((int) (mRealWedth * 1.3F) + (int) ScreenUtils.dpToPx(context, 8.0F));
		return convertView;
	}

	@Override
	public Fragment getFragmentForPage(int position)
	{
		Fragment fragment = null;
		try {
			// With non-empty extras the fragment comes from Class.newInstance. Otherwise
			// Fragment.instantiate builds it with the same bundle.
			if (extras.size() != 0) {
				fragment = (Fragment) Class.forName(fragmentClassName).newInstance();

				Bundle bundle = new Bundle();
				if ("个人消息".equals(titles.get(position))) {
					bundle.putInt("message_type", 1);
				}
				else {
					bundle.putInt("message_type", 2);
				}
				fragment.setArguments(bundle);
			}
			else {
				fragment = (Fragment) Class.forName(fragmentClassName).newInstance();

				Bundle bundle = new Bundle();
				String title = titles.get(position);
				if ("个人消息".equals(title)) {
					bundle.putInt("message_type", 1);
				}
				else {
					bundle.putInt("message_type", 2);
				}

				fragment = Fragment.instantiate(context, fragmentClassName, bundle);
				fragment.setArguments(bundle);
			}
		}
		catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		catch (InstantiationException e) {
			e.printStackTrace();
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// Stays null if the class cannot be found, instantiated or accessed; those exceptions are
		// only printed.
		return fragment;
	}

	@Override
	public int getItemPosition(Object object)
	{
		// POSITION_NONE marks every existing page as stale, so after notifyDataSetChanged all
		// pages are rebuilt instead of kept by position.
		return PagerAdapter.POSITION_NONE;
	}

	/**
	 * Returns the left offset plus width of the text's tight bounds, measured with the view's own
	 * paint so size and typeface match; a null view gives 0.
	 */
	private int measureTextWidth(TextView mTextView)
	{
		int iRet = 0;

		if (mTextView != null) {
			Rect rect = new Rect();
			String temp = mTextView.getText().toString();
			TextPaint tp = mTextView.getPaint();
			tp.getTextBounds(temp, 0, temp.length(), rect);
			iRet = rect.left + rect.width();

		}
		return iRet;
	}

}
