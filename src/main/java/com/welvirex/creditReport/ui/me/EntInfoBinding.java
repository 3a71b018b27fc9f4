/*
 * Binds a screen's toolbar, photo and nine display views onto fields of its activity and sends
 * clicks on seven row views to the activity's onViewClicked method. Display views are bound only
 * as fields. The clickable rows are bound only for their listener and are kept in private fields
 * here, never handed to the activity. unbind reverses both steps and may run only once.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type bound lets a subclass of EntInfoActivity reuse this binding through T.
 */
public class EntInfoBinding<T extends EntInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Each of these seven fields keeps one clickable row so unbind can detach its listener; the
     * activity has no field for them.
     */
    private View relativeAddressView;

    private View relativeWebView;

    private View relativeEmailView;

    private View relativePhoneView;

    private View relativeUserNameView;

    private View relativeUserPhotoView;

    private View relativeRegAddressView;

    /**
     * Every lookup is required: a missing id or a mismatched type makes the Finder throw, naming
     * the field or method from the description string. target is final because each listener
     * captures it.
     */
    public EntInfoBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // userPhoto must be a SimpleDraweeView; it is bound as a field only, while the separate
        // relative_user_photo view below gets the listener.
        target.userPhoto = finder.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", SimpleDraweeView.class);
        target.tvEntName = finder.findRequiredViewAsType(source, R.id.tv_ent_name, "field 'tvEntName'", TextView.class);
        target.tvRegAddress = finder.findRequiredViewAsType(source, R.id.tv_reg_address, "field 'tvRegAddress'", TextView.class);
        target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvWeb = finder.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
        target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Each row is found as a plain View because only a listener is attached; its description
        // names just the method.
        View view;
        view = finder.findRequiredView(source, R.id.relative_user_photo, "method 'onViewClicked'");
        relativeUserPhotoView = view;
        // All seven rows forward to the same onViewClicked with the tapped view, so that method
        // must tell the rows apart from the view it receives. The debouncing base class drops a
        // repeated click that arrives before the first one's handling has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_reg_address, "method 'onViewClicked'");
        relativeRegAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_user_name, "method 'onViewClicked'");
        relativeUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_phone, "method 'onViewClicked'");
        relativePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_email, "method 'onViewClicked'");
        relativeEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_web, "method 'onViewClicked'");
        relativeWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_address, "method 'onViewClicked'");
        relativeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws if called again after a successful unbind, since this.target is nulled at the
        // end.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears the nine display fields, the only views the constructor assigned to target.
        target.toolbar = null;
        target.userPhoto = null;
        target.tvEntName = null;
        target.tvRegAddress = null;
        target.tvUserName = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvWeb = null;
        target.tvAddress = null;

        // Detaching each listener removes the path from the row view through the listener to
        // target, so a row that outlives the screen no longer calls onViewClicked.
        relativeUserPhotoView.setOnClickListener(null);
        relativeUserPhotoView = null;
        relativeRegAddressView.setOnClickListener(null);
        relativeRegAddressView = null;
        relativeUserNameView.setOnClickListener(null);
        relativeUserNameView = null;
        relativePhoneView.setOnClickListener(null);
        relativePhoneView = null;
        relativeEmailView.setOnClickListener(null);
        relativeEmailView = null;
        relativeWebView.setOnClickListener(null);
        relativeWebView = null;
        relativeAddressView.setOnClickListener(null);
        relativeAddressView = null;


        // Set last, so a later unbind call fails at the null check instead of touching cleared
        // fields.
        this.target = null;
    }
}
