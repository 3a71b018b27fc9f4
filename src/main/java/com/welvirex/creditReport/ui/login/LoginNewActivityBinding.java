/*
 * Looks up the login screen's views in a source object through a Finder, stores them in the
 * activity's fields, and sends every clickable one to the activity's single onClick handler. The
 * constructor does all of this at once, so the layout must already be in place when it runs, and
 * any missing ID or wrong widget type stops the binding. The private View fields keep each view
 * that got a listener, including several the activity never stores, so that unbind can detach them
 * later. Unbind undoes this work once and leaves the binding unusable afterwards.
 */
package com.welvirex.creditReport.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

/**
 * Holds the activity as target from binding until unbinding. The generic bound lets subclasses of
 * LoginNewActivity reuse the same field assignments.
 */
public class LoginNewActivityBinding<T extends LoginNewActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. Unbind treats null here as the sign that clearing has
   * already happened.
   */
  protected T target;

  /**
   * Each of these fields holds a view whose click listener the constructor set. Unbind reaches the
   * views through these fields, because by that point it has already nulled the activity's own
   * fields.
   */
  private View imgDeleteView;

  private View tvSendValidView;

  private View imgPassShowView;

  private View imgAccountDeleteView;

  private View imgPassDeleteView;

  private View tvPhoneLoginView;

  private View imgEntAccountDeleteView;

  private View linearBackView;

  private View tvReadPotorlView;

  private View btnLoginView;

  private View linearPersonalView;

  private View linearEntView;

  private View tvPassLoginView;

  private View tvForgetPassView;

  private View tvRegisterView;

  /**
   * Runs its lookups in a fixed order and stops at the first missing or mistyped view, because
   * findRequiredView and castView throw rather than return null. Fields assigned before the
   * failure stay set on the target.
   */
  public LoginNewActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted description is used only to build the error message that names this field if the
    // lookup fails.
    target.etLogin = finder.findRequiredViewAsType(source, R.id.et_login, "field 'etLogin'", EditText.class);
    View view;
    // Each clickable field is found once as a plain View and then cast. The same reference then
    // serves the typed field, the listener and the private field used by unbind.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // Every listener passes the clicked view to the same onClick, so the activity has to tell
    // buttons apart by the view's ID. The debouncing wrapper drops a repeat click that arrives
    // before it re-enables itself, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Dividers and prompts are found and assigned only, with no listener and no private field.
    // Dividers are kept as plain Views with no cast, so any widget type under those IDs is
    // accepted.
    target.viewLoginDivider = finder.findRequiredView(source, R.id.view_login_divider, "field 'viewLoginDivider'");
    target.tvLoginPrompt = finder.findRequiredViewAsType(source, R.id.tv_login_prompt, "field 'tvLoginPrompt'", TextView.class);
    target.etValidCode = finder.findRequiredViewAsType(source, R.id.et_valid_code, "field 'etValidCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_valid, "field 'tvSendValid' and method 'onClick'");
    target.tvSendValid = finder.castView(view, R.id.tv_send_valid, "field 'tvSendValid'", TextView.class);
    tvSendValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewValidCodeDivider = finder.findRequiredView(source, R.id.view_valid_code_divider, "field 'viewValidCodeDivider'");
    target.tvValidCodePrompt = finder.findRequiredViewAsType(source, R.id.tv_valid_code_prompt, "field 'tvValidCodePrompt'", TextView.class);
    // checkboxPotorl is bound as a CheckBox with no listener. The separate tv_read_potorl view
    // gets its click listener further down.
    target.checkboxPotorl = finder.findRequiredViewAsType(source, R.id.checkbox_potorl, "field 'checkboxPotorl'", CheckBox.class);
    target.viewUser = finder.findRequiredView(source, R.id.view_user, "field 'viewUser'");
    target.viewEnt = finder.findRequiredView(source, R.id.view_ent, "field 'viewEnt'");
    target.linear_phone_login = finder.findRequiredViewAsType(source, R.id.linear_phone_login, "field 'linear_phone_login'", LinearLayout.class);
    target.linear_pass_login = finder.findRequiredViewAsType(source, R.id.linear_pass_login, "field 'linear_pass_login'", LinearLayout.class);
    target.et_account_login = finder.findRequiredViewAsType(source, R.id.et_account_login, "field 'et_account_login'", EditText.class);
    target.et_pass = finder.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_pass_show, "field 'img_pass_show' and method 'onClick'");
    target.img_pass_show = finder.castView(view, R.id.img_pass_show, "field 'img_pass_show'", ImageView.class);
    imgPassShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_account_divider = finder.findRequiredView(source, R.id.view_account_divider, "field 'view_account_divider'");
    target.tv_account_prompt = finder.findRequiredViewAsType(source, R.id.tv_account_prompt, "field 'tv_account_prompt'", TextView.class);
    target.view_pass_divider = finder.findRequiredView(source, R.id.view_pass_divider, "field 'view_pass_divider'");
    target.tv_pass_prompt = finder.findRequiredViewAsType(source, R.id.tv_pass_prompt, "field 'tv_pass_prompt'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_account_delete, "field 'img_account_delete' and method 'onClick'");
    target.img_account_delete = finder.castView(view, R.id.img_account_delete, "field 'img_account_delete'", ImageView.class);
    imgAccountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_pass_delete, "field 'img_pass_delete' and method 'onClick'");
    target.img_pass_delete = finder.castView(view, R.id.img_pass_delete, "field 'img_pass_delete'", ImageView.class);
    imgPassDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneLogin' and method 'onClick'");
    target.tvPhoneLogin = finder.castView(view, R.id.tv_phone_login, "field 'tvPhoneLogin'", TextView.class);
    tvPhoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lienar_ent_account = finder.findRequiredViewAsType(source, R.id.lienar_ent_account, "field 'lienar_ent_account'", LinearLayout.class);
    target.lienar_personal_account = finder.findRequiredViewAsType(source, R.id.lienar_personal_account, "field 'lienar_personal_account'", LinearLayout.class);
    target.et_ent_account_login = finder.findRequiredViewAsType(source, R.id.et_ent_account_login, "field 'et_ent_account_login'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_ent_account_delete, "field 'img_ent_account_delete' and method 'onClick'");
    target.img_ent_account_delete = finder.castView(view, R.id.img_ent_account_delete, "field 'img_ent_account_delete'", ImageView.class);
    imgEntAccountDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.view_ent_account_divider = finder.findRequiredView(source, R.id.view_ent_account_divider, "field 'view_ent_account_divider'");
    target.tv_ent_account_prompt = finder.findRequiredViewAsType(source, R.id.tv_ent_account_prompt, "field 'tv_ent_account_prompt'", TextView.class);
    // From here on, views get a listener only. The activity has no field for them, so the private
    // field is the only reference kept, and the description names just the method.
    view = finder.findRequiredView(source, R.id.linear_back, "method 'onClick'");
    linearBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_read_potorl, "method 'onClick'");
    tvReadPotorlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_login has only a listener here, so what a login tap does depends entirely on onClick
    // checking the view's ID.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_personal, "method 'onClick'");
    linearPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_ent, "method 'onClick'");
    linearEntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pass_login, "method 'onClick'");
    tvPassLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pass, "method 'onClick'");
    tvForgetPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called once, after the constructor has finished. A second call throws because target
   * is already null.
   */
  @Override
  public void unbind() {
    // Copies the field into a local so the null check and all the clears act on the same activity.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every view field the constructor set on the activity, so the activity no longer holds
    // those views after unbinding.
    target.etLogin = null;
    target.imgDelete = null;
    target.viewLoginDivider = null;
    target.tvLoginPrompt = null;
    target.etValidCode = null;
    target.tvSendValid = null;
    target.viewValidCodeDivider = null;
    target.tvValidCodePrompt = null;
    target.checkboxPotorl = null;
    target.viewUser = null;
    target.viewEnt = null;
    target.linear_phone_login = null;
    target.linear_pass_login = null;
    target.et_account_login = null;
    target.et_pass = null;
    target.img_pass_show = null;
    target.view_account_divider = null;
    target.tv_account_prompt = null;
    target.view_pass_divider = null;
    target.tv_pass_prompt = null;
    target.img_account_delete = null;
    target.img_pass_delete = null;
    target.tvPhoneLogin = null;
    target.lienar_ent_account = null;
    target.lienar_personal_account = null;
    target.et_ent_account_login = null;
    target.img_ent_account_delete = null;
    target.view_ent_account_divider = null;
    target.tv_ent_account_prompt = null;

    // Detaching the listeners matters because each anonymous listener holds the final target. A
    // view left with its listener would keep the activity reachable for as long as the view lives.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvSendValidView.setOnClickListener(null);
    tvSendValidView = null;
    imgPassShowView.setOnClickListener(null);
    imgPassShowView = null;
    imgAccountDeleteView.setOnClickListener(null);
    imgAccountDeleteView = null;
    imgPassDeleteView.setOnClickListener(null);
    imgPassDeleteView = null;
    tvPhoneLoginView.setOnClickListener(null);
    tvPhoneLoginView = null;
    imgEntAccountDeleteView.setOnClickListener(null);
    imgEntAccountDeleteView = null;
    linearBackView.setOnClickListener(null);
    linearBackView = null;
    tvReadPotorlView.setOnClickListener(null);
    tvReadPotorlView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    linearPersonalView.setOnClickListener(null);
    linearPersonalView = null;
    linearEntView.setOnClickListener(null);
    linearEntView = null;
    tvPassLoginView.setOnClickListener(null);
    tvPassLoginView = null;
    tvForgetPassView.setOnClickListener(null);
    tvForgetPassView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    // Marks the binding as cleared, which is what makes a repeated unbind fail at the null check.
    this.target = null;
  }
}
