/*
 * A PagerAdapter that reuses page views. destroyItem puts removed views into a ViewRecycler scrap
 * keyed by position and type, and instantiateItem offers a scrap view to getView as convertView. A
 * subclass that returns NO_VIEW_TYPE from getItemViewType opts that position out of recycling.
 */
package com.welvirex.creditReport.adapter.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class RecycledPagerAdapter extends PagerAdapter
{
	static final int NO_VIEW_TYPE = -1;
	private final ViewRecycler recycler;

	public RecycledPagerAdapter()
	{
		this(new ViewRecycler());
	}

	RecycledPagerAdapter(ViewRecycler viewRecycler)
	{
		recycler = viewRecycler;
		// This calls the overridable getViewTypeCount from a constructor, so an override must not
		// rely on subclass fields, which are not yet initialized.
		recycler.setViewTypeCount(getViewTypeCount());
	}

	@Override
	public void notifyDataSetChanged()
	{
		// Active views are moved into scrap before the pager re-queries its pages.
		recycler.moveActiveToScrap();
		super.notifyDataSetChanged();
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position)
	{
		int viewType = getItemViewType(position);
		// A scrap view, or null, is passed as convertView; getView must return a non-null view,
		// which is then added to the container.
		View view = getView(position, viewType != NO_VIEW_TYPE ? recycler.obtainView(position, viewType) : null, container);
		container.addView(view);
		return view;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position, Object object)
	{
		// object 即 instantiateItem() 所返回的 View
		View view = (View) object;
		container.removeView(view);
		int viewType = getItemViewType(position);
		if (viewType != NO_VIEW_TYPE) {
			recycler.addScrapView(view, position, viewType);
		}
	}

	@Override
	public final boolean isViewFromObject(View view, Object object)
	{
		// The page object is the view itself, as instantiateItem returns it.
		return view == object;
	}

	public int getViewTypeCount()
	{
		return 1;
	}

	public int getItemViewType(int position)
	{
		return 0;
	}

	public abstract View getView(int position, View convertView, ViewGroup container);
}
