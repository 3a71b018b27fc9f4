/*
 * Looks up the toolbar, code image, phone and title text views and the title divider of a
 * RecommendCodeActivity, and stores them on the activity. unbind nulls the same five fields. No
 * listeners are attached, so no taps are routed through this class.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class RecommendCodeActivityBinding<T extends RecommendCodeActivity> implements Unbinder {
    protected T target;

    public RecommendCodeActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgCode = finder.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.vTitle = finder.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", TextView.class);
        // The divider is bound as a plain View with no cast, so any view type under this id fits.
        target.titleDevider = finder.findRequiredView(source, R.id.title_devider, "field 'titleDevider'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target is null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.imgCode = null;
        target.tvPhone = null;
        target.vTitle = null;
        target.titleDevider = null;

        this.target = null;
    }
}
