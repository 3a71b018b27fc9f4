/*
 * Binds CompanySearchActivity's input field, keyword chip container and history list. It also
 * routes clicks on five views to the activity's single onViewClicked: back, search, clear-input,
 * clear-history and clear-keywords. Each of those five views is held in a private field, since
 * none is a field on the target. unbind nulls the three target fields, removes the five listeners
 * and then clears the target.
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

public class CompanySearchActivityUnbinder<T extends CompanySearchActivity> implements Unbinder {
    protected T target;

    private View viewImgBack;

    private View viewTvSearch;

    private View viewImgSearchDelete;

    private View viewImgViewDelete;

    private View viewImgSearchCompanyDelete;

    /**
     * Each lookup must succeed and match its type, or the Finder throws with the description
     * string naming the field or method. Assignments made before a failure stay on the target.
     */
    public CompanySearchActivityUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.etInputSearch = finder.findRequiredViewAsType(source, R.id.et_input_search, "field 'etInputSearch'", EditText.class);
        target.lienarSearchKey = finder.findRequiredViewAsType(source, R.id.lienar_search_key, "field 'lienarSearchKey'", LinearLayout.class);
        target.rvHistoryView = finder.findRequiredViewAsType(source, R.id.rv_history_view, "field 'rvHistoryView'", RecyclerView.class);
        // None of the five clickable views is stored on the target. Their private fields here are
        // the only handles unbind has for removing the listeners.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        // All five listeners forward to the same onViewClicked, so the activity's switch on the
        // view id is what tells the actions apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewTvSearch = view;
        view = finder.findRequiredView(source, R.id.img_search_delete, "method 'onViewClicked'");
        viewImgSearchDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.img_view_delete, "method 'onViewClicked'");
        viewImgViewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.img_search_company_delete, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewImgSearchCompanyDelete = view;

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A cleared target means unbind already ran, so a repeat call throws here instead of
        // dereferencing the already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etInputSearch = null;
        target.lienarSearchKey = null;
        target.rvHistoryView = null;

        // Removing each listener drops the reference it holds to the target, so the detached views
        // no longer keep the activity reachable.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
        viewImgSearchDelete.setOnClickListener(null);
        viewImgSearchDelete = null;
        viewImgViewDelete.setOnClickListener(null);
        viewImgViewDelete = null;
        viewImgSearchCompanyDelete.setOnClickListener(null);
        viewImgSearchCompanyDelete = null;

        this.target = null;
    }
}
