/*
 * Binds the views of a form screen onto fields of its activity and sends clicks on seven views to
 * the activity's onClick method, then undoes both on unbind. The constructor looks up each view by
 * resource id in source through the Finder and assigns it to a field of target. Each clickable
 * view is also kept in a private field here, so unbind can remove its listener later. unbind must
 * be called once, after the views are no longer used; a second call throws because target has
 * already been cleared.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * T lets a subclass of BusinessAuthActivity reuse this binding, since every field and the onClick
 * call are reached through T.
 */
public class BusinessAuthBinding<T extends BusinessAuthActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; unbind treats null as the sign that
     * it has already run.
     */
    protected T target;

    /**
     * Each private View field holds one view that got a click listener, so unbind can remove it;
     * the activity is never given these references.
     */
    private View imgUploadCardView;

    private View submitButtonView;

    private View imgDeleteEntNameView;

    private View imgDeleteEntNoView;

    private View imgDeleteLegalPersonView;

    private View imgDeleteLegalPhoneView;

    private View imgDeletePublicBankNoView;

    /**
     * Every lookup is required: if an id is missing from source or the view has another type, the
     * Finder throws with the quoted description in its message, and construction stops there.
     * target is final because the anonymous listeners capture it.
     */
    public BusinessAuthBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.etEntName = finder.findRequiredViewAsType(source, R.id.et_ent_name, "field 'etEntName'", EditText.class);
        target.relativeEntName = finder.findRequiredViewAsType(source, R.id.relative_ent_name, "field 'relativeEntName'", RelativeLayout.class);
        target.etEntNo = finder.findRequiredViewAsType(source, R.id.et_ent_no, "field 'etEntNo'", EditText.class);
        target.relativeEntNo = finder.findRequiredViewAsType(source, R.id.relative_ent_no, "field 'relativeEntNo'", RelativeLayout.class);
        target.etLegalPerson = finder.findRequiredViewAsType(source, R.id.et_legal_person, "field 'etLegalPerson'", EditText.class);
        target.relativeLegalPerson = finder.findRequiredViewAsType(source, R.id.relative_legal_person, "field 'relativeLegalPerson'", RelativeLayout.class);
        target.etLegalPhone = finder.findRequiredViewAsType(source, R.id.et_legal_phone, "field 'etLegalPhone'", EditText.class);
        target.relativeLegalPhone = finder.findRequiredViewAsType(source, R.id.relative_legal_phone, "field 'relativeLegalPhone'", RelativeLayout.class);
        target.etPublicBankNo = finder.findRequiredViewAsType(source, R.id.et_public_bank_no, "field 'etPublicBankNo'", EditText.class);
        target.relativePublicBankNo = finder.findRequiredViewAsType(source, R.id.relative_public_bank_no, "field 'relativePublicBankNo'", RelativeLayout.class);
        // Scratch variable for clickable views: each is found once as a plain View and then cast
        // for its field, so the field and the listener share one instance.
        View view;
        // The description names both the field and the method because this view serves both; that
        // text appears in the error if the view is missing.
        view = finder.findRequiredView(source, R.id.img_delete_ent_name, "field 'imgDeleteEntName' and method 'onClick'");
        target.imgDeleteEntName = finder.castView(view, R.id.img_delete_ent_name, "field 'imgDeleteEntName'", ImageView.class);
        imgDeleteEntNameView = view;
        // The debouncing listener drops a repeated click that arrives before the first one's
        // handling has finished. It passes the tapped view on, so the single onClick handler can
        // tell this icon apart from the other sources.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_delete_ent_no, "field 'imgDeleteEntNo' and method 'onClick'");
        target.imgDeleteEntNo = finder.castView(view, R.id.img_delete_ent_no, "field 'imgDeleteEntNo'", ImageView.class);
        imgDeleteEntNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_delete_legal_person, "field 'imgDeleteLegalPerson' and method 'onClick'");
        target.imgDeleteLegalPerson = finder.castView(view, R.id.img_delete_legal_person, "field 'imgDeleteLegalPerson'", ImageView.class);
        imgDeleteLegalPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_delete_legal_phone, "field 'imgDeleteLegalPhone' and method 'onClick'");
        target.imgDeleteLegalPhone = finder.castView(view, R.id.img_delete_legal_phone, "field 'imgDeleteLegalPhone'", ImageView.class);
        imgDeleteLegalPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.img_delete_public_bank_no, "field 'imgDeletePublicBankNo' and method 'onClick'");
        target.imgDeletePublicBankNo = finder.castView(view, R.id.img_delete_public_bank_no, "field 'imgDeletePublicBankNo'", ImageView.class);
        imgDeletePublicBankNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The toolbar is bound only as a field; it gets no listener and so has no private view
        // field.
        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The view at this id must be a SimpleDraweeView; a plain ImageView would make castView
        // throw.
        view = finder.findRequiredView(source, R.id.img_upload_card, "field 'img_upload_card' and method 'onClick'");
        target.img_upload_card = finder.castView(view, R.id.img_upload_card, "field 'img_upload_card'", SimpleDraweeView.class);
        imgUploadCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The submit button is bound only for its click, and no field on target receives it, so
        // submitButtonView is the only reference this binding keeps.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy so the null check and the clearing below act on one reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls each field the constructor set on target, so the activity stops holding the views
        // once unbound.
        target.etEntName = null;
        target.relativeEntName = null;
        target.etEntNo = null;
        target.relativeEntNo = null;
        target.etLegalPerson = null;
        target.relativeLegalPerson = null;
        target.etLegalPhone = null;
        target.relativeLegalPhone = null;
        target.etPublicBankNo = null;
        target.relativePublicBankNo = null;
        target.imgDeleteEntName = null;
        target.imgDeleteEntNo = null;
        target.imgDeleteLegalPerson = null;
        target.imgDeleteLegalPhone = null;
        target.imgDeletePublicBankNo = null;
        target.toolbar = null;
        target.img_upload_card = null;

        // The private copies are used because target's fields were nulled above. Removing a
        // listener drops the anonymous object that captures target, so a view that outlives this
        // binding no longer calls target.onClick or keeps the activity reachable.
        imgDeleteEntNameView.setOnClickListener(null);
        imgDeleteEntNameView = null;
        imgDeleteEntNoView.setOnClickListener(null);
        imgDeleteEntNoView = null;
        imgDeleteLegalPersonView.setOnClickListener(null);
        imgDeleteLegalPersonView = null;
        imgDeleteLegalPhoneView.setOnClickListener(null);
        imgDeleteLegalPhoneView = null;
        imgDeletePublicBankNoView.setOnClickListener(null);
        imgDeletePublicBankNoView = null;

        imgUploadCardView.setOnClickListener(null);
        imgUploadCardView = null;


        submitButtonView.setOnClickListener(null);
        submitButtonView = null;


        // Cleared last; after this, any further unbind call throws at the null check.
        this.target = null;
    }
}
