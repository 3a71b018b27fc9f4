/*
 * Binds the account-validation screen into the activity. This covers a toolbar, an enterprise and
 * a personal account block, each with an EditText and a clickable delete image, and a btn_login
 * button. All three clickable views forward the clicked view to onViewClicked, which has to tell
 * them apart by ID. The constructor throws on the first missing or mistyped view. Unbind nulls the
 * activity's fields, detaches the listeners stored in the private View fields and throws if called
 * twice.
 */
package com.welvirex.creditReport.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class ValidAccountActivityBinding<T extends ValidAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach each listener. btnLoginView is the only reference to the button,
   * since the activity has no field for it.
   */
  private View imgEntAccountDeleteView;

  private View imgPersonalAccountDeleteView;

  private View btnLoginView;

  public ValidAccountActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // The description names both the field and the handler method, so a failed lookup reports both
    // uses of img_ent_account_delete.
    view = finder.findRequiredView(source, R.id.img_ent_account_delete, "field 'imgEntAccountDelete' and method 'onViewClicked'");
    target.imgEntAccountDelete = finder.castView(view, R.id.img_ent_account_delete, "field 'imgEntAccountDelete'", ImageView.class);
    imgEntAccountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in layout order, interleaved with the clickable images. Each is independent, so
    // reordering them changes only which missing ID is reported first.
    target.etEntAccount = finder.findRequiredViewAsType(source, R.id.et_ent_account, "field 'etEntAccount'", EditText.class);
    target.lienarEntAccount = finder.findRequiredViewAsType(source, R.id.lienar_ent_account, "field 'lienarEntAccount'", LinearLayout.class);
    target.lienar_personal_account = finder.findRequiredViewAsType(source, R.id.lienar_personal_account, "field 'lienar_personal_account'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_personal_account_delete, "field 'imgPersonalAccountDelete' and method 'onViewClicked'");
    target.imgPersonalAccountDelete = finder.castView(view, R.id.img_personal_account_delete, "field 'imgPersonalAccountDelete'", ImageView.class);
    imgPersonalAccountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPersonalAccount = finder.findRequiredViewAsType(source, R.id.et_personal_account, "field 'etPersonalAccount'", EditText.class);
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
   * Runs once only. The null check on target rejects a repeated call after the final line has
   * cleared it.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.imgEntAccountDelete = null;
    target.etEntAccount = null;
    target.lienarEntAccount = null;
    target.lienar_personal_account = null;
    target.imgPersonalAccountDelete = null;
    target.etPersonalAccount = null;

    imgEntAccountDeleteView.setOnClickListener(null);
    imgEntAccountDeleteView = null;
    imgPersonalAccountDeleteView.setOnClickListener(null);
    imgPersonalAccountDeleteView = null;
    // The button has no activity field, so this stored view is the only way to remove its
    // listener.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    this.target = null;
  }
}
