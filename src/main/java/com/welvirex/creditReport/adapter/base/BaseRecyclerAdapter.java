/*
 * A generic RecyclerView adapter that hands layout and binding for each item to ItemViewDelegate
 * objects held by an ItemViewDelegateManager. getItemViewType asks the manager which delegate fits
 * an item, and createDefaultViewHolder inflates that delegate's layout and attaches the click
 * listeners. onBindViewHolder then goes through convertItem and convert to reach the delegate. The
 * data list is never null, because the constructor and setData both replace null with an empty
 * list.
 */
package com.welvirex.creditReport.adapter.base;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welvirex.creditReport.R;

import java.util.Collections;
import java.util.List;

public class BaseRecyclerAdapter<T> extends RecyclerView.Adapter
{

	protected Context					context;
	protected List<T>					data;
	protected ItemViewDelegateManager	delegateManager;
	protected OnItemClickListener		onItemClickListener;
	protected OnItemLongClickListener	onItemLongClickListener;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{
		// The cast requires every holder to be a CommonViewHolder, which createDefaultViewHolder
		// guarantees.
		convertItem((CommonViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		return createDefaultViewHolder(parent, viewType);
	}

	public BaseRecyclerAdapter(Context context, List<T> data)
	{
		this.context = context;
		this.data = data;
		if (this.data == null)
			this.data = Collections.emptyList();
		delegateManager = new ItemViewDelegateManager<T>();
	}

	@Override
	public int getItemViewType(int position)
	{
		// With no delegates registered, the framework's default type is returned.
		if (!hasDelegates())
			return super.getItemViewType(position);
		return delegateManager.getItemViewType(data.get(position), position);
	}

	public CommonViewHolder createDefaultViewHolder(ViewGroup parent, int viewType)
	{
		// viewType is the value getItemViewType produced, so the delegate found here is the one
		// chosen for that item.
		int layoutId = delegateManager.getItemViewDelegate(viewType).getItemViewLayoutId();
		CommonViewHolder holder = CommonViewHolder.create(context, parent, layoutId);
		// Runs before listeners and background are applied, so an override sees the freshly
		// inflated view.
		onViewHolderCreated(holder, holder.getItemView());
		setListeners(parent, holder, viewType);
		return holder;
	}

	public void onViewHolderCreated(CommonViewHolder holder, View itemView)
	{
	}

	public void convert(CommonViewHolder holder, T item)
	{
		// The delegate gets holder.getAdapterPosition(), not the position that convertItem received.
		delegateManager.convert(holder, item, holder.getAdapterPosition());
	}

	protected boolean isEnabledPosition(int position)
	{
		return true;
	}

	protected void setListeners(final ViewGroup parent, final CommonViewHolder holder, int viewType)
	{
		// This receives the view type; the base version returns true, so every holder gets the
		// background and listeners.
		if (isEnabledPosition(viewType)) {
			if (useDefaultBackground()) { // 默认布局背景
				// API 21 and above get a separate background drawable; older versions get the
				// plain one.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					holder.getItemView().setBackgroundResource(R.drawable.s_item_background_21);
				}
				else {
					holder.getItemView().setBackgroundResource(R.drawable.s_item_background);
				}
			}

			holder.getItemView().setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (onItemClickListener != null) {
						int position = holder.getAdapterPosition();
						// When holder.getAdapterPosition() is negative, the position tag set at bind time is used.
						// A click with no non-negative position is dropped.
						if (position < 0) {
							Object positions = holder.getItemView().getTag(R.id.positions);
							if (positions != null && positions instanceof Integer) {
								position = (int) positions;
							}
						}
						if (position >= 0)
							onItemClickListener.onItemClick(v, holder, position);
					}
				}
			});

			holder.getItemView().setOnLongClickListener(new View.OnLongClickListener()
			{
				@Override
				public boolean onLongClick(View v)
				{
					boolean isLongClick = false;
					if (onItemLongClickListener != null) {
						// A long click has no tag fallback and passes holder.getAdapterPosition() through as it is.
						int position = holder.getAdapterPosition();
						isLongClick = onItemLongClickListener.onItemLongClick(v, holder, position);
					}
					return isLongClick;
				}
			});
		}
	}

	protected boolean useDefaultBackground()
	{
		return true;
	}

	public void convertItem(CommonViewHolder holder, int position)
	{
		// Looks up the item at this position in the current list and passes it to convert.
		convert(holder, data.get(position));
	}

	@Override
	public int getItemCount()
	{
		return data.size();
	}

	public List<T> getData()
	{
		return data;
	}

	/**
	 * Both overloads return this, so delegate registrations can be chained.
	 */
	public BaseRecyclerAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate)
	{
		delegateManager.addDelegate(itemViewDelegate);
		return this;
	}

	public BaseRecyclerAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate)
	{
		delegateManager.addDelegate(viewType, itemViewDelegate);
		return this;
	}

	protected boolean hasDelegates()
	{
		return delegateManager.getItemViewDelegateCount() > 0;
	}

	public static interface OnItemClickListener
	{
		void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
	}

	public static interface OnItemLongClickListener
	{
		boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener)
	{
		this.onItemClickListener = onItemClickListener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener)
	{
		this.onItemLongClickListener = onItemLongClickListener;
	}

	/**
	 * Replacing the list always triggers a full notifyDataSetChanged, and a null list becomes
	 * empty so getItemCount returns 0.
	 */
	public void setData(List<T> newData)
	{
		data = newData;
		if (data == null)
			data = Collections.emptyList();
		notifyDataSetChanged();
	}

}
