/*
 * Holds values only; the library's ColorBar also draws the bar.
 */
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/** Stand-in for shizhefei's ColorBar (not served): the colour, height and width of the tab bar. */
public class ColorBar {
    private final int color;
    private final int height;
    private int width;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
