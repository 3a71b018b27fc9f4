/*
 * Wires a ValidCodeActivity's views and click handlers from a layout source, and later tears them
 * down. The constructor finds five required views through the Finder and stores them in the
 * target's fields. Clicks on the send-code text and on the login button both go to the target's
 * single onViewClicked method. Those two clicked views are kept so that unbind can detach their
 * listeners. unbind nulls the view fields, clears both listeners and drops the target, and calling
 * it a second time throws.
 */
package com.welvirex.creditReport.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class ValidCodeActivityBinding<T extends ValidCodeActivity> implements Unbinder {
  protected T target;

  private View viewSendValid;

  private View viewLogin;

  public ValidCodeActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgUserLogo = finder.findRequiredViewAsType(source, R.id.img_user_logo, "field 'imgUserLogo'", ImageView.class);
    target.etValidCode = finder.findRequiredViewAsType(source, R.id.et_valid_code, "field 'etValidCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_valid, "field 'tvSendValid' and method 'onViewClicked'");
    target.tvSendValid = finder.castView(view, R.id.tv_send_valid, "field 'tvSendValid'", TextView.class);
    viewSendValid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The login button has no field on the target, so only this binding keeps a reference to it,
    // and only so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewLogin = view;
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
    // A null target means unbind already ran; without this check a second call would fail on the
    // already nulled click views instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.imgUserLogo = null;
    target.etValidCode = null;
    target.tvSendValid = null;
    target.tvPhone = null;

    viewSendValid.setOnClickListener(null);
    viewSendValid = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;

    this.target = null;
  }
}
