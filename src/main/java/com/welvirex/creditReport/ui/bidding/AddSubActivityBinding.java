/*
 * Looks up the views of an AddSubActivity layout from a source object, stores them in the
 * activity's fields, and sends clicks on four views to the activity's single onViewClicked(View)
 * method. The constructor does all the binding at once. unbind() then detaches the click listeners
 * and nulls every field that was set. A binding is used once: after unbind() the target reference
 * is null, so a second unbind() throws IllegalStateException. The four clickable views are also
 * held here as plain View fields, because unbind() needs them to remove the listeners, including
 * from the two views that have no field on the activity.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class AddSubActivityBinding<T extends AddSubActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.relativeKey so that unbind() can clear its click listener; the same
     * view object is also cast and stored on the activity.
     */
    private View relativeKeyView;

    private View relativeEmailView;

    private View addSubView;

    private View readPotorlView;

    /**
     * Each findRequired lookup fails with a ButterKnife error if the id is missing from the
     * source, and the quoted description names the field or method in that error message.
     */
    public AddSubActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.checkboxPotorl = finder.findRequiredViewAsType(source, R.id.checkbox_potorl, "field 'checkboxPotorl'", CheckBox.class);
        target.tvKey = finder.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
        relativeKeyView = finder.findRequiredView(source, R.id.relative_key, "field 'relativeKey' and method 'onViewClicked'");
        target.relativeKey = finder.castView(relativeKeyView, R.id.relative_key, "field 'relativeKey'", RelativeLayout.class);
        // All four listeners call the same onViewClicked, so the activity must tell the clicked
        // views apart by their id.
        relativeKeyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.recyclerType = finder.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
        target.recyclerLocation = finder.findRequiredViewAsType(source, R.id.recycler_location, "field 'recyclerLocation'", RecyclerView.class);
        target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        relativeEmailView = finder.findRequiredView(source, R.id.relative_email, "field 'relativeEmail' and method 'onViewClicked'");
        target.relativeEmail = finder.castView(relativeEmailView, R.id.relative_email, "field 'relativeEmail'", RelativeLayout.class);
        relativeEmailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.recyclerTime = finder.findRequiredViewAsType(source, R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
        target.linear_pay = finder.findRequiredViewAsType(source, R.id.linear_pay, "field 'linear_pay'", LinearLayout.class);
        target.vTitle = finder.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", TextView.class);
        // tv_add_sub and tv_read_potorl are bound only for their clicks and have no field on the
        // activity, so these fields are the only references unbind() can use.
        addSubView = finder.findRequiredView(source, R.id.tv_add_sub, "method 'onViewClicked'");
        addSubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        readPotorlView = finder.findRequiredView(source, R.id.tv_read_potorl, "method 'onViewClicked'");
        readPotorlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a second unbind(), because the target is nulled at the end of the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.checkboxPotorl = null;
        target.tvKey = null;
        target.relativeKey = null;
        target.recyclerType = null;
        target.recyclerLocation = null;
        target.tvEmail = null;
        target.relativeEmail = null;
        target.recyclerTime = null;
        target.linear_pay = null;
        target.vTitle = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture the target and would otherwise keep the activity reachable from the
        // views.
        relativeKeyView.setOnClickListener(null);
        relativeKeyView = null;
        relativeEmailView.setOnClickListener(null);
        relativeEmailView = null;
        addSubView.setOnClickListener(null);
        addSubView = null;
        readPotorlView.setOnClickListener(null);
        readPotorlView = null;

        this.target = null;
    }
}
