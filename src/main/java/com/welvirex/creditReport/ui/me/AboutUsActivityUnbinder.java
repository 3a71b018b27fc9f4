/*
 * Binds the about-us screen's toolbar and four text views to fields of AboutUsActivity, and sends
 * debounced clicks from four rows to its onViewClicked, passing the tapped view so one handler can
 * tell the rows apart. The constructor looks up each view by id through the Finder and throws if a
 * required view is missing. It keeps the clickable rows so unbind can later detach their
 * listeners. unbind nulls the activity's view fields, removes every row listener and drops the
 * target; calling it a second time throws IllegalStateException.
 */
package com.welvirex.creditReport.ui.me;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class AboutUsActivityUnbinder<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  /**
   * Clicked rows are held here rather than on the target, so unbind can remove their listeners
   * after the activity fields are cleared.
   */
  private View mailView;

  private View webView;

  private View qqView;

  private View userPotorlView;

  public AboutUsActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvMail = finder.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvWeb = finder.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
    target.tvQq = finder.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = finder.findRequiredView(source, R.id.relative_mail, "method 'onViewClicked'");
    mailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_web, "method 'onViewClicked'");
    webView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_user_potorl, "method 'onViewClicked'");
    userPotorlView = view;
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
    // target doubles as the bound flag: null means unbind already ran, so a repeat call fails fast
    // instead of touching the cleared row fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvVersion = null;
    target.tvMail = null;
    target.tvWeb = null;
    target.tvQq = null;

    mailView.setOnClickListener(null);
    mailView = null;
    webView.setOnClickListener(null);
    webView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    userPotorlView.setOnClickListener(null);
    userPotorlView = null;

    this.target = null;
  }
}
