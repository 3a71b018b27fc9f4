/*
 * Tops up the account balance. The Next button validates the typed amount and asks
 * RechargePresenter for an order. showRecharge stores the order id and starts either an Alipay
 * payment, whose result comes back on payHandler, or a WeChat payment, whose result arrives as a
 * PaymentEvent or is checked again on onResume. Every path that sees a payment finish sends
 * orderId, payType and the user id to RechargeConfirmPresenter. showRechargeConfirm then either
 * closes the screen or redirects to the order list.
 */
package com.welvirex.creditReport.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.RechargeComfirmReqBean;
import com.welvirex.creditReport.beans.request.RechargeReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.RechargeComfirmRespBean;
import com.welvirex.creditReport.beans.response.RechargeRespBean;
import com.welvirex.creditReport.eventbus.PaymentEvent;
import com.welvirex.creditReport.ui.me.contract.RechargeComfirmContract;
import com.welvirex.creditReport.ui.me.contract.RechargeContract;
import com.welvirex.creditReport.ui.me.presenter.RechargeConfirmPresenter;
import com.welvirex.creditReport.ui.me.presenter.RechargePresenter;
import com.welvirex.creditReport.utils.ActivityManagerUtil;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.PayResult;
import com.welvirex.creditReport.utils.PayUtil;
import com.welvirex.creditReport.widget.DecimalEditText;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *      充值
 */

public class RechargeActivity extends BaseActivity implements RechargeComfirmContract.RechargeComfirmView,RechargeContract.RechargeView{

    public static final String EXTRA_TOTAL_MONEY = "total_money";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_total_money)
    DecimalEditText etTotalMoney;
    @BindView(R.id.img_wechat_status)
    ImageView imgWechatStatus;
    @BindView(R.id.img_alipay_status)
    ImageView imgAlipayStatus;
    /**
     * Set only when showRecharge gets a good response, and reused by every confirm request. It
     * stays null before that.
     */
    private String orderId;
    private RechargePresenter presenter;
    private RechargeConfirmPresenter confirmPresenter;
    private CommonUserInfo userInfo;
    /**
     * "02" selects Alipay and "01" selects WeChat. Alipay is the default until the user taps the
     * WeChat row.
     */
    private String payType = "02";
    /**
     * Passed to PayUtil.alipay and matched against msg.what in payHandler, so the handler can
     * recognise Alipay result messages.
     */
    private static final int REQUEST_CODE_ALIPAY = 1;
    /**
     * Set right after the WeChat request is sent. While it is true, every onResume sends a confirm
     * request, and only a PaymentEvent with "0" clears it.
     */
    private boolean waitingForWechatResult = false;
    /**
     * Copied once in initData. The total-balance check on Next therefore reads the balance as it
     * was when the screen opened.
     */
    private String availableBalance = "";
    /**
     * Created on the main thread, so the Alipay result is handled there. msg.obj holds the result
     * map, which is wrapped in PayResult to read the status.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_CODE_ALIPAY:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // Only the success status leads to a server-side confirm. Any other status
                        // only shows a failure toast, and no confirm request is sent.
                        confirmPresenter.submitRechargeConfirm(new RechargeComfirmReqBean(orderId, payType, userInfo.getUserId()));
                    } else {
                        Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarIcon(toolbar, R.string.recharge, true, R.mipmap.ic_login_back);
        etTotalMoney.requestFocus();
        etTotalMoney.setFocusable(true);
        presenter = new RechargePresenter(this);
        confirmPresenter = new RechargeConfirmPresenter(this);
        userInfo = AppUtil.getUserInfo(this);
        // Reads userInfo once. Both confirm paths and the recharge request later take the user id
        // from this object.
        availableBalance = userInfo.getAvailableBalance();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the WeChat app. Because only
        // setPaySuccess clears the flag, each resume before that event sends another confirm for
        // the same orderId.
        if(waitingForWechatResult && userInfo != null){
            confirmPresenter.submitRechargeConfirm(new RechargeComfirmReqBean(orderId, payType, userInfo.getUserId()));
        }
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

    /**
     * Tapping a pay row only changes payType and swaps the selected and unselected icons. btn_next
     * runs the checks in order and stops at the first one that fails.
     */
    @OnClick({R.id.relative_wechat, R.id.relative_alipay, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relative_alipay:
                payType = "02";
                imgAlipayStatus.setImageResource(R.mipmap.ic_pay_sel);
                imgWechatStatus.setImageResource(R.mipmap.ic_pay_un_sel);
                break;
            case R.id.relative_wechat:
                payType = "01";
                imgAlipayStatus.setImageResource(R.mipmap.ic_pay_un_sel);
                imgWechatStatus.setImageResource(R.mipmap.ic_pay_sel);
                break;
            case R.id.btn_next:
                // Empty text and a value of zero give the same prompt. For example, "0.00" parses
                // to 0.0 and is rejected.
                if (TextUtils.isEmpty(etTotalMoney.getText().toString())) {
                    App.showMessage("请输入充值金额");
                    break;
                }
                if (Double.valueOf(etTotalMoney.getText().toString()) == 0) {
                    App.showMessage("请输入充值金额");
                    break;
                }
                // Per-payment cap: 100000 passes and 100000.01 is rejected.
                if(Double.valueOf(etTotalMoney.getText().toString().toString()) > 100000){
                    App.showMessage("单笔充值金额不能大于10万");
                    break;
                }
                // Compares only the existing balance with 500000, not the balance plus the new
                // amount. A balance of 490000 with a 50000 top-up therefore passes.
                if(Double.valueOf(availableBalance) > 500000){
                    App.showMessage("充值总金额不能大于50万");
                    break;
                }
                // The amount is sent as the raw text from the field, together with the device IP,
                // the chosen payType and both user ids.
                presenter.loadRecharge(new RechargeReqBean("充值", AppUtil.getIPAddress(this), payType, "充值", etTotalMoney.getText().toString(), "3", userInfo.getEnterpriseUserId(), userInfo.getUserId()));
                break;

        }
    }


    @Override
    public void showRecharge(RechargeRespBean rechargeRespBean) {
        if (rechargeRespBean != null) {
            // Only a response with this subRspCode carries an order. Anything else shows the
            // failure message, and no payment starts.
            if (rechargeRespBean != null && "000000".equals(rechargeRespBean.getSubRspCode())) {
                orderId = rechargeRespBean.getData().getOrderId();
                // Alipay needs only the signed string from the response. PayUtil.alipay hands its
                // result to payHandler under REQUEST_CODE_ALIPAY.
                if("02".equals(payType)){
                    PayUtil.alipay(this,rechargeRespBean.getData().getSign(),REQUEST_CODE_ALIPAY,payHandler);
                }else{
                    // The WeChat PayReq is filled field by field from the response. packageValue
                    // is the fixed "Sign=WXPay" value that the WeChat SDK uses for app payments.
                    PayReq request = new PayReq();
                    request.appId = rechargeRespBean.getData().getAppId();
                    request.partnerId = rechargeRespBean.getData().getMchId();
                    request.prepayId= rechargeRespBean.getData().getPrepayId();
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr= rechargeRespBean.getData().getNonceStr();
                    request.timeStamp= rechargeRespBean.getData().getTimestamp();
                    request.sign= rechargeRespBean.getData().getSign();
                    App.wxApi.sendReq(request);
                    // Set after sendReq so that the next onResume, or a PaymentEvent, triggers the
                    // confirm.
                    waitingForWechatResult = true;
                }
            }else {
                App.showMessage("获取订单失败！");
            }
        }
    }


    @Override
    public void showRechargeConfirm(RechargeComfirmRespBean rechargeComfirmRespBean) {
        if (rechargeComfirmRespBean != null && "000000".equals(rechargeComfirmRespBean.getSubRspCode())) {
            // Only tradeState "1" counts as success, and then the screen simply closes. Any other
            // state opens OrderActivity, closes this screen and removes every AccoutActivity held
            // in ActivityManagerUtil's list.
            if("1".equals(rechargeComfirmRespBean.getData().getTradeState())){
                Toast.makeText(this,"支付成功",Toast.LENGTH_SHORT).show();
                finish();
            }else{
                App.showMessage("支付失败！");
                startActivity(new Intent(this, OrderActivity.class));
                finish();
               //移除所有账户页面的activity
                for (int i = 0; i < ActivityManagerUtil.activities.size(); i++) {
                    if (ActivityManagerUtil.activities.get(i) instanceof AccoutActivity) {
                        ActivityManagerUtil.removeActivity(ActivityManagerUtil.activities.get(i));
                    }
                }
            }
        }else{
            // A null response or another subRspCode only shows the message. The screen stays open
            // and waitingForWechatResult is not cleared.
            App.showMessage("支付失败！");
        }
    }


    /**
     * EventBus delivers this on the main thread. Only a paySuccess of "0" confirms, and the flag
     * is cleared first so later resumes do not confirm again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPaySuccess(PaymentEvent event) {
        Logger.i("XLLog", "微信支付::" + event.getPaySuccess());
        if("0".equals(event.getPaySuccess())){
            waitingForWechatResult = false;
            confirmPresenter.submitRechargeConfirm(new RechargeComfirmReqBean(orderId, payType, userInfo.getUserId()));
        }
    }

}
