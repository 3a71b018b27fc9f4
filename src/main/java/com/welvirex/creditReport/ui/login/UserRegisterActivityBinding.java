/*
 * Binds the registration screen into the activity. This covers a toolbar, two tab-like header
 * pairs, two groups of WelvirexRelativeLayout form rows each inside its own LinearLayout, and a
 * verification-code row. Six clickable views, two of them also stored as typed fields, all forward
 * the clicked view to one onViewClicked method, which has to tell them apart by ID. The
 * constructor binds everything at once and throws on the first missing or mistyped view. Unbind
 * clears the activity's fields and then detaches the six listeners through the private View
 * fields, and it can run only once.
 */
package com.welvirex.creditReport.ui.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

public class UserRegisterActivityBinding<T extends UserRegisterActivity> implements Unbinder {
  /**
   * Stays non-null until unbind. Unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * These six fields mirror the six views given listeners, in the same order they are bound. Each
   * one must also be detached in unbind, or its listener keeps the activity reachable.
   */
  private View imgDeleteView;

  private View tvSendValidView;

  private View lienarPersonalView;

  private View lienarEntView;

  private View tvReadPotorlView;

  private View btnLoginView;

  /**
   * Assigns the non-clickable fields first, then interleaves clickable views with the rest. Each
   * lookup is independent, so reordering them changes only which missing ID gets reported first.
   */
  public UserRegisterActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPersonal = finder.findRequiredViewAsType(source, R.id.tv_personal, "field 'tvPersonal'", TextView.class);
    // viewPersonal and viewEnt are kept as plain Views with no cast, so any widget type under
    // those IDs is accepted.
    target.viewPersonal = finder.findRequiredView(source, R.id.view_personal, "field 'viewPersonal'");
    target.tvEnt = finder.findRequiredViewAsType(source, R.id.tv_ent, "field 'tvEnt'", TextView.class);
    target.viewEnt = finder.findRequiredView(source, R.id.view_ent, "field 'viewEnt'");
    target.welvirexAccount = finder.findRequiredViewAsType(source, R.id.welvirex_account, "field 'welvirexAccount'", WelvirexRelativeLayout.class);
    target.welvirexEmail = finder.findRequiredViewAsType(source, R.id.welvirex_email, "field 'welvirexEmail'", WelvirexRelativeLayout.class);
    target.welvirexPass = finder.findRequiredViewAsType(source, R.id.welvirex_pass, "field 'welvirexPass'", WelvirexRelativeLayout.class);
    target.welvirexPhone = finder.findRequiredViewAsType(source, R.id.welvirex_phone, "field 'welvirexPhone'", WelvirexRelativeLayout.class);
    // The personal and enterprise rows are bound separately from their containers,
    // linearPersonalInfo and linearEntInfo. The activity can therefore switch a whole group
    // through the container while still reading the individual rows.
    target.linearPersonalInfo = finder.findRequiredViewAsType(source, R.id.linear_personal_info, "field 'linearPersonalInfo'", LinearLayout.class);
    target.welvirexEntAccount = finder.findRequiredViewAsType(source, R.id.welvirex_ent_account, "field 'welvirexEntAccount'", WelvirexRelativeLayout.class);
    target.welvirexEntContract = finder.findRequiredViewAsType(source, R.id.welvirex_ent_contract, "field 'welvirexEntContract'", WelvirexRelativeLayout.class);
    target.welvirexEntEmail = finder.findRequiredViewAsType(source, R.id.welvirex_ent_email, "field 'welvirexEntEmail'", WelvirexRelativeLayout.class);
    target.welvirexEntPhone = finder.findRequiredViewAsType(source, R.id.welvirex_ent_phone, "field 'welvirexEntPhone'", WelvirexRelativeLayout.class);
    target.welvirexEntPass = finder.findRequiredViewAsType(source, R.id.welvirex_ent_pass, "field 'welvirexEntPass'", WelvirexRelativeLayout.class);
    target.linearEntInfo = finder.findRequiredViewAsType(source, R.id.linear_ent_info, "field 'linearEntInfo'", LinearLayout.class);
    target.etValidCode = finder.findRequiredViewAsType(source, R.id.et_valid_code, "field 'etValidCode'", EditText.class);
    View view;
    // imgDelete is found once as a View, cast to ImageView for the field, and reused as the
    // listener's view and the stored reference for unbind.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener on this screen passes the view on, so onViewClicked receives img_delete,
        // tv_send_valid, lienar_personal, lienar_ent, tv_read_potorl or btn_login and must switch
        // on its ID.
        target.onViewClicked(v);
      }
    });
    target.checkboxPotorl = finder.findRequiredViewAsType(source, R.id.checkbox_potorl, "field 'checkboxPotorl'", CheckBox.class);
    // Cast to the platform RelativeLayout class. The layout must hold that class or a subclass
    // under this ID, or binding fails.
    target.relative_valid_code = finder.findRequiredViewAsType(source, R.id.relative_valid_code, "field 'relative_valid_code'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_send_valid, "field 'tvSendValid' and method 'onViewClicked'");
    target.tvSendValid = finder.castView(view, R.id.tv_send_valid, "field 'tvSendValid'", TextView.class);
    tvSendValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lienar_personal and lienar_ent get listeners only. The private fields are the only
    // references kept to them.
    view = finder.findRequiredView(source, R.id.lienar_personal, "method 'onViewClicked'");
    lienarPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lienar_ent, "method 'onViewClicked'");
    lienarEntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_read_potorl, "method 'onViewClicked'");
    tvReadPotorlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
   * Throws on a second call. Otherwise it clears fields first and listeners second, and both steps
   * rely on the constructor having set every field.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every activity field the constructor assigned, including the two clickable ones
    // stored as typed fields.
    target.toolbar = null;
    target.tvPersonal = null;
    target.viewPersonal = null;
    target.tvEnt = null;
    target.viewEnt = null;
    target.welvirexAccount = null;
    target.welvirexEmail = null;
    target.welvirexPass = null;
    target.welvirexPhone = null;
    target.linearPersonalInfo = null;
    target.welvirexEntAccount = null;
    target.welvirexEntContract = null;
    target.welvirexEntEmail = null;
    target.welvirexEntPhone = null;
    target.welvirexEntPass = null;
    target.linearEntInfo = null;
    target.etValidCode = null;
    target.imgDelete = null;
    target.checkboxPotorl = null;
    target.relative_valid_code = null;
    target.tvSendValid = null;

    // Detaches the listeners through the private fields, because the activity has no field for
    // four of these views.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvSendValidView.setOnClickListener(null);
    tvSendValidView = null;
    lienarPersonalView.setOnClickListener(null);
    lienarPersonalView = null;
    lienarEntView.setOnClickListener(null);
    lienarEntView = null;
    tvReadPotorlView.setOnClickListener(null);
    tvReadPotorlView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    // Marks the binding as cleared so a repeated unbind fails at the null check.
    this.target = null;
  }
}
