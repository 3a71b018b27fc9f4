/*
 * Binds the views of a BiddingDetailActivity layout into its fields and sends clicks on the
 * favorite image and the favorited label to the activity's onViewClicked(View). Views are found
 * once in the constructor, where a missing required id fails at once. unbind() reverses the
 * binding and nulls the target, so calling it twice throws IllegalStateException.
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

public class BiddingDetailActivityBinding<T extends BiddingDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Both clickable views keep a plain reference here so that unbind() can remove their listeners
     * after the activity fields are nulled.
     */
    private View favoriteView;

    private View favoritedView;

    public BiddingDetailActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The tv_content id is cast to WebView, so the layout must declare a WebView under that id
        // or the cast fails.
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", WebView.class);
        favoriteView = finder.findRequiredView(source, R.id.img_favorite, "field 'imgFavorite' and method 'onViewClicked'");
        target.imgFavorite = finder.castView(favoriteView, R.id.img_favorite, "field 'imgFavorite'", ImageView.class);
        // Both listeners call the same onViewClicked, so the handler has to switch on the id of
        // the clicked view.
        favoriteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        favoritedView = finder.findRequiredView(source, R.id.tv_favorited, "field 'tvFavorited' and method 'onViewClicked'");
        target.tvFavorited = finder.castView(favoritedView, R.id.tv_favorited, "field 'tvFavorited'", TextView.class);
        favoritedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // tv_type is bound last and has no listener, so unbind() only nulls it.
        target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.toolbar = null;
        target.tvTitle = null;
        target.tvLocation = null;
        target.tvTime = null;
        target.tvContent = null;
        target.imgFavorite = null;
        target.tvFavorited = null;
        target.tv_type = null;

        // Listeners are cleared first so that the anonymous listeners, which capture the target,
        // no longer hold the activity after unbind.
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        favoritedView.setOnClickListener(null);
        favoritedView = null;

        this.target = null;
    }
}
