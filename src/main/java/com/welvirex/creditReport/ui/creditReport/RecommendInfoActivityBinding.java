/*
 * Binds the form views of a RecommendInfoActivity: the name, ID card, bank card and phone inputs,
 * their clear icons and row layouts, and a checkbox. Five views send taps to onClick(View): three
 * clear icons, the tv_read_potorl text and the submit button. The activity tells them apart by the
 * id of the view passed in. Each clickable view is also kept privately so that unbind can detach
 * its listener once the activity fields are nulled. unbind works once; a second call throws
 * because target has been cleared.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class RecommendInfoActivityBinding<T extends RecommendInfoActivity> implements Unbinder {
    protected T target;

    /**
     * Private references to the five clickable views. The first three are the same objects as the
     * activity's clear icon fields; the last two exist only here.
     */
    private View viewImgDeleteName;

    private View viewImgDeleteIdcard;

    private View viewImgDeleteBankCard;

    private View viewTvReadPotorl;

    private View viewBtnSubmit;

    /**
     * target is final so the listeners can capture it. Every id listed must exist in source or the
     * Finder throws, naming the field or method in its message.
     */
    public RecommendInfoActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Fetched once, checked as an ImageView, and reused for both the field and the listener.
        view = finder.findRequiredView(source, R.id.img_delete_name, "field 'imgDeleteName' and method 'onClick'");
        target.imgDeleteName = finder.castView(view, R.id.img_delete_name, "field 'imgDeleteName'", ImageView.class);
        viewImgDeleteName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = finder.findRequiredView(source, R.id.img_delete_idcard, "field 'imgDeleteIdcard' and method 'onClick'");
        target.imgDeleteIdcard = finder.castView(view, R.id.img_delete_idcard, "field 'imgDeleteIdcard'", ImageView.class);
        viewImgDeleteIdcard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etIdcard = finder.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        view = finder.findRequiredView(source, R.id.img_delete_bank_card, "field 'imgDeleteBankCard' and method 'onClick'");
        target.imgDeleteBankCard = finder.castView(view, R.id.img_delete_bank_card, "field 'imgDeleteBankCard'", ImageView.class);
        viewImgDeleteBankCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etBankCard = finder.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
        // Bound as a CheckBox field only; its state changes are not routed through this class.
        target.checkboxPotorl = finder.findRequiredViewAsType(source, R.id.checkbox_potorl, "field 'checkboxPotorl'", CheckBox.class);
        target.relativeName = finder.findRequiredViewAsType(source, R.id.relative_name, "field 'relativeName'", RelativeLayout.class);
        target.relativeIdcard = finder.findRequiredViewAsType(source, R.id.relative_idcard, "field 'relativeIdcard'", RelativeLayout.class);
        target.relativeLegalPerson = finder.findRequiredViewAsType(source, R.id.relative_legal_person, "field 'relativeLegalPerson'", RelativeLayout.class);
        // This clear icon is bound as a field only and gets no click listener here, unlike the
        // other three.
        target.imgDeletePhone = finder.findRequiredViewAsType(source, R.id.img_delete_phone, "field 'imgDeletePhone'", ImageView.class);
        target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.relativePhone = finder.findRequiredViewAsType(source, R.id.relative_phone, "field 'relativePhone'", RelativeLayout.class);
        // Bound only for its click; the activity has no field for it.
        view = finder.findRequiredView(source, R.id.tv_read_potorl, "method 'onClick'");
        viewTvReadPotorl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button also goes to onClick(View). The debouncing listener drops quick repeat
        // taps, so a single press reaches the handler once.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        viewBtnSubmit = view;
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
        // target is read once into a local; null means this binding was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.imgDeleteName = null;
        target.etName = null;
        target.imgDeleteIdcard = null;
        target.etIdcard = null;
        target.imgDeleteBankCard = null;
        target.etBankCard = null;
        target.checkboxPotorl = null;
        target.relativeName = null;
        target.relativeIdcard = null;
        target.relativeLegalPerson = null;
        target.imgDeletePhone = null;
        target.etPhone = null;
        target.relativePhone = null;

        // Each listener is detached before its reference is nulled, so the views no longer hold
        // the activity through the captured target.
        viewImgDeleteName.setOnClickListener(null);
        viewImgDeleteName = null;
        viewImgDeleteIdcard.setOnClickListener(null);
        viewImgDeleteIdcard = null;
        viewImgDeleteBankCard.setOnClickListener(null);
        viewImgDeleteBankCard = null;
        viewTvReadPotorl.setOnClickListener(null);
        viewTvReadPotorl = null;
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;

        // Nulled last, so the check at the top rejects a repeated unbind.
        this.target = null;
    }
}
