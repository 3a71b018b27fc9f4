package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

/**
 * Stand-in for shizhefei's OnTransitionTextListener (not served): the selected tab's text gets the
 * selected colour and size (sp), the others the unselected ones.
 */
public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private int selectColor;
    private int unSelectColor;
    private float selectSize;
    private float unSelectSize;
    private boolean hasColor;
    private boolean hasSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        hasColor = true;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        hasSize = true;
        return this;
    }

    public TextView getTextView(View tabItemView, int position) {
        return (TextView) tabItemView;
    }

    @Override
    public void onTransition(View tab, int position, float selectPercent) {
        TextView text = getTextView(tab, position);
        // The style switches at the halfway mark here; the library's listener blends the colour
        // step by step with selectPercent.
        boolean selected = selectPercent >= 0.5f;
        if (hasColor) {
            text.setTextColor(selected ? selectColor : unSelectColor);
        }
        if (hasSize) {
            text.setTextSize(selected ? selectSize : unSelectSize);
        }
    }
}
