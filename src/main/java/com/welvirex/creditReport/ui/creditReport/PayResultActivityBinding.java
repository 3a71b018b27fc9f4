/*
 * Binds the pay result screen's toolbar, prompt image and four text views onto a PayResultActivity
 * and sends taps on tvOper to its onClick(View). The constructor stores each view by id. unbind
 * clears the fields, detaches the single listener and nulls target, so unbind works only once per
 * binding.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class PayResultActivityBinding<T extends PayResultActivity> implements Unbinder {
    protected T target;

    /**
     * The same view as target.tvOper, kept here so unbind can remove its listener after the
     * activity field has been cleared.
     */
    private View viewTvOper;

    public PayResultActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgPrompt = finder.findRequiredViewAsType(source, R.id.img_prompt, "field 'imgPrompt'", ImageView.class);
        target.tvPaySuccess = finder.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tvPaySuccess'", TextView.class);
        target.tvPrompt1 = finder.findRequiredViewAsType(source, R.id.tv_prompt_1, "field 'tvPrompt1'", TextView.class);
        target.tvPrompt2 = finder.findRequiredViewAsType(source, R.id.tv_prompt_2, "field 'tvPrompt2'", TextView.class);
        // The view is fetched once and then cast, so the field and the listener share one view.
        // The debouncing listener ignores rapid repeat taps.
        View view = finder.findRequiredView(source, R.id.tv_oper, "field 'tvOper' and method 'onClick'");
        target.tvOper = finder.castView(view, R.id.tv_oper, "field 'tvOper'", TextView.class);
        viewTvOper = view;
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
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.imgPrompt = null;
        target.tvPaySuccess = null;
        target.tvPrompt1 = null;
        target.tvPrompt2 = null;
        target.tvOper = null;

        viewTvOper.setOnClickListener(null);
        viewTvOper = null;

        this.target = null;
    }
}
