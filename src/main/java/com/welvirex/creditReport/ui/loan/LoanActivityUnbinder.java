/*
 * Wires LoanActivity's three clickable views, back, record and apply, to its onViewClicked method.
 * No view fields are filled on the activity, only click listeners. Each view is found with
 * findRequiredView, which fails if the id is missing, and gets a debouncing listener that holds
 * the target. The views are kept here so unbind can remove their listeners and release the target.
 * A second unbind throws because target is already null.
 */
package com.welvirex.creditReport.ui.loan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class LoanActivityUnbinder<T extends LoanActivity> implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  protected T target;

  private View backView;

  private View recordView;

  private View loanApplyButton;

  public LoanActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_record, "method 'onViewClicked'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_loan_apply, "method 'onViewClicked'");
    loanApplyButton = view;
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
    // Fails fast on a repeated unbind, before the already-null view fields are used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detaching each listener drops its captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    loanApplyButton.setOnClickListener(null);
    loanApplyButton = null;

    this.target = null;
  }
}
