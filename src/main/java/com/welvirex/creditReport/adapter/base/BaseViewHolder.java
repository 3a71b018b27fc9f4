/*
 * A ViewHolder that caches child views by id in a SparseArray, so repeated lookups of a found view
 * skip searching the item tree. It also offers shortcuts for setting text, visibility and click
 * listeners, and for loading a drawable resource into a Fresco SimpleDraweeView.
 */
package com.welvirex.creditReport.adapter.base;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class BaseViewHolder extends RecyclerView.ViewHolder
{
	private SparseArray<View>	views;
	private Context				context;

	public BaseViewHolder(Context context, View itemView)
	{
		super(itemView);
		this.context = context;
		views = new SparseArray<View>();
	}

	public View getItemView()
	{
		return itemView;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findViewById(int viewId)
	{
		// On a cache hit the stored view is returned; on a miss the item tree is searched and the
		// result is stored under that id.
		View view = (View) views.get(viewId);
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		// The cast is unchecked, so requesting the wrong view type fails with a ClassCastException
		// at the caller.
		return (T) view;
	}

	public void setTextRes(int viewId, @StringRes int StringId)
	{
		((TextView) findViewById(viewId)).setText(StringId);
	}

	/**
	 * 只能设置TextView或者TextView下面的一些子类如EditText/Button等
	 * 
	 * @param viewId
	 * @param str
	 */
	public void setText(int viewId, String str)
	{
		((TextView) findViewById(viewId)).setText(str);
	}

	public void setImageUri(int viewId, int drawableId)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("res://");
		buffer.append(context.getPackageName());
		buffer.append("/").append(drawableId);
		SimpleDraweeView simpleDraweeView = ((SimpleDraweeView) findViewById(viewId));
		// 设置图片
		simpleDraweeView.setImageURI(buffer.toString());
	}

	public void setOnClickListener(int viewId, View.OnClickListener listener)
	{
		findViewById(viewId).setOnClickListener(listener);
	}

	public void setVisible(int viewId, boolean visibility)
	{
		findViewById(viewId).setVisibility(visibility ? View.VISIBLE : View.GONE);
	}

}
