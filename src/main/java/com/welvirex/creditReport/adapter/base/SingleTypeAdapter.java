/*
 * A BaseRecyclerAdapter with one delegate that matches every item and uses a single layout;
 * subclasses implement bindItem. The delegate also tags each row with its bind position and fires
 * a one-shot load-more callback when a row near the end is bound. enableLoadMore must be called
 * again to re-arm the callback.
 */
package com.welvirex.creditReport.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;

import com.welvirex.creditReport.R;

import java.util.List;

public abstract class SingleTypeAdapter<T> extends BaseRecyclerAdapter<T>
{
	protected LayoutInflater	inflater;
	protected int				layoutId;
	protected OnLoadMoreListener loadMoreListener;
	private int					loadMoreOffset;
	/**
	 * Starts false, so load-more never fires until enableLoadMore is called.
	 */
	private boolean				loadMoreEnabled;

	public SingleTypeAdapter(Context context, int layoutId, List<T> data)
	{
		super(context, data);
		this.inflater = LayoutInflater.from(context);
		this.layoutId = layoutId;
		addItemViewDelegate(new ItemViewDelegate<T>()
		{

			@Override
			public int getItemViewLayoutId()
			{
				// Reads the outer layoutId field each time it is called.
				return layoutId;
			}

			@Override
			public boolean isForViewType(T item, int position)
			{
				return true;
			}

			@Override
			public void convert(CommonViewHolder holder, T item, int position)
			{
				// The bind position is stored as a tag so the click handler can fall back to it
				// when holder.getAdapterPosition() is negative.
				holder.getItemView().setTag(R.id.positions, position);
				bindItem(holder, item, position);

				if(loadMoreListener != null) // 加载更多
				{
					// 距列表末尾 loadMoreOffset 项时触发
					if((getItemCount() - position) == loadMoreOffset+1)
					{
						// 加载更多监听
						if(loadMoreEnabled)
						{
							// The flag is cleared before the callback, so rebinding that row does
							// not fire again until enableLoadMore is called.
							loadMoreEnabled = false;
							loadMoreListener.onLoadMore();
						}
					}
				}
			}
		});
	}

	/*************************************
	 * 
	 * 加载更多接口
	 *
	 *************************************/
	public interface OnLoadMoreListener
	{
		/**
		 * 加载更多回调
		 */
		void onLoadMore();
	}

	public void enableLoadMore()
	{
		loadMoreEnabled = true;
	}

	/**
	 * 设置加载更多监听,偏移量为1
	 * 
	 * @param loadMoreListener
	 */
	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener)
	{
		setOnLoadMoreListener(loadMoreListener, 1);
	}

	/**
	 * 设置加载更多监听
	 * 
	 * @param loadMoreListener 监听
	 * @param offset 偏移量
	 */
	public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener, int offset)
	{
		this.loadMoreListener = loadMoreListener;
		this.loadMoreOffset = offset;
	}

	protected abstract void bindItem(CommonViewHolder holder, T item, int position);
}
