/*
 * Wires EntAuthActivity's views into the target's fields and keeps its own references to the four
 * clickable views. The constructor fills the fields and attaches debouncing click listeners that
 * call target.onViewClicked(View). unbind must be called only once: it clears the target's fields,
 * removes the four listeners and forgets the target, and a second call throws
 * IllegalStateException. Every listener forwards to the same method, so the activity has to tell
 * the clicks apart by the view it receives.
 */
package com.welvirex.creditReport.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds EntAuthActivity's toolbar, its five text rows and the three upload images. The images and
 * btn_submit go to onViewClicked(View).
 */
public class EntAuthActivityUnbinder<T extends EntAuthActivity> implements Unbinder {
  protected T target;

  /**
   * The four private view references exist so unbind can remove their listeners after the target's
   * own fields have been nulled.
   */
  private View imgUploadBusinessView;

  private View imgUploadFontView;

  private View imgUploadBackView;

  private View btnSubmitView;

  public EntAuthActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.welvirexEntName = finder.findRequiredViewAsType(source, R.id.welvirex_ent_name, "field 'welvirexEntName'", WelvirexRelativeLayout.class);
    target.welvirexEntCode = finder.findRequiredViewAsType(source, R.id.welvirex_ent_code, "field 'welvirexEntCode'", WelvirexRelativeLayout.class);
    target.welvirexName = finder.findRequiredViewAsType(source, R.id.welvirex_name, "field 'welvirexName'", WelvirexRelativeLayout.class);
    target.welvirexCardNo = finder.findRequiredViewAsType(source, R.id.welvirex_card_no, "field 'welvirexCardNo'", WelvirexRelativeLayout.class);
    target.welvirexBank = finder.findRequiredViewAsType(source, R.id.welvirex_bank, "field 'welvirexBank'", WelvirexRelativeLayout.class);
    // Each image is looked up once as a View, then cast into the target field. The listener is
    // attached to that same object, and the object is remembered for unbind.
    view = finder.findRequiredView(source, R.id.img_upload_business, "field 'imgUploadBusiness' and method 'onViewClicked'");
    target.imgUploadBusiness = finder.castView(view, R.id.img_upload_business, "field 'imgUploadBusiness'", SimpleDraweeView.class);
    imgUploadBusinessView = view;
    // Butter Knife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so
    // a fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_upload_font, "field 'imgUploadFont' and method 'onViewClicked'");
    target.imgUploadFont = finder.castView(view, R.id.img_upload_font, "field 'imgUploadFont'", SimpleDraweeView.class);
    imgUploadFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_upload_back, "field 'imgUploadBack' and method 'onViewClicked'");
    target.imgUploadBack = finder.castView(view, R.id.img_upload_back, "field 'imgUploadBack'", SimpleDraweeView.class);
    imgUploadBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit button has no field on the target, so btnSubmitView is the only reference to it
    // here.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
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
    // target is null only after an earlier unbind, so this guard turns a repeated unbind into an
    // explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.welvirexEntName = null;
    target.welvirexEntCode = null;
    target.welvirexName = null;
    target.welvirexCardNo = null;
    target.welvirexBank = null;
    target.imgUploadBusiness = null;
    target.imgUploadFont = null;
    target.imgUploadBack = null;

    // The anonymous listeners capture target, so each one must be detached or the view would keep
    // the activity reachable.
    imgUploadBusinessView.setOnClickListener(null);
    imgUploadBusinessView = null;
    imgUploadFontView.setOnClickListener(null);
    imgUploadFontView = null;
    imgUploadBackView.setOnClickListener(null);
    imgUploadBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
