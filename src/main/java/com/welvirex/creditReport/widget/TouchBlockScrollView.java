/*
 * Returns true from dispatchTouchEvent without calling super, so every touch is consumed and
 * neither the scroll view nor its children ever handle it.
 */
package com.welvirex.creditReport.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.view.MotionEvent;

public class TouchBlockScrollView extends NestedScrollView {
   public TouchBlockScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }
}
