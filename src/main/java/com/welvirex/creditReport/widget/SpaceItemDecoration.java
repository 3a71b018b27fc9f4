package com.welvirex.creditReport.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts spacing above every item and to the right of items whose adapter position is even.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    int spacing;
    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = spacing;
        // Odd results get no right offset.
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = spacing;
        }
    }
}
