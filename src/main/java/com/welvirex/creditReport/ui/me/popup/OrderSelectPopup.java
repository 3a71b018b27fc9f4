/*
 * Drop-down list for choosing an order type, built on BasePopup. The constructor wires a
 * RecyclerView of OrderTypeItem rows to OrderTypeAdapter, with this class as the item listener. A
 * click marks only that row as selected, refreshes the list and forwards the item to the
 * OrderSelectListener. Showing the popup dims the host window to 0.7 alpha, and the dismiss
 * listener restores 1.0 before notifying the same listener.
 */
package com.welvirex.creditReport.ui.me.popup;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.OrderTypeAdapter;
import com.welvirex.creditReport.base.BasePopup;
import com.welvirex.creditReport.beans.response.OrderTypeItem;
import com.welvirex.creditReport.utils.PopupWindowUtil;

import java.util.List;

public class OrderSelectPopup extends BasePopup implements OrderTypeAdapter.OnOrderTypeClickListener {


    private View popupView;
    RecyclerView recyclerView;
    private OrderSelectListener listener;
    private List<OrderTypeItem> orderTypes;
    private OrderTypeAdapter adapter;

    private Activity activity;

    /**
     * rootView and popupWindow are inherited from BasePopup; rootView must already hold the
     * inflated layout when initRecyclerView runs right after super.
     */
    public OrderSelectPopup(Activity activity, List<OrderTypeItem> orderTypes) {
        super(activity, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Kept by reference and not copied, so the selection flags set in onItemClick change the
        // caller's own items.
        this.orderTypes = orderTypes;
        this.activity = activity;
        initRecyclerView();

        // Undoes the 0.7 dimming from showPopupWindow, then tells the listener, if one is set,
        // that the popup has closed.
        setOnDismissListener(new DismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);
                if (listener != null) {
                    listener.onDismissed();
                }
            }
        });


    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyc_sel);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new OrderTypeAdapter(activity, orderTypes);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected View onCreatePopupView() {

        // Kept in popupView so that showPopupWindow can measure it against the anchor.
        popupView = createView(R.layout.popup_order_sel);
        return popupView;
    }

    @Override
    protected View getAnimationView() {
        return null;
    }

    @Override
    protected Animation createShowAnimation() {
        AnimationSet set = new AnimationSet(true);

        // The set is built with shareInterpolator true, so the decelerate interpolator drives both
        // the scale and the alpha child animations.
        set.setInterpolator(new DecelerateInterpolator());

        Animation mShowAction = createScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        set.addAnimation(mShowAction);

        Animation mAlphaAnimation = createAlphaAnimation();
        set.addAnimation(mAlphaAnimation);

        return set;
    }


    @Override
    protected List<View> getClickViews() {
        return null;
    }


    @RequiresApi(value = Build.VERSION_CODES.KITKAT)
    @Override
    public void showPopupWindow(View anchorView) {
        try {
            int[] windowPos = PopupWindowUtil.calculatePopWindowPos(anchorView, popupView);

            windowPos[0] -= 40;
            // Drops below the anchor with x offset 0 and y offset 100 pixels, then dims the host
            // window to 0.7 until dismissal restores it.
            popupWindow.showAsDropDown(anchorView, 0, 100);
            setWindowAlpha(0.7F);

            // 动画
            if (createShowAnimation() != null) {
                if (animationView != null) {
                    animationView.clearAnimation();
                    animationView.startAnimation(createShowAnimation());
                }
            }
            // 没有Animation时使用Animator
            if (createShowAnimation() == null && createShowAnimator() != null) {
                if (animationView != null)
                    createShowAnimator().start();
            }


        } catch (Exception e) {
            Log.w("error", "error");

        }

    }

    private void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public OrderSelectPopup setListener(OrderSelectListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public void onItemClick(OrderTypeItem item, int position) {

        // All flags are cleared first so that only the clicked row is selected afterwards. The row
        // is looked up by position, while the listener receives the clicked item itself.
        for (OrderTypeItem t : orderTypes) {
            t.setSelect(false);
        }
        orderTypes.get(position).setSelect(true);
        recyclerView.getAdapter().notifyDataSetChanged();
        if (listener != null) {
            listener.onSelected(item);
        }

    }

    /**
     * Both caller events arrive here: onSelected on each row click, and onDismissed after the
     * popup closes and the window alpha is back at 1.0.
     */
    public interface OrderSelectListener<T> {
        void onSelected(T item);

        void onDismissed();
    }
}
