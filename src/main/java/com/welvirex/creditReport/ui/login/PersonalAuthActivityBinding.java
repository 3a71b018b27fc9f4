/*
 * Binds the personal-authentication screen's toolbar and its name, phone and card-number
 * WelvirexRelativeLayout fields into the activity, and routes the btn_submit click to
 * onViewClicked. Each lookup throws if its ID is missing or holds another widget type. Unbind
 * clears the fields, detaches the listener and refuses a second call.
 */
package com.welvirex.creditReport.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

public class PersonalAuthActivityBinding<T extends PersonalAuthActivity> implements Unbinder {
  protected T target;

  private View btnSubmitView;

  public PersonalAuthActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.welvirexName = finder.findRequiredViewAsType(source, R.id.welvirex_name, "field 'welvirexName'", WelvirexRelativeLayout.class);
    target.welvirexPhone = finder.findRequiredViewAsType(source, R.id.welvirex_phone, "field 'welvirexPhone'", WelvirexRelativeLayout.class);
    target.welvirexCardNo = finder.findRequiredViewAsType(source, R.id.welvirex_card_no, "field 'welvirexCardNo'", WelvirexRelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onViewClicked takes no argument here. If a second view were routed to this method, the
        // activity would have no way to tell which one was tapped.
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls the activity's fields and the stored button. After this the binding cannot be used
   * again.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.welvirexName = null;
    target.welvirexPhone = null;
    target.welvirexCardNo = null;

    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;

    this.target = null;
  }
}
