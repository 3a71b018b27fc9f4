/*
 * Binds the password-change screen's toolbar and two WelvirexRelativeLayout fields into the
 * activity, and forwards a btn_login click to onViewClicked with the clicked view. Unbind clears
 * those fields, detaches the listener and throws if called a second time.
 */
package com.welvirex.creditReport.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

public class ModifyPassActivityBinding<T extends ModifyPassActivity> implements Unbinder {
  protected T target;

  private View btnLoginView;

  public ModifyPassActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.welvirexPass = finder.findRequiredViewAsType(source, R.id.welvirex_pass, "field 'welvirexPass'", WelvirexRelativeLayout.class);
    target.welvirexConfirmPass = finder.findRequiredViewAsType(source, R.id.welvirex_confirm_pass, "field 'welvirexConfirmPass'", WelvirexRelativeLayout.class);
    View view;
    // The button gets a listener only. btnLoginView is its only stored reference and is kept so
    // unbind can detach it.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the fields and then the listener. This works on a single call only, because target is
   * nulled at the end.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.welvirexPass = null;
    target.welvirexConfirmPass = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
