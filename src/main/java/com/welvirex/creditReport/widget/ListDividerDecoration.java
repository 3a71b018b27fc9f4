/*
 * Draws list separators through DividerItemDecoration; Math.max turns a height of 0, or any
 * negative height, into 1 before it reaches the parent.
 */
package com.welvirex.creditReport.widget;

import android.content.Context;

/**
 * 列表细分割线: like DividerItemDecoration, but a height of 0 gives a 1px line.
 */
public class ListDividerDecoration extends DividerItemDecoration {

    public ListDividerDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, Math.max(dividerHeight, 1), dividerColor);
    }
}
