/*
 * setTabs takes ready tab views; the library's Indicator gets its tabs from an adapter.
 */
package com.shizhefei.view.indicator;

import android.view.View;

import java.util.List;

/**
 * Stand-in for shizhefei ViewPagerIndicator (not served): a row of tabs that shows which page is
 * selected.
 */
public interface Indicator {
    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    interface OnTransitionListener {
        void onTransition(View tab, int position, float selectPercent);
    }

    void setTabs(List<View> tabs, OnItemSelectedListener listener);

    void setCurrentItem(int position);
}
