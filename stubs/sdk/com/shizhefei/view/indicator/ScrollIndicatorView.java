package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;

import java.util.List;

/**
 * Stand-in for shizhefei's ScrollIndicatorView (not served): the tabs in a scrollable row; a tap
 * selects a tab, the selected tab gets the transition listener's look and the bar under it.
 */
public class ScrollIndicatorView extends HorizontalScrollView implements Indicator {
    private final LinearLayout row;
    private final Paint barPaint = new Paint();
    private OnTransitionListener transitionListener;
    private ColorBar scrollBar;
    private int current;

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        setCurrentItem(current);
    }

    public void setScrollBar(ColorBar bar) {
        this.scrollBar = bar;
        invalidate();
    }

    @Override
    public void setTabs(List<View> tabs, final OnItemSelectedListener listener) {
        row.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            View tab = tabs.get(i);
            tab.setOnClickListener(v -> listener.onItemSelected(position));
            row.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(Math.min(current, Math.max(tabs.size() - 1, 0)));
    }

    @Override
    public void setCurrentItem(int position) {
        current = position;
        for (int i = 0; i < row.getChildCount(); i++) {
            View tab = row.getChildAt(i);
            tab.setSelected(i == position);
            if (transitionListener != null) {
                // selectPercent is only 0 or 1 here; the library passes fractions while the pager
                // is dragged.
                transitionListener.onTransition(tab, i, i == position ? 1 : 0);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || current >= row.getChildCount()) {
            return;
        }
        View tab = row.getChildAt(current);
        int width = scrollBar.getWidth() > 0 ? Math.min(scrollBar.getWidth(), tab.getWidth()) : tab.getWidth();
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        barPaint.setColor(scrollBar.getColor());
        // The bar jumps to the selected tab as a plain rectangle; in the library it slides along
        // with the page scroll.
        canvas.drawRect(left, getHeight() - scrollBar.getHeight(), left + width, getHeight(), barPaint);
    }
}
