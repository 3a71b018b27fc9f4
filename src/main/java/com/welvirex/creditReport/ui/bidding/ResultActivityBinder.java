/*
 * Binds a BinddingResultActivity's search box, total and title texts, two plain marker views, two
 * clickable RelativeLayouts, a PullToRefreshRecycleView and the no-data views. Clicks on six views
 * all go to onViewClicked(View). Lookups run in order against source, and a missing or mistyped
 * view throws partway through with the earlier assignments kept. unbind clears the eleven target
 * fields, then detaches the six listeners through the stored views, then nulls the target, so it
 * can run only once.
 */
package com.welvirex.creditReport.ui.bidding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

public class ResultActivityBinder<T extends BinddingResultActivity> implements Unbinder {
  /**
   * Captured by all six listeners; null after unbind.
   */
  protected T target;

  private View viewRelativeAllSearch;

  private View viewRelativeTitleSearch;

  /**
   * img_back, tv_search, img_search_delete and tv_filter are clickable but have no target field;
   * these stored references are what unbind detaches them through.
   */
  private View viewImgBack;

  private View viewTvSearch;

  private View viewImgSearchDelete;

  private View viewTvFilter;

  public ResultActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etInputSearch = finder.findRequiredViewAsType(source, R.id.et_input_search, "field 'etInputSearch'", EditText.class);
    target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvAll = finder.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    // viewAll and viewTitle are bound as plain View with no cast, so any view class at those ids
    // is accepted.
    target.viewAll = finder.findRequiredView(source, R.id.view_all, "field 'viewAll'");
    // Fetched once as a View, then cast to RelativeLayout. A view of another class at
    // relative_all_search throws before any listener is attached to it.
    view = finder.findRequiredView(source, R.id.relative_all_search, "field 'relativeAllSearch' and method 'onViewClicked'");
    target.relativeAllSearch = finder.castView(view, R.id.relative_all_search, "field 'relativeAllSearch'", RelativeLayout.class);
    viewRelativeAllSearch = view;
    // The debouncing listener drops a repeat click until the main thread has re-enabled it. All
    // six listeners forward to the same onViewClicked, which has to tell the source apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Field lookups are interleaved with listener setup, so a failure here leaves
    // relativeAllSearch already clickable.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewTitle = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    view = finder.findRequiredView(source, R.id.relative_title_search, "field 'relativeTitleSearch' and method 'onViewClicked'");
    target.relativeTitleSearch = finder.castView(view, R.id.relative_title_search, "field 'relativeTitleSearch'", RelativeLayout.class);
    viewRelativeTitleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.prrcvBinddingList = finder.findRequiredViewAsType(source, R.id.prrcv_bindding_list, "field 'prrcvBinddingList'", PullToRefreshRecycleView.class);
    target.lienarNoData = finder.findRequiredViewAsType(source, R.id.lienar_no_data, "field 'lienarNoData'", LinearLayout.class);
    target.tv_desc_1 = finder.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tv_desc_1'", TextView.class);
    // From here on, only listeners are attached; the four views get no target field.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search_delete, "method 'onViewClicked'");
    viewImgSearchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewTvFilter = view;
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
    // After the first unbind, target is null and this throws instead of failing on the null stored
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputSearch = null;
    target.tvTotal = null;
    target.tvAll = null;
    target.viewAll = null;
    target.relativeAllSearch = null;
    target.tvTitle = null;
    target.viewTitle = null;
    target.relativeTitleSearch = null;
    target.prrcvBinddingList = null;
    target.lienarNoData = null;
    target.tv_desc_1 = null;

    // Removing the listeners breaks the link from each view back to the captured activity;
    // stopping halfway would leave the rest attached.
    viewRelativeAllSearch.setOnClickListener(null);
    viewRelativeAllSearch = null;
    viewRelativeTitleSearch.setOnClickListener(null);
    viewRelativeTitleSearch = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImgSearchDelete.setOnClickListener(null);
    viewImgSearchDelete = null;
    viewTvFilter.setOnClickListener(null);
    viewTvFilter = null;

    // Cleared last, so it marks the binding as released only once everything above has succeeded.
    this.target = null;
  }
}
