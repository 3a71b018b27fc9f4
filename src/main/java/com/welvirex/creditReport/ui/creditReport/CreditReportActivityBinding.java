/*
 * Wires the credit report screen's views into fields of a CreditReportActivity and sends taps on
 * eight of them to its onClick(View). The constructor looks up each view by id in source through
 * the Butter Knife Finder and stores it on the activity. For each clickable view it also keeps a
 * private reference so that unbind can later detach the listener. unbind must follow the
 * constructor exactly once: it clears the activity's view fields, removes every listener it set
 * and then nulls target, so a second call throws. Every listener passes the tapped view itself, so
 * the activity tells the eight views apart by view id.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class CreditReportActivityBinding<T extends CreditReportActivity> implements Unbinder {
    /**
     * Activity whose fields are filled in. It becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    protected T target;

    /**
     * Views kept only so unbind can remove their click listeners. Where the activity has a field,
     * the view here is the same object; for the last four it is the only reference this class
     * holds.
     */
    private View viewImgBack;

    private View viewLinearReportUnpay;

    private View viewLinearReportCompleted;

    private View viewRelativeCustomerRecommend;

    private View viewRelativeMyReport;

    private View viewRelativeReportValid;

    private View viewRelativeReportApply;

    private View viewRelativeDesc;

    /**
     * target is final because each anonymous listener captures it. If source lacks any of the
     * thirteen ids, the Finder throws, and the description string names the field or method in its
     * message.
     */
    public CreditReportActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.relativeToolbar = finder.findRequiredViewAsType(source, R.id.relative_toolbar, "field 'relativeToolbar'", RelativeLayout.class);
        // One lookup serves both the field and the listener: findRequiredView fetches the view
        // once, castView checks that it is an ImageView, and the uncast reference is kept for
        // unbind.
        view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
        target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        // DebouncingOnClickListener ignores taps that arrive in quick succession after one it has
        // just handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReportUnpay = finder.findRequiredViewAsType(source, R.id.tv_report_unpay, "field 'tvReportUnpay'", TextView.class);
        view = finder.findRequiredView(source, R.id.linear_report_unpay, "field 'linearReportUnpay' and method 'onClick'");
        target.linearReportUnpay = finder.castView(view, R.id.linear_report_unpay, "field 'linearReportUnpay'", LinearLayout.class);
        viewLinearReportUnpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvReportCompleted = finder.findRequiredViewAsType(source, R.id.tv_report_completed, "field 'tvReportCompleted'", TextView.class);
        view = finder.findRequiredView(source, R.id.linear_report_completed, "field 'linearReportCompleted' and method 'onClick'");
        target.linearReportCompleted = finder.castView(view, R.id.linear_report_completed, "field 'linearReportCompleted'", LinearLayout.class);
        viewLinearReportCompleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound for display only and given no listener, so taps on it never reach onClick through
        // this class.
        target.relative_un_pay = finder.findRequiredViewAsType(source, R.id.relative_un_pay, "field 'relative_un_pay'", RelativeLayout.class);
        // Kept as a plain View with no cast, so any view type under this id is accepted.
        target.view_recommend = finder.findRequiredView(source, R.id.view_recommend, "field 'view_recommend'");
        view = finder.findRequiredView(source, R.id.relative_customer_recommend, "field 'relative_customer_recommend' and method 'onClick'");
        target.relative_customer_recommend = finder.castView(view, R.id.relative_customer_recommend, "field 'relative_customer_recommend'", RelativeLayout.class);
        viewRelativeCustomerRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These four views are bound only for their click. The activity has no field for them, so
        // the private reference stored here is the only one this class keeps.
        view = finder.findRequiredView(source, R.id.relative_my_report, "method 'onClick'");
        viewRelativeMyReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_report_valid, "method 'onClick'");
        viewRelativeReportValid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_report_apply, "method 'onClick'");
        viewRelativeReportApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.relative_desc, "method 'onClick'");
        viewRelativeDesc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the null check and the clearing below work from a
        // single read.
        T target = this.target;
        // A null target means unbind has already run, so a second call throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.relativeToolbar = null;
        target.imgBack = null;
        target.tvReportUnpay = null;
        target.linearReportUnpay = null;
        target.tvReportCompleted = null;
        target.linearReportCompleted = null;
        target.relative_un_pay = null;
        target.view_recommend = null;
        target.relative_customer_recommend = null;

        // Detaching each listener drops the view's hold on the captured activity, and the private
        // reference is nulled right after.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewLinearReportUnpay.setOnClickListener(null);
        viewLinearReportUnpay = null;
        viewLinearReportCompleted.setOnClickListener(null);
        viewLinearReportCompleted = null;
        viewRelativeCustomerRecommend.setOnClickListener(null);
        viewRelativeCustomerRecommend = null;
        viewRelativeMyReport.setOnClickListener(null);
        viewRelativeMyReport = null;
        viewRelativeReportValid.setOnClickListener(null);
        viewRelativeReportValid = null;
        viewRelativeReportApply.setOnClickListener(null);
        viewRelativeReportApply = null;
        viewRelativeDesc.setOnClickListener(null);
        viewRelativeDesc = null;

        // Nulling target last marks this binding as spent for the check at the top.
        this.target = null;
    }
}
