/*
 * Butter Knife binding for ReportFragment. The constructor fills four of the fragment's view
 * fields from source and routes clicks on the no-data submit button to fragment.onClick. unbind
 * clears those fields, detaches that listener and releases the fragment, after which a second
 * unbind throws IllegalStateException.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class ReportFragmentBinder<T extends ReportFragment> implements Unbinder {
  protected T fragment;

  /**
   * Kept so unbind can still reach the button's listener after the fragment's own btnNoDataSubmit
   * field has been nulled.
   */
  private View viewBtnNoDataSubmit;

  public ReportFragmentBinder(final T fragment, Finder finder, Object source) {
    this.fragment = fragment;

    View view;
    fragment.prrcv_report_list = finder.findRequiredViewAsType(source, R.id.prrcv_report_list, "field 'prrcv_report_list'", PullToRefreshRecycleView.class);
    fragment.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    fragment.tvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_no_data_submit, "field 'btnNoDataSubmit' and method 'onClick'");
    fragment.btnNoDataSubmit = finder.castView(view, R.id.btn_no_data_submit, "field 'btnNoDataSubmit'", Button.class);
    viewBtnNoDataSubmit = view;
    // The listener captures the final fragment parameter, so the button keeps the fragment
    // reachable until unbind sets its listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    fragment.prrcv_report_list = null;
    fragment.lienarNoData = null;
    fragment.tvDesc = null;
    fragment.btnNoDataSubmit = null;

    viewBtnNoDataSubmit.setOnClickListener(null);
    viewBtnNoDataSubmit = null;

    this.fragment = null;
  }
}
