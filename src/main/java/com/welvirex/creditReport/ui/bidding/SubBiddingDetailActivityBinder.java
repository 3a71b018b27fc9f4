/*
 * Binds a SubBiddingDetailActivity's toolbar, title, location, time and type texts, a WebView and
 * two clickable favorite views. Clicks on those two go to the activity's onViewClicked(View). The
 * constructor assigns the fields in lookup order, and the first id that is missing or has the
 * wrong class throws. unbind clears the eight fields and both listeners, then nulls the target,
 * and any call after that throws.
 */
package com.welvirex.creditReport.ui.bidding;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.welvirex.creditReport.R;

public class SubBiddingDetailActivityBinder<T extends SubBiddingDetailActivity> implements Unbinder {
  /**
   * Captured by both listeners; null after unbind.
   */
  protected T target;

  private View viewImgFavorite;

  private View viewTvFavorited;

  public SubBiddingDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The field is typed WebView, so the view at tv_content must be a WebView, not a TextView, or
    // this cast throws.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
    // Both favorite views are target fields and also click sources; each is looked up once so the
    // field and the listener share one object.
    view = finder.findRequiredView(source, R.id.img_favorite, "field 'imgFavorite' and method 'onViewClicked'");
    target.imgFavorite = finder.castView(view, R.id.img_favorite, "field 'imgFavorite'", ImageView.class);
    viewImgFavorite = view;
    // The debouncing listener drops a repeat click until the main thread has re-enabled it; both
    // favorite views call the same handler with themselves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_favorited, "field 'tvFavorited' and method 'onViewClicked'");
    target.tvFavorited = finder.castView(view, R.id.tv_favorited, "field 'tvFavorited'", TextView.class);
    viewTvFavorited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Looked up after the listeners are attached, so a failure here leaves both favorite views
    // clickable while tv_type stays unset.
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null target marks a binding already released; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvTitle = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.tvContent = null;
    target.imgFavorite = null;
    target.tvFavorited = null;
    target.tv_type = null;

    // Removing both listeners releases the views' references to the captured activity before the
    // target itself is dropped.
    viewImgFavorite.setOnClickListener(null);
    viewImgFavorite = null;
    viewTvFavorited.setOnClickListener(null);
    viewTvFavorited = null;

    this.target = null;
  }
}
