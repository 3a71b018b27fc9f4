/*
 * Binds a BinddingFragment's search EditText, two lienar layouts, a history RecyclerView, a
 * NestedScrollView and a clickable delete icon. Clicks on four views go to the fragment's
 * onViewClicked(View). The fields are assigned in lookup order, and the first missing or mistyped
 * view throws, leaving what came before it bound. unbind reverses the bindings and can only run
 * once, since it finishes by nulling the target that it checks first.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class SearchFragmentBinder<T extends BinddingFragment> implements Unbinder {
  /**
   * Held by every listener below; null once unbound.
   */
  protected T target;

  private View viewImgHotSearchDelete;

  /**
   * The three stored views after the first are clickable without a target field, so unbind can
   * reach them only through these references.
   */
  private View viewTvSearch;

  private View viewImgSearchCompanyDelete;

  private View viewImgViewDelete;

  public SearchFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lienarSearchKey = finder.findRequiredViewAsType(source, R.id.lienar_search_key, "field 'lienarSearchKey'", LinearLayout.class);
    // One lookup gives both the imgHotSearchDelete field and the view that gets the listener, so
    // the two always refer to the same object.
    view = finder.findRequiredView(source, R.id.img_hot_search_delete, "field 'imgHotSearchDelete' and method 'onViewClicked'");
    target.imgHotSearchDelete = finder.castView(view, R.id.img_hot_search_delete, "field 'imgHotSearchDelete'", ImageView.class);
    viewImgHotSearchDelete = view;
    // The debouncing listener drops repeat clicks until the main thread has re-enabled it, then
    // passes the clicked view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // A failure from here on leaves the delete icon already listening while the later fields are
    // still unset.
    target.lienarHotSearch = finder.findRequiredViewAsType(source, R.id.lienar_hot_search, "field 'lienarHotSearch'", LinearLayout.class);
    target.rvHistoryView = finder.findRequiredViewAsType(source, R.id.rv_history_view, "field 'rvHistoryView'", RecyclerView.class);
    target.nestdScrollView = finder.findRequiredViewAsType(source, R.id.nestdScrollView, "field 'nestdScrollView'", NestedScrollView.class);
    // tv_search, img_search_company_delete and img_view_delete receive listeners only and get no
    // target field.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_search_company_delete, "method 'onViewClicked'");
    viewImgSearchCompanyDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_view_delete, "method 'onViewClicked'");
    viewImgViewDelete = view;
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
    // Null here means unbind already ran, so the call throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.lienarSearchKey = null;
    target.imgHotSearchDelete = null;
    target.lienarHotSearch = null;
    target.rvHistoryView = null;
    target.nestdScrollView = null;

    // The views must drop their listeners, because each one keeps a reference to the target
    // fragment.
    viewImgHotSearchDelete.setOnClickListener(null);
    viewImgHotSearchDelete = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImgSearchCompanyDelete.setOnClickListener(null);
    viewImgSearchCompanyDelete = null;
    viewImgViewDelete.setOnClickListener(null);
    viewImgViewDelete = null;

    this.target = null;
  }
}
