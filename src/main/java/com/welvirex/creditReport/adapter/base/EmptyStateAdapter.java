/*
 * Wraps another RecyclerView adapter and shows a single full-width empty row when an empty view or
 * empty layout id is set and the wrapped adapter has no items. Every callback re-checks
 * isEmptyMode, so the switch follows the wrapped adapter's current item count. Outside empty mode,
 * every call is forwarded unchanged.
 */
package com.welvirex.creditReport.adapter.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welvirex.creditReport.utils.WrapperUtils;

public class EmptyStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Reported as the view type of the single empty row.
	 */
	public static final int		EMPTY_VIEW_TYPE	= Integer.MAX_VALUE - 1;

	private RecyclerView.Adapter	wrappedAdapter;
	private View				emptyView;
	private int					emptyLayoutId;

	public EmptyStateAdapter(RecyclerView.Adapter wrappedAdapter)
	{
		this.wrappedAdapter = wrappedAdapter;
	}

	private boolean isEmptyMode()
	{
		// With neither an empty view nor a layout id set, the wrapper never enters empty mode.
		// When both are set, onCreateViewHolder uses emptyView.
		if (emptyView != null || emptyLayoutId != 0) {
			// 如果列表为空,走空布局
			if (wrappedAdapter.getItemCount() == 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		RecyclerView.ViewHolder vh;
		if (isEmptyMode()) {
			if (emptyView != null)
				vh = CommonViewHolder.create(parent.getContext(), emptyView);
			else
				vh = CommonViewHolder.create(parent.getContext(), parent, emptyLayoutId);
		}
		else {
			vh = wrappedAdapter.onCreateViewHolder(parent, viewType);
		}
		return vh;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		WrapperUtils.onAttachedToRecyclerView(wrappedAdapter, recyclerView, new WrapperUtils.SpanSizeCallback()
		{
			@Override
			public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position)
			{
				// In empty mode the row takes layoutManager.getSpanCount(). Otherwise the previous lookup is
				// used, or 1 when there is none.
				if (isEmptyMode()) {
					// For example, in a three-column grid the empty row spans all 3 columns.
					return layoutManager.getSpanCount();
				}
				return oldLookup != null ? oldLookup.getSpanSize(position) : 1;
			}
		});
	}

	@Override
	public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
	{
		wrappedAdapter.onViewAttachedToWindow(holder);
		if (isEmptyMode()) {
			// 空布局占满整行
			WrapperUtils.setFullSpan(holder);
		}
	}

	@Override
	public int getItemViewType(int position)
	{
		if (isEmptyMode())
			return EMPTY_VIEW_TYPE;

		return wrappedAdapter.getItemViewType(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// The empty row has no data to bind, so nothing is forwarded.
		if (isEmptyMode()) {
			return;
		}
		wrappedAdapter.onBindViewHolder(holder, position);
	}

	@Override
	public int getItemCount()
	{
		// Exactly one row is reported in empty mode, so a wrapped count of 0 still shows the empty
		// view.
		return isEmptyMode() ? 1 : wrappedAdapter.getItemCount();
	}

	public void setEmptyView(View emptyView)
	{
		this.emptyView = emptyView;
	}

	public void setEmptyLayoutId(int emptyLayoutId)
	{
		this.emptyLayoutId = emptyLayoutId;
	}
}
