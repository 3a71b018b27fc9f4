/*
 * Base for drop-down popups. The constructor asks the subclass for the content view and wraps it
 * in a focusable PopupWindow that closes on outside touches. Every view returned by getClickViews
 * is made to dismiss the popup when clicked. showPopupWindow anchors the window below a view, then
 * starts the subclass's show animation on animationView. The scale and alpha helpers build 300 ms
 * animations for subclasses to return.
 */
package com.welvirex.creditReport.base;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

import java.util.List;

/**
 * 弹出窗基类: 子类提供内容 View 和显示动画
 */
public abstract class BasePopup {

    protected Activity activity;
    protected View rootView;
    protected PopupWindow popupWindow;
    protected View animationView;

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * width and height go straight to PopupWindow, so MATCH_PARENT and WRAP_CONTENT work as well
     * as pixel sizes. The abstract hooks are called here in this order: content view, animation
     * view, click views.
     */
    public BasePopup(Activity activity, int width, int height) {
        this.activity = activity;
        rootView = onCreatePopupView();
        popupWindow = new PopupWindow(rootView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background, here fully transparent, lets outside touches and the back key
        // dismiss the window on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        animationView = getAnimationView();
        List<View> clickViews = getClickViews();
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissPopup();
                    }
                });
            }
        }
    }

    protected abstract View onCreatePopupView();

    protected abstract View getAnimationView();

    protected abstract Animation createShowAnimation();

    protected abstract List<View> getClickViews();

    protected Animator createShowAnimator() {
        return null;
    }

    protected View createView(int layoutRes) {
        return LayoutInflater.from(activity).inflate(layoutRes, null);
    }

    protected Animation createScaleAnimation(float fromX, float toX, float fromY, float toY,
                                             int pivotXType, float pivotXValue, int pivotYType, float pivotYValue) {
        Animation animation = new ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotXValue, pivotYType, pivotYValue);
        animation.setDuration(300);
        return animation;
    }

    protected Animation createAlphaAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    public void setOnDismissListener(final DismissListener listener) {
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
    }

    public void show(View anchorView) {
        showPopupWindow(anchorView);
    }

    public void showPopupWindow(View anchorView) {
        popupWindow.showAsDropDown(anchorView);
        Animation animation = createShowAnimation();
        // Either hook may return null; the window then appears with no animation.
        if (animation != null && animationView != null) {
            animationView.startAnimation(animation);
        }
    }

    public void dismissPopup() {
        popupWindow.dismiss();
    }
}
