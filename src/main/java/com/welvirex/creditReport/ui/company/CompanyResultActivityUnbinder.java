/*
 * Binds the company search result screen's input field, result list and empty-data layout onto
 * CompanyResultActivity. It also sends clicks on the back, search and clear-input views to the
 * activity's single onViewClicked. unbind later nulls those three fields and removes the three
 * listeners. The clickable views are held privately, since none of them is a field on the target.
 */
package com.welvirex.creditReport.ui.company;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class CompanyResultActivityUnbinder<T extends CompanyResultActivity> implements Unbinder {
    protected T target;

    private View viewTvSearch;

    private View viewImgSearchDelete;

    private View viewImgBack;

    /**
     * A missing or wrongly typed view makes the Finder throw mid-construction, with its message
     * naming the field or method from the description string.
     */
    public CompanyResultActivityUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.etInputSearch = finder.findRequiredViewAsType(source, R.id.et_input_search, "field 'etInputSearch'", EditText.class);
        target.rvSreachResult = finder.findRequiredViewAsType(source, R.id.rv_sreach_result, "field 'rvSreachResult'", RecyclerView.class);
        target.linearNoData = finder.findRequiredViewAsType(source, R.id.linear_no_data, "field 'linearNoData'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // All three listeners call the same onViewClicked, so the activity must branch on the
        // clicked view's id to tell back, search and clear apart.
        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewTvSearch = view;

        view = finder.findRequiredView(source, R.id.img_search_delete, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewImgSearchDelete = view;

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws here, because the last step of the first
        // call clears it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etInputSearch = null;
        target.rvSreachResult = null;
        target.linearNoData = null;

        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewImgSearchDelete.setOnClickListener(null);
        viewImgSearchDelete = null;

        this.target = null;
    }
}
