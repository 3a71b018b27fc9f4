/*
 * Keeps detached pager views in SparseArrays keyed by position, one array per view type, and hands
 * them back for reuse. setViewTypeCount must run first, because it creates those arrays.
 * obtainView prefers the view stored for the requested position and otherwise takes the entry with
 * the highest key. moveActiveToScrap moves views from activeViews into scrap, then trims each
 * type's scrap to at most activeViews.length entries.
 */
package com.welvirex.creditReport.adapter.base;

import android.os.Build;
import android.util.SparseArray;
import android.view.View;

public class ViewRecycler
{
	private int						viewTypeCount;
	private View[]					activeViews			= new View[0];
	private int[]					activeViewTypes		= new int[0];

	private SparseArray<View>		defaultScrapViews;
	private SparseArray<View>[]		scrapViewsByType;

	public void setViewTypeCount(int viewTypeCount)
	{
		if (viewTypeCount < 1) {
			throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
		}
		@SuppressWarnings("unchecked")
		SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
		for (int i = 0; i < viewTypeCount; i++) {
			scrapViews[i] = new SparseArray<View>();
		}
		this.viewTypeCount = viewTypeCount;
		// With a single type, defaultScrapViews and scrapViewsByType[0] are the same array.
		defaultScrapViews = scrapViews[0];
		scrapViewsByType = scrapViews;
	}

	protected boolean isValidViewType(int viewType)
	{
		return viewType >= 0;
	}

	View obtainView(int position, int viewType)
	{
		SparseArray<View> scrapView = null;
		// With one type, viewType is ignored; otherwise a type outside 0 to count-1 finds no scrap
		// and null is returned.
		if (viewTypeCount == 1) {
			scrapView = defaultScrapViews;
		}
		else if (viewType >= 0 && viewType < scrapViewsByType.length) {
			scrapView = scrapViewsByType[viewType];
		}
		View result = null;
		if (scrapView != null) {
			result = getScrapView(scrapView, position);
		}
		return result;
	}

	void addScrapView(View scrap, int position, int viewType)
	{
		if (viewTypeCount == 1) {
			defaultScrapViews.put(position, scrap);
		}
		else {
			// viewType must lie in 0 to viewTypeCount-1 here, because no range check is made
			// before indexing.
			scrapViewsByType[viewType].put(position, scrap);
		}

		// setAccessibilityDelegate exists from API 14 onward, hence the version check.
		if (Build.VERSION.SDK_INT >= 14) // Build.VERSION_CODES.ICE_CREAM_SANDWICH
		{
			scrap.setAccessibilityDelegate(null);
		}
	}

	void moveActiveToScrap()
	{
		final View[] activeViews = this.activeViews;
		final int[] activeViewTypes = this.activeViewTypes;
		final boolean hasScrapsWithType = viewTypeCount > 1;
		SparseArray<View> scrapViews = defaultScrapViews;

		for (int i = activeViews.length - 1; i >= 0; i--) {
			final View victim = activeViews[i];
			if (victim != null) {
				final int whichScrap = activeViewTypes[i];

				activeViews[i] = null;
				activeViewTypes[i] = -1;

				// Slots with a negative type are cleared but not put into scrap.
				if (!isValidViewType(whichScrap)) {
					// Do not move views that should be ignored
					continue;
				}

				if (hasScrapsWithType) {
					scrapViews = scrapViewsByType[whichScrap];
				}

				// In this path the scrap key is the active slot index.
				scrapViews.put(i, victim);

				if (Build.VERSION.SDK_INT >= 14) // Build.VERSION_CODES.ICE_CREAM_SANDWICH
				{
					victim.setAccessibilityDelegate(null);
				}
			}
		}

		trimScrapViews();
	}

	private void trimScrapViews()
	{
		final View[] activeViews = this.activeViews;
		final int scrapCount = activeViews.length;

		final int typeCount = viewTypeCount;
		final SparseArray<View>[] scrapViewsByType = this.scrapViewsByType;
		for (int i = 0; i < typeCount; i++) {
			final SparseArray<View> typeScrapViews = scrapViewsByType[i];
			final int scrapPerTypeCount = typeScrapViews.size();
			// For example, 5 scrap views of one type against an activeViews length of 3 removes
			// the 2 with the highest keys; with length 0, the whole scrap of that type is removed.
			final int extraScrapCount = scrapPerTypeCount - scrapCount;
			for (int j = scrapPerTypeCount - 1, k = 0; k < extraScrapCount; j--, k++) {
				typeScrapViews.remove(typeScrapViews.keyAt(j));
			}
		}
	}

	static View getScrapView(SparseArray<View> scrapViews, int position)
	{
		int whichScrap = scrapViews.size();
		if (whichScrap > 0) {
			for (int i = 0; i < whichScrap; i++) {
				final int viewPosition = scrapViews.keyAt(i);
				final View view = scrapViews.get(viewPosition);
				// An exact position match is removed from scrap and returned.
				if (viewPosition == position) {
					scrapViews.remove(position);
					return view;
				}
			}

			// Couldn't find a view at the correct position, return the last one
			final View result = scrapViews.valueAt(whichScrap - 1);
			// With no exact match, the entry with the highest key is removed and returned, since
			// SparseArray keeps its keys sorted. For scrap keys {0, 4} and a request for position
			// 2, the view at key 4 comes back.
			scrapViews.remove(scrapViews.keyAt(whichScrap - 1));
			return result;
		}

		// An empty scrap yields null, so getView receives no convertView and must create the view
		// itself.
		return null;
	}
}
