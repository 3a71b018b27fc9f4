/*
 * Fills UserInfoActivity's toolbar, card image, avatar image and seven text views from source,
 * then attaches debounced listeners that all call the same activity method. The card image is
 * found once, cast and given a listener before the plain text views; the relative_* rows follow as
 * click-only views. The binder shares state with the activity only through the activity's view
 * fields and the captured target. unbind() must run exactly once after the constructor, and it
 * clears both sides.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds UserInfoActivity's profile fields and wires the card image plus eight rows to one
 * onClick(View); that method must tell the views apart by the one it receives.
 */
public class UserInfoActivityUnbinder<T extends UserInfoActivity> implements Unbinder {
  /**
   * target is non-final because unbind() sets it to null as the marker of a finished binding.
   */
  protected T target;

  /**
   * These nine fields hold every clickable view. Only the card image also has a matching activity
   * field; the other eight are referenced only here.
   */
  private View imgUploadCardView;

  private View relativeUserPhotoView;

  private View relativeNickView;

  private View relativePhoneView;

  private View relativeUserNameView;

  private View relativeCompanyView;

  private View relativeIndustryView;

  private View relativeJobView;

  private View relativeAddressView;

  /**
   * target is final so all nine anonymous listeners can capture it. Each of them calls onClick on
   * this same activity instance.
   */
  public UserInfoActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description names both the field and the method, so an error for a missing
    // img_upload_card states that both bindings needed it.
    view = finder.findRequiredView(source, R.id.img_upload_card, "field 'img_upload_card' and method 'onClick'");
    // castView throws if the view found above is not a SimpleDraweeView, even though the lookup
    // itself succeeded.
    target.img_upload_card = finder.castView(view, R.id.img_upload_card, "field 'img_upload_card'", SimpleDraweeView.class);
    imgUploadCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // userPhoto is stored but gets no listener of its own. Only the relative_user_photo view bound
    // below is made clickable.
    target.userPhoto = finder.findRequiredViewAsType(source, R.id.user_photo, "field 'userPhoto'", SimpleDraweeView.class);
    target.tvNick = finder.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvUserPhone = finder.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Each row is found with a method-only description. Once its reference is saved, the shared
    // local is reused for the next row.
    view = finder.findRequiredView(source, R.id.relative_user_photo, "method 'onClick'");
    relativeUserPhotoView = view;
    // With the debouncing listener, a fast double tap on a row produces one onClick call rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_nick, "method 'onClick'");
    relativeNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_phone, "method 'onClick'");
    relativePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_user_name, "method 'onClick'");
    relativeUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_company, "method 'onClick'");
    relativeCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_industry, "method 'onClick'");
    relativeIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_job, "method 'onClick'");
    relativeJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the final lookup. A missing ID anywhere above throws before this row is bound,
    // leaving it with no listener.
    view = finder.findRequiredView(source, R.id.relative_address, "method 'onClick'");
    relativeAddressView = view;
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
    // A second call finds target null and throws, so the clearing below never runs twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These ten assignments null exactly the fields the constructor set, in the same order.
    target.toolbar = null;
    target.img_upload_card = null;
    target.userPhoto = null;
    target.tvNick = null;
    target.tvUserPhone = null;
    target.tvUserName = null;
    target.tvCompany = null;
    target.tvIndustry = null;
    target.tvJob = null;
    target.tvAddress = null;

    // Every listener is cleared before its view reference is dropped, since each listener holds
    // the captured activity.
    imgUploadCardView.setOnClickListener(null);
    imgUploadCardView = null;
    relativeUserPhotoView.setOnClickListener(null);
    relativeUserPhotoView = null;
    relativeNickView.setOnClickListener(null);
    relativeNickView = null;
    relativePhoneView.setOnClickListener(null);
    relativePhoneView = null;
    relativeUserNameView.setOnClickListener(null);
    relativeUserNameView = null;
    relativeCompanyView.setOnClickListener(null);
    relativeCompanyView = null;
    relativeIndustryView.setOnClickListener(null);
    relativeIndustryView = null;
    relativeJobView.setOnClickListener(null);
    relativeJobView = null;
    relativeAddressView.setOnClickListener(null);
    relativeAddressView = null;

    // Clearing target last ends the binding and arms the guard against a repeated unbind().
    this.target = null;
  }
}
