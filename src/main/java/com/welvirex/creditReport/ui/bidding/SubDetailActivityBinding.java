/*
 * Binds SubDetailActivity's labels and toolbar to its fields through ButterKnife, and sends taps
 * on the keyword row, the email row and the delete button to its one onViewClicked handler. The
 * constructor looks up each view by id in source and keeps the clickable views here, so that
 * unbind can later detach their listeners. unbind undoes everything the constructor set, and
 * calling it a second time throws.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class SubDetailActivityBinding<T extends SubDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so unbind can remove their listeners, since the activity has no
   * fields for them.
   */
  private View relativeKeywordView;

  private View relativeEmailView;

  private View deleteSubView;

  public SubDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not a TextView,
    // and the quoted description names the field in the error.
    target.tvKey = finder.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.tvBindType = finder.findRequiredViewAsType(source, R.id.tv_bind_type, "field 'tvBindType'", TextView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.relative_keyword, "method 'onViewClicked'");
    relativeKeywordView = view;
    // All three clickable views share target.onViewClicked, which tells them apart by the clicked
    // view's id. The debouncing listener ignores taps that arrive before it is re-enabled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_eamil, "method 'onViewClicked'");
    relativeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_sub, "method 'onViewClicked'");
    deleteSubView = view;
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
    // The local copy is taken before this.target is cleared, and a null target means unbind has
    // already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvKey = null;
    target.tvBindType = null;
    target.tvLocation = null;
    target.tvEmail = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.toolbar = null;

    // Each anonymous listener holds target, so removing the listeners stops a view that outlives
    // the activity from keeping the activity reachable.
    relativeKeywordView.setOnClickListener(null);
    relativeKeywordView = null;
    relativeEmailView.setOnClickListener(null);
    relativeEmailView = null;
    deleteSubView.setOnClickListener(null);
    deleteSubView = null;

    this.target = null;
  }
}
