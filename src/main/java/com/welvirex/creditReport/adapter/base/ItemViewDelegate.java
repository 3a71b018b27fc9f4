/*
 * Defines one row kind: its layout id, whether it applies to a given item and position, and how to
 * bind it.
 */
package com.welvirex.creditReport.adapter.base;

public interface ItemViewDelegate<T>
{

	int getItemViewLayoutId();

	boolean isForViewType(T item, int position);

	void convert(CommonViewHolder holder, T t, int position);

}
