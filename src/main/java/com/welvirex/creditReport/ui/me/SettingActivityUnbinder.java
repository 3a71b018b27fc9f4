/*
 * Binds the settings screen. The toolbar, a check box and the version text go into
 * SettingActivity's fields. Five further views, none of which has a field on the activity, forward
 * clicks to its single onClick(View). unbind() must follow the constructor once: it nulls the
 * three fields, detaches the five listeners and clears target, so a repeated call throws.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class SettingActivityUnbinder<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * The five views are kept here only so unbind() can reach them. Without these references, the
   * listeners that hold the activity could not be removed.
   */
  private View relativeClearDataView;

  private View relativeUpdateVersionView;

  private View relativeUserHelpView;

  private View relativeAboutUsView;

  private View tvLogoutView;

  public SettingActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Only the check box view is stored here; no listener for its checked state is attached by
    // this binder.
    target.checkNotifiUse = finder.findRequiredViewAsType(source, R.id.check_notifi_use, "field 'checkNotifiUse'", CheckBox.class);
    target.tv_version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = finder.findRequiredView(source, R.id.relative_clear_data, "method 'onClick'");
    relativeClearDataView = view;
    // All five listeners are debounced, so a double tap on any row calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_update_version, "method 'onClick'");
    relativeUpdateVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_user_help, "method 'onClick'");
    relativeUserHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_about_us, "method 'onClick'");
    relativeAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last lookup. If any earlier ID is missing, the Finder throws before reaching
    // this point, and no listener after that lookup is set.
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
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
    // A null target means unbind() already ran, so the call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.checkNotifiUse = null;
    target.tv_version = null;

    // Detaching the listeners ends the views' references to the activity through the anonymous
    // classes.
    relativeClearDataView.setOnClickListener(null);
    relativeClearDataView = null;
    relativeUpdateVersionView.setOnClickListener(null);
    relativeUpdateVersionView = null;
    relativeUserHelpView.setOnClickListener(null);
    relativeUserHelpView = null;
    relativeAboutUsView.setOnClickListener(null);
    relativeAboutUsView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;

    // Clearing target last makes any further unbind() fail the guard.
    this.target = null;
  }
}
