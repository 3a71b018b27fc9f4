package com.welvirex.creditReport.adapter.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * @description ViewHolder
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    private Context context;

    /** 存储所有view的sparse */
    private SparseArray<View> views;

    /**
     * Constructor, use create instead
     */
    public CommonViewHolder(Context context, View view) {
        super(view);
        this.context = context;
        // Cache of looked-up views keyed by id. It is filled lazily by findView.
        views = new SparseArray<>();
    }

    /**
     * Create a CommonViewHolder from a view
     * @param context Context of Application
     * @param v View to hold
     * @return CommonViewHolder
     */
    public static CommonViewHolder create(Context context, View v) {
        return new CommonViewHolder(context, v);
    }

    /**
     * Create a CommonViewHolder from a layout
     * @param context Context of Application, use parent.getContext()
     * @param parent parent views to inflate to, use RecyclerView
     * @param layoutId layout id
     * @return CommonViewHolder
     */
    public static CommonViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false because the RecyclerView adds the item view itself. Passing parent
        // still applies its layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new CommonViewHolder(context, itemView);
    }

    /**
     * find view by id
     * @param viewId view id
     * @param <T> view class
     * @return view finded
     */
    public <T extends View> T findView(int viewId) {
        // Lookups are cached per id. A miss stores null, so the next call searches for the id
        // again. The cast is unchecked: a wrong T fails with ClassCastException at the caller's
        // assignment, not here.
        View v = views.get(viewId);
        if (v == null) {
            v = itemView.findViewById(viewId);
            views.put(viewId, v);
        }
        return (T) v;
    }

    public View getItemView() {
        return itemView;
    }

    public CommonViewHolder setTextRes(int viewId, @StringRes int stringId) {
        TextView t = findView(viewId);
        t.setText(stringId);
        return this;
    }

    public CommonViewHolder setText(int viewId, String text) {
        TextView t = findView(viewId);
        t.setText(text);
        return this;
    }

    public CommonViewHolder setEnabled(int viewId, boolean enabled) {
        findView(viewId).setEnabled(enabled);
        return this;
    }

    /**
     * 设置ImageView为指定资源图片
     * 图片将被区当屏幕进行压缩
     * 需要划分为drawable-xxxx(如drawable-xxhdpi)背景图,否则在不同屏幕下图片可能会被拉伸;
     * @param viewId id of image view
     * @param imageId id of image asset
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageRes(int viewId, int imageId) {
        SimpleDraweeView iv = findView(viewId);
        if (iv != null) {
            iv.setImageURI("res://" + context.getPackageName() + "/" + imageId);
        }
        return this;
    }

    /**
     * 设置ImageView为指定路径文件,建议不要直接分配 sd 卡位置,
     * 而应该采用 ContentProvider 来获取（用户的存储空间可能不止 sd 卡，即使是也可能会换）
     * @param viewId id of image view
     * @param filePath path of image file
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageFile(int viewId, @Nullable String filePath) {
        SimpleDraweeView iv = findView(viewId);
        iv.setImageURI("file://" + filePath);
        return this;
    }

    /**
     * 设置ImageView网络图片
     * @param viewId id of image view
     * @param url url of network image
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageUri(int viewId, @Nullable String url) {
        SimpleDraweeView iv = findView(viewId);
        iv.setImageURI(url);
        return this;
    }

    /**
     * 设置ImageView为指定Bitmap图片
     * @param viewId id of image view
     * @param bitmap Bitmap to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ((ImageView)findView(viewId)).setImageBitmap(bitmap);
        return this;
    }

    /**
     * 设置ImageView为指定资源Bitmap图片
     * @param viewId id of image view
     * @param imageId id of image asset
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageBitmapRes(int viewId, int imageId) {
        ((ImageView)findView(viewId)).setImageBitmap(BitmapFactory.decodeResource(
                context.getResources(), imageId));
        return this;
    }

    /**
     * 设置ImageView为指定Drawable图片
     * @param viewId id of image view
     * @param drawable drawable to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageDrawable(int viewId, Drawable drawable) {
        ((ImageView)findView(viewId)).setImageDrawable(drawable);
        return this;
    }

    /**
     * 设置ImageView为指定资源Drawable图片
     * @param viewId id of image view
     * @param drawableId id of drawable asset
     * @return CommonViewHolder
     */
    public CommonViewHolder setImageDrawableRes(int viewId, int drawableId) {
        ((ImageView)findView(viewId)).setImageDrawable(context.getResources().getDrawable(drawableId));
        return this;
    }

    /**
     * 设置View背景色
     * @param viewId id of view
     * @param color color to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setBackgroundColor(int viewId, int color) {
        findView(viewId).setBackgroundColor(color);
        return this;
    }

    /**
     * 设置View背景资源
     * @param viewId id of view
     * @param backId id of background drawable
     * @return CommonViewHolder
     */
    public CommonViewHolder setBackgroundRes(int viewId, int backId) {
        findView(viewId).setBackgroundResource(backId);
        return this;
    }

    /**
     * 设置TextView文字颜色
     * @param viewId id of TextView
     * @param color color to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setTextColor(int viewId, int color) {
        ((TextView)findView(viewId)).setTextColor(color);
        return this;
    }

    /**
     * 设置TextView文字颜色资源
     * @param viewId id of TextView
     * @param colorId id of color res
     * @return CommonViewHolder
     */
    public CommonViewHolder setTextColorRes(int viewId, int colorId) {
        ((TextView)findView(viewId)).setTextColor(
                context.getResources().getColor(colorId));
        return this;
    }

    /**
     * set Alpha of view
     * @param viewId id of view
     * @param alpha alpha of view
     * @return CommonViewHolder
     */
    @SuppressLint("NewApi")
    public CommonViewHolder setAlpha(int viewId, float alpha) {
        // View.setAlpha exists from API 11. Older versions get the same look from a zero-length
        // AlphaAnimation that keeps its end state.
        if (Build.VERSION.SDK_INT >= 11) {
            findView(viewId).setAlpha(alpha);
        } else {
            // From and to are the same value, so with fillAfter the view stays at that alpha until
            // another animation replaces it.
            AlphaAnimation lpha = new AlphaAnimation(alpha, alpha);
            lpha.setDuration(0);
            lpha.setFillAfter(true);
            findView(viewId).startAnimation(lpha);
        }
        return this;
    }

    /**
     * set visibility of view
     * @param viewId id of view
     * @param visibility true='Visible', false='Gone'(GONE)
     * @return CommonViewHolder
     */
    public CommonViewHolder setVisible(int viewId, boolean visibility) {
        // false removes the view from layout (GONE), unlike setInvisible, which keeps its space.
        findView(viewId).setVisibility(visibility?  View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * set visibility of view
     * @param viewId id of view
     * @param visibility true='Visible', false='Invisible'
     * @return CommonViewHolder
     */
    public CommonViewHolder setInvisible(int viewId, boolean visibility) {
        // Despite the name, true makes the view VISIBLE. false hides it but keeps its space.
        findView(viewId).setVisibility(visibility?  View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * add all types of links to TextView
     * @param viewId id of view
     * @return CommonViewHolder
     */
    public CommonViewHolder linkify(int viewId) {
        Linkify.addLinks((TextView) findView(viewId), Linkify.ALL);
        return this;
    }

    /**
     * 为TextView设置typeface并开启亚像素文字渲染
     * @param typeface typeface to add
     * @param viewIds ids of TextView
     * @return CommonViewHolder
     */
    public CommonViewHolder setTypeface(Typeface typeface, int... viewIds) {
        // An empty viewIds list does nothing.
        for (int viewId : viewIds) {
            TextView tv = findView(viewId);
            tv.setTypeface(typeface);
            // OR keeps the flags already set and only adds subpixel rendering.
            tv.setPaintFlags(tv.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
        return this;
    }

    /**
     * set progress of ProgressView
     * @param viewId id of view
     * @param progress progress to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar) findView(viewId)).setProgress(progress);
        return this;
    }

    /**
     * set progress and max of ProgressView
     * @param viewId id of view
     * @param progress progress to set
     * @param max max to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setProgressWithMax(int viewId, int progress, int max) {
        ProgressBar progressCompat = findView(viewId);
        // Max is set before progress because ProgressBar clamps progress to the current max. With
        // max 100, setting progress 150 and then max 200 would leave 100.
        progressCompat.setMax(max);
        progressCompat.setProgress(progress);
        return this;
    }

    /**
     * set max of ProgressView
     * @param viewId id of view
     * @param max max to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setMax(int viewId, int max) {
        ((ProgressBar) findView(viewId)).setMax(max);
        return this;
    }

    /**
     * set rating of RatingBar
     * @param viewId id of view
     * @param rating rating to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setRating(int viewId, float rating) {
        ((RatingBar) findView(viewId)).setRating(rating);
        return this;
    }

    /**
     * set rating and maxRating
     * @param viewId id of view
     * @param rating rating to set
     * @param maxRating maxRating to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setRatingWithMax(int viewId, float rating, int maxRating) {
        RatingBar ratingBar = findView(viewId);
        // Same order as setProgressWithMax, so the rating is not clipped by the old max.
        ratingBar.setMax(maxRating);
        ratingBar.setRating(rating);
        return this;
    }

    /**
     * set Tag of View
     * @param viewId id of view
     * @param tag tag to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setTag(int viewId, Object tag) {
        findView(viewId).setTag(tag);
        return this;
    }

    /**
     * set key-tag of View
     * @param viewId id of view
     * @param key key to set
     * @param tag tag to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setKeyedTag(int viewId, int key, Object tag) {
        // View.setTag(int, Object) needs key to be an id resource. Other ints throw
        // IllegalArgumentException.
        findView(viewId).setTag(key, tag);
        return this;
    }

    /**
     * set checked state of Checkable
     * @param viewId id of view
     * @param checked true='checked', false='Unchecked'
     * @return CommonViewHolder
     */
    public CommonViewHolder setChecked(int viewId, boolean checked) {
        ((Checkable) findView(viewId)).setChecked(checked);
        return this;
    }

    /**
     * set OnClickListener for view
     * @param viewId id of view
     * @param listener listener to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    /**
     * set OnTouchListener for view
     * @param viewId id of view
     * @param listener listener to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setOnTouchListener(int viewId, View.OnTouchListener listener) {
        findView(viewId).setOnTouchListener(listener);
        return this;
    }

    /**
     * set OnLongClickListener for view
     * @param viewId id of view
     * @param listener listener to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setOnLongClickListener(int viewId, View.OnLongClickListener listener) {
        findView(viewId).setOnLongClickListener(listener);
        return this;
    }

    /**
     * set OnCheckedChangeListener for CompoundButton
     * @param viewId id of view
     * @param listener listener to set
     * @return CommonViewHolder
     */
    public CommonViewHolder setOnCheckedChangeListener(int viewId,
                                                       CompoundButton.OnCheckedChangeListener listener) {
        View view = findView(viewId);
        // Views that are not a CompoundButton are ignored without error.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setOnCheckedChangeListener(listener);
        }
        return this;
    }

}
