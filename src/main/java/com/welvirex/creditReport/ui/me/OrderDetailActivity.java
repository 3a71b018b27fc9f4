/*
 * Shows one order's details. initData reads the order number from the launching Intent and asks an
 * OrderDetailPresenter to load that order. The presenter answers through showOrderDetail, which
 * fills the bound views. The order category picks the icon, the type label and which timestamp the
 * top line shows. The lower block is filled the same way for every category: order number, order
 * time, amount, status, finish time and pay method.
 */
package com.welvirex.creditReport.ui.me;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.OrderDetailReqBean;
import com.welvirex.creditReport.beans.response.OrderDetailRespBean;
import com.welvirex.creditReport.ui.me.contract.OrderDetailContract;
import com.welvirex.creditReport.ui.me.presenter.OrderDetailPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.DateFormatUtil;

/**
 * 订单详情页
 */

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.OrderDetailView {

    /**
     * Intent extra key under which callers pass the order number. readIntentData reads it, and
     * tvOrderNo later shows this same value.
     */
    public static final String EXTRA_ORDER_NO = "order_no";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_oay_status)
    TextView tvOayStatus;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_pay_detail)
    TextView tvPayDetail;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    private OrderDetailPresenter presenter;

    /**
     * Starts empty so a request can still be built when there is no Intent. If the Intent lacks
     * the extra, getStringExtra returns null and replaces the empty string.
     */
    private String orderNo = "";

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setupToolbarIcon(toolbar, R.string.order_detail_title, true, R.mipmap.ic_login_back);
        readIntentData();

        presenter = new OrderDetailPresenter(this);
        // The request pairs the order number from the Intent with the current user id. The answer
        // arrives later through showOrderDetail.
        presenter.loadOrderDetail(new OrderDetailReqBean(orderNo, AppUtil.getUserId(this)));
    }

    private void readIntentData() {
        if (getIntent() != null) {
            orderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after super.onCreate has run. Until this bind, every view
        // field is null.
        ButterKnife.bind(this);
    }

    @Override
    public void showOrderDetail(OrderDetailRespBean orderDetailRespBean) {
        if (orderDetailRespBean != null && orderDetailRespBean != null) {
            // Only a response whose subRspCode equals this literal is drawn. Any other code, or a
            // null data object, leaves the layout's defaults on screen without a message.
            if ("000000".equals(orderDetailRespBean.getSubRspCode())) {
                OrderDetailRespBean.OrderDetailItem data = orderDetailRespBean.getData();
                if (data != null) {
                    // Only category 1 shows the type label, and its top line is endTime followed
                    // by the expiry suffix. Categories 2 and 4 hide the label and show orderTime
                    // instead. Any other category leaves the icon, label and top time as the
                    // layout set them.
                    if (data.getOrderCategory() == 1) {
                        imgIcon.setImageResource(R.mipmap.ic_order_vip);
                        tvType.setVisibility(View.VISIBLE);
                        // orderType is parsed to an int. Values 1, 2 and 3 select a label, and any
                        // other value keeps whatever text tvType already has.
                        switch (Integer.valueOf(data.getOrderType())) {
                            case 1:
                                tvType.setText("新购");
                                break;
                            case 2:
                                tvType.setText("续费");
                                break;
                            case 3:
                                tvType.setText("升级");
                                break;

                        }
                        tvTime.setText(DateFormatUtil.longToDate(data.getEndTime()) + "到期");
                    } else if (data.getOrderCategory() == 2) {
                        tvType.setVisibility(View.GONE);
                        imgIcon.setImageResource(R.mipmap.ic_main_credit_report);
                        tvTime.setText(DateFormatUtil.longToDate(data.getOrderTime()));
                    } else if (data.getOrderCategory() == 4) {
                        tvType.setVisibility(View.GONE);
                        imgIcon.setImageResource(R.mipmap.ic_main_bid);
                        tvTime.setText(DateFormatUtil.longToDate(data.getOrderTime()));
                    }

                    // Filled for every category. The amount is prefixed with the yuan sign, so a
                    // totalAmt of 99 shows as ￥99.
                    tvCompany.setText(data.getProdName());
                    tvPrice.setText("￥" + data.getTotalAmt());

                    // Echoes the order number taken from the Intent, not a value from the
                    // response.
                    tvOrderNo.setText(orderNo);
                    tvOrderTime.setText(DateFormatUtil.longToDate(data.getOrderTime()));
                    // This line uses amt while tvPrice above uses totalAmt, so the two prices on
                    // screen can differ.
                    tvOrderPrice.setText("￥" + data.getAmt());

                    // Status codes 1 to 5 map to paid, unpaid, failed, prepaid and refund labels.
                    // Any other code leaves tvOayStatus unchanged.
                    switch (Integer.valueOf(data.getOrderStatus())) {
                        case 1:
                            tvOayStatus.setText("已支付");
                            break;
                        case 2:
                            tvOayStatus.setText("未支付");
                            break;
                        case 3:
                            tvOayStatus.setText("支付失败");
                            break;
                        case 4:
                            tvOayStatus.setText("预支付");
                            break;
                        case 5:
                            tvOayStatus.setText("退款");
                            break;
                    }
                    // Set regardless of the order status, so an unpaid order also shows whatever
                    // finishTime formats to.
                    tvPayTime.setText(DateFormatUtil.longToDate(data.getFinishTime()));
                    // "01" and "02" are the same payType codes RechargeActivity sends for WeChat
                    // and Alipay. Any other value leaves tvPayDetail as the layout set it.
                    if ("01".equals(data.getPayType())) {
                        tvPayDetail.setText("微信支付" + "￥" + data.getAmt());
                    } else if ("02".equals(data.getPayType())) {
                        tvPayDetail.setText("支付宝支付" + "￥" + data.getAmt());
                    }
                }
            }
        }
    }
}
