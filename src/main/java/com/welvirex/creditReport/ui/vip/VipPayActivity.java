/*
 * Payment screen for buying or renewing VIP. showPlanInit fills the three-column plan grid,
 * preselects the first plan and stores the last purchase record. The pay button then sends an
 * order request marked as renewal when that record has a plan id, or as a purchase otherwise.
 * showVipOrder starts Alipay through PayUtil with payHandler, or sends a WeChat PayReq and sets
 * wechatPaying. An Alipay status of 9000, a WeChat PaymentEvent of 0, or resuming during a WeChat
 * payment sends a confirmation request. A confirmed trade leads to returnVipStatus.
 */
package com.welvirex.creditReport.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.adapter.PlanAdapter;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.PlanInitReqBean;
import com.welvirex.creditReport.beans.request.VipConfirmReqBean;
import com.welvirex.creditReport.beans.request.VipOrderReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.PlanInitRespBean;
import com.welvirex.creditReport.beans.response.VipConfirmRespBean;
import com.welvirex.creditReport.beans.response.VipOrderRespBean;
import com.welvirex.creditReport.eventbus.PaymentEvent;
import com.welvirex.creditReport.ui.vip.contract.PlanInitContract;
import com.welvirex.creditReport.ui.vip.contract.VipConfirmContract;
import com.welvirex.creditReport.ui.vip.contract.VipOrderContract;
import com.welvirex.creditReport.ui.vip.contract.presenter.PlanInitPresenter;
import com.welvirex.creditReport.ui.vip.contract.presenter.VipConfirmPresenter;
import com.welvirex.creditReport.ui.vip.contract.presenter.VipOrderPresenter;
import com.welvirex.creditReport.utils.ActivityManagerUtil;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PayResult;
import com.welvirex.creditReport.utils.PayUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.DividerItemDecoration;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 升级VIP
 */
public class VipPayActivity extends BaseActivity implements PlanAdapter.PlanClickListener, PlanInitContract.View, VipConfirmContract.View, VipOrderContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    @BindView(R.id.img_wechat_status)
    ImageView imgWechatStatus;
    @BindView(R.id.relative_wechat)
    RelativeLayout relative_wechat;
    @BindView(R.id.img_alipay_status)
    ImageView imgAlipayStatus;
    @BindView(R.id.relative_alipay)
    RelativeLayout relative_alipay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    // 支付类型（02：支付宝,01：微信）
    private String payType = "02";
    // 订单类型，1为购买，2为续费
    private int openType = 1;
    // 套餐信息列表
    private ArrayList<PlanInitRespBean.PlanItem> planList = new ArrayList<>();
    // 套餐信息列表适配器
    private PlanAdapter planAdapter;
    // 查询套餐信息
    private PlanInitPresenter planInitPresenter;
    // 订单信息
    private VipOrderPresenter orderPresenter;
    // 查询支付结果
    private VipConfirmPresenter vipConfirmPresenter;
    // 上一次购买套餐信息
    private PlanInitRespBean.LastVIPInfo lastVipInfo;
    // 当前用户信息
    private CommonUserInfo userInfo;
    private static final int DEFAULT_VIP_TYPE = 1;
    // 当前选择套餐
    private PlanInitRespBean.PlanItem selectedPlan;
    // 订单ID
    private String orderId;
    // 支付宝订单签名
    String sign;
    // 是否正在进行微信支付
    private boolean wechatPaying = false;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.buy_vip, true, R.mipmap.ic_login_back);
        // 查询套餐
        planInitPresenter = new PlanInitPresenter(VipPayActivity.this);
        // The reply fills planList, the same list object handed to the adapter below, so the grid
        // shows it through that adapter.
        planInitPresenter.fetchPlanInit(new PlanInitReqBean("1"));
        // 显示套餐
        recyclerType.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerType.addItemDecoration(new DividerItemDecoration(this, 0,20,0xffffffff));
        planAdapter = new PlanAdapter(VipPayActivity.this, planList);
        planAdapter.setOnItemClickListener(this);
        recyclerType.setAdapter(planAdapter);
        // 查询订单信息
        orderPresenter = new VipOrderPresenter(VipPayActivity.this);
        // 查询支付结果
        vipConfirmPresenter = new VipConfirmPresenter(VipPayActivity.this);
        // 获取用户信息
        userInfo = (CommonUserInfo) PreferencesUtils.getEntity(VipPayActivity.this, "user_info");
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
         * 微信支付后返回页面时查询支付结果
         */
        if (wechatPaying && userInfo != null) {
            vipConfirmPresenter.fetchVipConfirm(new VipConfirmReqBean(orderId, payType, userInfo.getUserId()));
        }
    }

    @OnClick({R.id.linear_pay, R.id.img_vip,R.id.relative_wechat, R.id.relative_alipay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Renewal (2) needs a last-purchase record with a non-empty plan id; no record, or an
            // empty plan id, gives purchase (1). The order also needs selectedPlan, which is set
            // by showPlanInit or onPlanSelected, and it passes the plan name twice along with the
            // plan's id and discounted price.
            case R.id.linear_pay:
                /**
                 * 支付
                 * 查询是否有购买记录,有记录为续费，无记录为购买
                 * 请求 - VipOrderPresenter
                 */
                // 查询是否有购买记录
                if (lastVipInfo != null && !TextUtils.isEmpty(lastVipInfo.getPlanId())) {
                    // 续费
                    openType = 2;
                } else {
                    // 购买
                    openType = 1;
                }
                // 支付请求
                orderPresenter.fetchVipOrder(new VipOrderReqBean(
                        selectedPlan.getPlanName(),
                        AppUtil.getIPAddress(VipPayActivity.this),
                        ""+openType,
                        ""+payType,
                        selectedPlan.getPlanId(),
                        selectedPlan.getPlanName(),
                        selectedPlan.getDiscountPrice(),
                        "3",
                        userInfo.getEnterpriseUserId(),
                        userInfo.getUserId(),
                        "1"
                ));
                break;
            // Goes back to the VIP page with the cached user's isVip value.
            case R.id.img_vip:
                // 返回VIP页面
                Logger.i("AppLog","type::"+userInfo.getIsVip());
                returnVipStatus(userInfo.getIsVip());
                break;
            case R.id.relative_alipay:
                // A payment row sets payType and swaps the two check icons. showVipOrder reads
                // payType again, so the row selected when the reply arrives decides the payment
                // route.
                payType = "02";
                imgAlipayStatus.setImageResource(R.mipmap.ic_pay_sel);
                imgWechatStatus.setImageResource(R.mipmap.ic_pay_un_sel);
                break;
            case R.id.relative_wechat:
                payType = "01";
                imgAlipayStatus.setImageResource(R.mipmap.ic_pay_un_sel);
                imgWechatStatus.setImageResource(R.mipmap.ic_pay_sel);
                break;
        }
    }

    /**
     * 套餐选择
     */
    @Override
    public void onPlanSelected(PlanInitRespBean.PlanItem item, int position) {
        // Clears every plan's flag, then marks the tapped position and shows its discounted price
        // after a ￥ sign. selectedPlan is what the pay button orders.
        for (int i = 0; i < planList.size(); i++) {
            planList.get(i).setSel(false);
        }
        planList.get(position).setSel(true);
        recyclerType.getAdapter().notifyDataSetChanged();
        tv_price.setText("￥ "+item.getDiscountPrice());
        selectedPlan = item;
    }

    @Override
    public void showVipOrder(VipOrderRespBean vipOrderRespBean) {
        if (vipOrderRespBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else {
            if (vipOrderRespBean != null && "000000".equals(vipOrderRespBean.getSubRspCode())) {
                // 订单ID
                orderId = vipOrderRespBean.getData().getOrderId();
                if ("02".equals(payType)) {
                    // 支付宝支付
                    sign = vipOrderRespBean.getData().getSign();
                    // payHandler acts only on messages whose what is 1, the same value passed
                    // here.
                    PayUtil.alipay(VipPayActivity.this, sign, 1, payHandler);
                } else {
                    // 微信支付
                    PayReq req = new PayReq();
                    req.appId = vipOrderRespBean.getData().getAppId();
                    req.partnerId = vipOrderRespBean.getData().getMchId();
                    req.prepayId = vipOrderRespBean.getData().getPrepayId();
                    // Fixed package value used for WeChat app payments; the other request fields
                    // come from the order reply.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = vipOrderRespBean.getData().getNonceStr();
                    req.timeStamp = vipOrderRespBean.getData().getTimestamp();
                    req.sign = vipOrderRespBean.getData().getSign();
                    App.wxApi.sendReq(req);
                    // Set after sendReq so that onResume queries the result when the user comes
                    // back to this screen.
                    wechatPaying = true;
                }
            }else {
                App.showMessage(vipOrderRespBean.getSubRspMsg());
            }
        }
    }

    @Override
    public void showVipConfirm(VipConfirmRespBean vipConfirmRespBean) {
        if (vipConfirmRespBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else {
            if (vipConfirmRespBean != null && "000000".equals(vipConfirmRespBean.getSubRspCode())) {
                // Only trade state 1 counts as paid. Any other state under a success code changes
                // nothing on screen.
                if ("1".equals(vipConfirmRespBean.getData().getTradeState())) {
                    Toast.makeText(VipPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // Passes VIP status 1 directly instead of reading it from userInfo.
                    returnVipStatus(1);
                }
            }else {
                App.showMessage(vipConfirmRespBean.getSubRspMsg());
            }
        }
    }

    /**
     *  =============================== 支付宝 ===============================
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 1 is handled; every message is then passed on to the base Handler.
            switch (msg.what) {
                case 1:

                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();
                    Logger.i("AppLog", "支付宝返回信息::" + resultInfo);
                    // Even status 9000 goes through server confirmation before the user is treated
                    // as VIP; any other status shows a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    Logger.i("AppLog", "支付宝支付返回码::" + resultStatus);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        /**
                         * 支付结果确认
                         * 支付结果确认 - VipConfirmPresenter
                         */
                        vipConfirmPresenter.fetchVipConfirm(new VipConfirmReqBean(orderId,payType,userInfo.getUserId()));
                    } else {
                        Toast.makeText(VipPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     *  =============================== 微信 ===============================
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPaySuccess(PaymentEvent paymentEvent) {
        // Cleared before the result is checked, so onResume stops querying whether or not the
        // payment succeeded. Only the event value 0 sends a confirmation.
        wechatPaying = false;
        Logger.i("AppLog", "微信支付::" + paymentEvent.getPaySuccess());
        if ("0".equals(paymentEvent.getPaySuccess())) {
            /**
             * 支付结果确认
             * 支付结果确认 - VipConfirmPresenter
             */
            vipConfirmPresenter.fetchVipConfirm(new VipConfirmReqBean(orderId,payType,userInfo.getUserId()));
        }
    }

    //  =============================== 支付完成判断VIP申请、续费 ===============================

    /**
     * 返回VIP申请、续费页面
     */
    private void returnVipStatus(int type) {
        // When the check finds a VipPayActivity, type goes back as the is_vip extra with
        // RESULT_OK, which ApplyVipActivity reads for request 101. Otherwise a new
        // ApplyVipActivity starts with is_vip set. Both paths finish this screen.
        if (showPermissionSettingsDialog()) {
            // 返回上一页
            Intent returnIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("is_vip", type);
            returnIntent.putExtras(bundle);
            setResult(RESULT_OK, returnIntent);
            VipPayActivity.this.finish();
        }else {
            // 跳转VIP申请、续费页面
            Intent toUser = new Intent(VipPayActivity.this, ApplyVipActivity.class);
            toUser.putExtra("is_vip", type);
            startActivity(toUser);
            VipPayActivity.this.finish();
        }
    }

    // 检测活动列表中是否存在VipPayActivity
    private boolean showPermissionSettingsDialog() {
        // Checks every entry without stopping at the first match and returns true if any entry is
        // a VipPayActivity; for example, a list that holds this activity gives true.
        boolean goBack = false; // 是否返回处理结果，默认为否
        for (int i = 0; i < ActivityManagerUtil.activities.size(); i++) {
            if (ActivityManagerUtil.activities.get(i) instanceof VipPayActivity) {
                goBack = true;
            }
        }
        return goBack;
    }

    /**
     * 套餐初始化 - 返回结果
     */
    @Override
    public void showPlanInit(PlanInitRespBean planInitRespBean) {
        if (planInitRespBean == null) {
            App.showMessage(getResources().getString(R.string.net_error));
        } else {
            // On sub-response code 000000 the plan list is replaced and lastCfg is stored for the
            // pay button's choice between purchase and renewal. Any other code shows the server's
            // message.
            if (planInitRespBean != null && "000000".equals(planInitRespBean.getSubRspCode())) {
                planList.clear();
                planList.addAll(planInitRespBean.getData().getCfgList());
                // With no plans, nothing is preselected and selectedPlan keeps its earlier value,
                // which is null on the first load.
                if (planList.size() > 0) {
                    // 默认选中
                    planList.get(0).setSel(true);
                    tv_price.setText("￥ "+planList.get(0).getDiscountPrice());
                    selectedPlan = planList.get(0);
                }
                // 显示套餐
                recyclerType.getAdapter().notifyDataSetChanged();
                // 上一次购买的套餐，用于判断购买或续费
                lastVipInfo = planInitRespBean.getData().getLastCfg();
            }else {
                App.showMessage(planInitRespBean.getSubRspMsg());
            }
        }
    }
}
