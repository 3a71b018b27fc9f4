/*
 * Binds ApplyLoanActivity's views and clicks as soon as it is built. Through the Finder, the
 * constructor fills the activity's five view fields and attaches a DebouncingOnClickListener to
 * four clickable views, each forwarding to onViewClicked. findRequiredView and
 * findRequiredViewAsType fail when the id is missing from source, and the description string names
 * the field or method in that error. The clickable views are kept in private fields so unbind can
 * detach their listeners. unbind clears the activity's fields, the listeners and target, and a
 * second call throws.
 */
package com.welvirex.creditReport.ui.loan;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class ApplyLoanActivityUnbinder<T extends ApplyLoanActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  private View backView;

  private View applyLoanView;

  private View recordView;

  private View phoneView;

  public ApplyLoanActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvApplyLoan = finder.findRequiredViewAsType(source, R.id.tv_apply_loan, "field 'tvApplyLoan'", TextView.class);
    target.viewApplyLoan = finder.findRequiredView(source, R.id.view_apply_loan, "field 'viewApplyLoan'");
    target.tvRecord = finder.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.viewRecord = finder.findRequiredView(source, R.id.view_record, "field 'viewRecord'");
    target.webHtml = finder.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", WebView.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    // Each listener is an anonymous class holding target, and debounces rapid repeat clicks before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_apply_loan, "method 'onViewClicked'");
    applyLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.linear_record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
    phoneView = view;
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
    // Guards against a double unbind, because the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvApplyLoan = null;
    target.viewApplyLoan = null;
    target.tvRecord = null;
    target.viewRecord = null;
    target.webHtml = null;

    // Removing the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    applyLoanView.setOnClickListener(null);
    applyLoanView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;

    this.target = null;
  }
}
