/*
 * Butter Knife binding for ReportApplyActivity. The constructor looks up each required view in
 * source, stores it in the activity's fields, and wires four clickable views to the activity's
 * single onViewClicked handler. unbind reverses this: it nulls the activity's fields, detaches the
 * listeners and drops its own activity reference. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.welvirex.creditReport.ui.creditReport;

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

public class ReportApplyActivityBinder<T extends ReportApplyActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared last in unbind. A null here is what marks the bindings as
   * already cleared.
   */
  protected T activity;

  private View viewImgDeleteEntName;

  private View viewImgDeleteContact;

  private View viewImgDeleteContactPhone;

  /**
   * The submit button has no field on the activity, so this reference is the only way unbind can
   * reach its listener.
   */
  private View viewBtnSubmit;

  public ReportApplyActivityBinder(final T activity, Finder finder, Object source) {
    this.activity = activity;

    View view;
    activity.vTitle = finder.findRequiredViewAsType(source, R.id.v_title, "field 'vTitle'", TextView.class);
    activity.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description text only feeds Butter Knife's error message. findRequiredView throws when
    // the id is absent rather than returning null, so the following lines can use view directly.
    view = finder.findRequiredView(source, R.id.img_delete_ent_name, "field 'imgDeleteEntName' and method 'onViewClicked'");
    activity.imgDeleteEntName = finder.castView(view, R.id.img_delete_ent_name, "field 'imgDeleteEntName'", ImageView.class);
    viewImgDeleteEntName = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that arrive before it re-enables
    // itself, so a fast double tap reaches onViewClicked once. The listener captures the final
    // activity parameter, not the field, so the view keeps the activity reachable until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.etEntName = finder.findRequiredViewAsType(source, R.id.et_ent_name, "field 'etEntName'", EditText.class);
    activity.relativeEntName = finder.findRequiredViewAsType(source, R.id.relative_ent_name, "field 'relativeEntName'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_delete_contact, "field 'imgDeleteContact' and method 'onViewClicked'");
    activity.imgDeleteContact = finder.castView(view, R.id.img_delete_contact, "field 'imgDeleteContact'", ImageView.class);
    viewImgDeleteContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.etContact = finder.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    activity.relativeContact = finder.findRequiredViewAsType(source, R.id.relative_contact, "field 'relativeContact'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_delete_contact_phone, "field 'imgDeleteContactPhone' and method 'onViewClicked'");
    activity.imgDeleteContactPhone = finder.castView(view, R.id.img_delete_contact_phone, "field 'imgDeleteContactPhone'", ImageView.class);
    viewImgDeleteContactPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.etContactPhone = finder.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'etContactPhone'", EditText.class);
    activity.relativeContactPhone = finder.findRequiredViewAsType(source, R.id.relative_contact_phone, "field 'relativeContactPhone'", RelativeLayout.class);
    activity.etMark = finder.findRequiredViewAsType(source, R.id.et_mark, "field 'etMark'", EditText.class);
    // Only the click is bound here, so the view is not cast and no activity field is set.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    // All four listeners call the same onViewClicked, which must tell the views apart from the
    // clickedView it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    // A second call fails here because this.activity is set to null only at the very end.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    activity.vTitle = null;
    activity.toolbar = null;
    activity.imgDeleteEntName = null;
    activity.etEntName = null;
    activity.relativeEntName = null;
    activity.imgDeleteContact = null;
    activity.etContact = null;
    activity.relativeContact = null;
    activity.imgDeleteContactPhone = null;
    activity.etContactPhone = null;
    activity.relativeContactPhone = null;
    activity.etMark = null;

    // Clearing each listener removes the views' hold on the captured activity.
    viewImgDeleteEntName.setOnClickListener(null);
    viewImgDeleteEntName = null;
    viewImgDeleteContact.setOnClickListener(null);
    viewImgDeleteContact = null;
    viewImgDeleteContactPhone.setOnClickListener(null);
    viewImgDeleteContactPhone = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;

    this.activity = null;
  }
}
