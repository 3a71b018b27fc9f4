/*
 * Wires the company detail screen's views into CompanyDetailActivity and unwires them again. The
 * constructor looks up each view in the source through the butterknife Finder and assigns it to a
 * field on the target. It also routes the clicks of five views to the activity's single
 * onViewClicked method. unbind reverses this by nulling those fields and removing the five click
 * listeners. The class keeps the target and the clickable views as shared state, and these are
 * valid only between construction and the one allowed unbind call.
 */
package com.welvirex.creditReport.ui.company;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class CompanyDetailActivityUnbinder<T extends CompanyDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Each click-bound view is kept in a private field so unbind can detach its listener later.
     * img_back and relative_phone have no field on the target, so these private fields are the
     * only reference to them.
     */
    private View viewTvMail;

    private View viewTvWeb;

    private View viewImgArrow;

    private View viewImgBack;

    private View viewRelativePhone;

    /**
     * Lookups run in the order written. A missing view, or one of the wrong type, makes the Finder
     * throw, and its message names the field or method from the description string. A failure
     * partway leaves the earlier target fields already assigned.
     */
    public CompanyDetailActivityUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyType1 = finder.findRequiredViewAsType(source, R.id.tv_company_type1, "field 'tvCompanyType1'", TextView.class);
        target.tvCompanyType2 = finder.findRequiredViewAsType(source, R.id.tv_company_type2, "field 'tvCompanyType2'", TextView.class);
        target.tvCompanyType3 = finder.findRequiredViewAsType(source, R.id.tv_company_type3, "field 'tvCompanyType3'", TextView.class);
        target.tvCompanyType4 = finder.findRequiredViewAsType(source, R.id.tv_company_type4, "field 'tvCompanyType4'", TextView.class);
        target.tvViewNum = finder.findRequiredViewAsType(source, R.id.tv_view_num, "field 'tvViewNum'", TextView.class);
        target.tvRefreshDate = finder.findRequiredViewAsType(source, R.id.tv_refresh_date, "field 'tvRefreshDate'", TextView.class);
        target.tvLegalPerson = finder.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
        target.tvRegisterMoney = finder.findRequiredViewAsType(source, R.id.tv_register_money, "field 'tvRegisterMoney'", TextView.class);
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        // The lookup and the type check are split into findRequiredView and castView. This keeps
        // the untyped View available to be stored in viewTvMail and given a listener, alongside
        // the typed TextView on the target.
        view = finder.findRequiredView(source, R.id.tv_mail, "field 'tvMail' and method 'onViewClicked'");
        target.tvMail = finder.castView(view, R.id.tv_mail, "field 'tvMail'", TextView.class);
        viewTvMail = view;
        // Every listener in this class forwards to the same onViewClicked, so that method must
        // tell the mail, web, arrow, back and phone views apart by the clicked view's id. The
        // debouncing base class filters rapid repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_web, "field 'tvWeb' and method 'onViewClicked'");
        target.tvWeb = finder.castView(view, R.id.tv_web, "field 'tvWeb'", TextView.class);
        viewTvWeb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearCompanyInfo = finder.findRequiredViewAsType(source, R.id.linear_company_info, "field 'linearCompanyInfo'", LinearLayout.class);
        target.tvInfo1 = finder.findRequiredViewAsType(source, R.id.tv_info1, "field 'tvInfo1'", TextView.class);
        target.tvInfo2 = finder.findRequiredViewAsType(source, R.id.tv_info2, "field 'tvInfo2'", TextView.class);
        target.tvInfo3 = finder.findRequiredViewAsType(source, R.id.tv_info3, "field 'tvInfo3'", TextView.class);
        target.tvInfo4 = finder.findRequiredViewAsType(source, R.id.tv_info4, "field 'tvInfo4'", TextView.class);
        target.tvInfo5 = finder.findRequiredViewAsType(source, R.id.tv_info5, "field 'tvInfo5'", TextView.class);
        target.tvInfo6 = finder.findRequiredViewAsType(source, R.id.tv_info6, "field 'tvInfo6'", TextView.class);
        target.tvInfo7 = finder.findRequiredViewAsType(source, R.id.tv_info7, "field 'tvInfo7'", TextView.class);
        target.tvInfo8 = finder.findRequiredViewAsType(source, R.id.tv_info8, "field 'tvInfo8'", TextView.class);
        target.tvInfo9 = finder.findRequiredViewAsType(source, R.id.tv_info9, "field 'tvInfo9'", TextView.class);
        target.tvInfo11 = finder.findRequiredViewAsType(source, R.id.tv_info11, "field 'tvInfo11'", TextView.class);
        target.rvSreachResult = finder.findRequiredViewAsType(source, R.id.rv_sreach_result, "field 'rvSreachResult'", RecyclerView.class);
        view = finder.findRequiredView(source, R.id.img_arrow, "field 'imgArrow' and method 'onViewClicked'");
        target.imgArrow = finder.castView(view, R.id.img_arrow, "field 'imgArrow'", ImageView.class);
        viewImgArrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linear_company_area = finder.findRequiredViewAsType(source, R.id.linear_company_area, "field 'linear_company_area'", LinearLayout.class);
        target.linear_no_data = finder.findRequiredViewAsType(source, R.id.linear_no_data, "field 'linear_no_data'", LinearLayout.class);
        target.tv_no_person = finder.findRequiredViewAsType(source, R.id.tv_no_person, "field 'tv_no_person'", TextView.class);
        // The back image is bound only for its click. No target field receives it, so viewImgBack
        // alone holds it for unbind.
        view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Here the listener is attached before the view is saved in viewRelativePhone. Either
        // order works because both steps finish before the constructor returns.
        view = finder.findRequiredView(source, R.id.relative_phone, "method 'onViewClicked'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewRelativePhone = view;
    }

    /**
     * May be called once per instance. The anonymous listeners capture the target, so removing
     * them stops the detached views from keeping the activity reachable.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here before touching any
        // view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvCompanyName = null;
        target.tvCompanyType1 = null;
        target.tvCompanyType2 = null;
        target.tvCompanyType3 = null;
        target.tvCompanyType4 = null;
        target.tvViewNum = null;
        target.tvRefreshDate = null;
        target.tvLegalPerson = null;
        target.tvRegisterMoney = null;
        target.tvDate = null;
        target.tvPhone = null;
        target.tvMail = null;
        target.tvWeb = null;
        target.linearCompanyInfo = null;
        target.tvInfo1 = null;
        target.tvInfo2 = null;
        target.tvInfo3 = null;
        target.tvInfo4 = null;
        target.tvInfo5 = null;
        target.tvInfo6 = null;
        target.tvInfo7 = null;
        target.tvInfo8 = null;
        target.tvInfo9 = null;
        target.tvInfo11 = null;
        target.rvSreachResult = null;
        target.imgArrow = null;
        target.linear_company_area = null;
        target.linear_no_data = null;
        target.tv_no_person = null;

        // Listeners are cleared through the private fields rather than the target's fields. The
        // target's fields were nulled above, and two of these views were never stored on the
        // target.
        viewTvMail.setOnClickListener(null);
        viewTvMail = null;
        viewTvWeb.setOnClickListener(null);
        viewTvWeb = null;
        viewImgArrow.setOnClickListener(null);
        viewImgArrow = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewRelativePhone.setOnClickListener(null);
        viewRelativePhone = null;

        // Clearing the target is what marks this binder as spent for the check at the top of
        // unbind.
        this.target = null;
    }
}
