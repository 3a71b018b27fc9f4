/*
 * Binds a MyFavoriteFragment's PullToRefreshRecycleView, the lienar_no_data layout and a
 * description text, and sends clicks on tv_filter and tv_chear to the fragment's
 * onViewClicked(View). unbind nulls the three fields, detaches the two listeners, and leaves the
 * binder unusable, so a second call throws.
 */
package com.welvirex.creditReport.ui.bidding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class MyFavoriteFragmentBinder<T extends MyFavoriteFragment> implements Unbinder {
  protected T target;

  private View viewTvFilter;

  private View viewTvChear;

  public MyFavoriteFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is missing or not of this class; the quoted text only names the member in
    // that error.
    target.prrcvBindingList = finder.findRequiredViewAsType(source, R.id.prrcv_binding_list, "field 'prrcvBindingList'", PullToRefreshRecycleView.class);
    target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    target.tv_desc_1 = finder.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tv_desc_1'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewTvFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Neither clickable view is stored in the target, so viewTvFilter and viewTvChear are what
    // unbind uses to detach them.
    view = finder.findRequiredView(source, R.id.tv_chear, "method 'onViewClicked'");
    viewTvChear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target doubles as the unbound state, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.prrcvBindingList = null;
    target.lienarNoData = null;
    target.tv_desc_1 = null;

    // Each listener holds the target, so each one is cleared before the binder lets go of it.
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;
    viewTvChear.setOnClickListener(null);
    viewTvChear = null;

    this.target = null;
  }
}
