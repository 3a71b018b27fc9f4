/*
 * Binds a RecommendListActivity1's pull-to-refresh list, empty state layout and empty state
 * button, and sends taps on three views to its onViewClicked(View). The button is both a field and
 * a click target; the back and recommend code images are click targets only. Each clicked view is
 * kept privately so that unbind can detach the listeners after clearing the fields. unbind throws
 * if run twice.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class RecommendListActivity1Binding<T extends RecommendListActivity1>  implements Unbinder {
    protected T target;

    /**
     * The same object as target.btn_no_data_submit. The next two fields are the only references to
     * the back and recommend code images.
     */
    private View viewBtnNoDataSubmit;

    private View viewImgBack;

    private View viewImgRecommendCode;

    public RecommendListActivity1Binding(final T target, Finder finder, Object source) {
        this.target = target;

        target.prrcvRecommendList = finder.findRequiredViewAsType(source,
                R.id.prrcv_recommend_list, "field 'prrcvRecommendList'", PullToRefreshRecycleView.class);
        target.lienarNoData = finder.findRequiredViewAsType(source,
                R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
        // One findRequiredView call supplies both the Button field and the listener's view;
        // castView checks the type.
        View view = finder.findRequiredView(source, R.id.btn_no_data_submit,
                "field 'btn_no_data_submit' and method 'onViewClicked'");
        target.btn_no_data_submit = finder.castView(view, R.id.btn_no_data_submit,
                "field 'btn_no_data_submit'", Button.class);
        viewBtnNoDataSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners pass the tapped view, so onViewClicked can separate them by
                // id.
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_recommend_code, "method 'onViewClicked'");
        viewImgRecommendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the binding is already unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.prrcvRecommendList = null;
        target.lienarNoData = null;
        target.btn_no_data_submit = null;

        // Listeners come off after the fields are cleared, and each private reference is nulled
        // afterward.
        viewBtnNoDataSubmit.setOnClickListener(null);
        viewBtnNoDataSubmit = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewImgRecommendCode.setOnClickListener(null);
        viewImgRecommendCode = null;

        this.target = null;
    }
}
