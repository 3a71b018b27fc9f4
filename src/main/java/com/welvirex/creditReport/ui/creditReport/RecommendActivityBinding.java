/*
 * Binds a RecommendActivity's toolbar, web container and WebView by id, and sends taps on the
 * apply button to its no-argument onViewClicked(). unbind clears the three fields, removes the
 * button's listener and nulls target, so it may run only once.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class RecommendActivityBinding<T extends RecommendActivity> implements Unbinder {
    protected T target;

    /**
     * The only reference to the apply button; the activity gets no field for it.
     */
    private View viewBtnApply;

    public RecommendActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.linearWeb = finder.findRequiredViewAsType(source, R.id.linear_web, "field 'linearWeb'", LinearLayout.class);
        target.m_webview = finder.findRequiredViewAsType(source, R.id.m_webview, "field 'm_webview'", WebView.class);
        // The listener passes no view, so onViewClicked receives nothing to tell views apart and
        // serves this one button.
        view = finder.findRequiredView(source, R.id.btn_apply, "method 'onViewClicked'");
        viewBtnApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.linearWeb = null;
        target.m_webview = null;

        viewBtnApply.setOnClickListener(null);
        viewBtnApply = null;

        this.target = null;
    }
}
