/*
 * Binds an input form's toolbar, two EditTexts, two layout rows and action views onto fields of
 * the activity. Clicks on three views, img_delete_input, tv_send_valid and the submit button, go
 * to the activity's onClick method. The click views are also kept in private fields, so unbind can
 * detach their listeners after it clears target's fields; unbind runs only once.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class ModifyEntInfoBinding<T extends ModifyEntInfoActivity> implements Unbinder {
    protected T target;

    private View imgDeleteInputView;

    private View tvSendValidView;

    private View btnSubmitView;

    /**
     * Every lookup is required, so a missing id or a wrong type stops construction with an
     * exception from the Finder; target is final because the listeners capture it.
     */
    public ModifyEntInfoBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etInput = finder.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        View view;
        view = finder.findRequiredView(source, R.id.img_delete_input, "field 'imgDeleteInput' and method 'onClick'");
        target.imgDeleteInput = finder.castView(view, R.id.img_delete_input, "field 'imgDeleteInput'", ImageView.class);
        imgDeleteInputView = view;
        // Passes the tapped view to the one onClick method shared by all three click sources, so
        // onClick must tell them apart from that view. The debouncing base class drops a repeated
        // click that comes before the first one's handling has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etInputCode = finder.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
        target.relativeGetCode = finder.findRequiredViewAsType(source, R.id.relative_get_code, "field 'relativeGetCode'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.tv_send_valid, "field 'tvSendValid' and method 'onClick'");
        target.tvSendValid = finder.castView(view, R.id.tv_send_valid, "field 'tvSendValid'", TextView.class);
        tvSendValidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.relative_input = finder.findRequiredViewAsType(source, R.id.relative_input, "field 'relative_input'", RelativeLayout.class);
        // The submit button has no field on target; btnSubmitView is its only reference here, used
        // to remove the listener.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.etInput = null;
        target.imgDeleteInput = null;
        target.etInputCode = null;
        target.relativeGetCode = null;
        target.tvSendValid = null;
        target.relative_input = null;

        // Uses the private copies because target's fields were nulled above; removing the
        // listeners also drops their captured reference to target.
        imgDeleteInputView.setOnClickListener(null);
        imgDeleteInputView = null;
        tvSendValidView.setOnClickListener(null);
        tvSendValidView = null;


        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;


        this.target = null;
    }
}
