/*
 * Intents reach this activity both when it is created and, when an instance is reused, through
 * onNewIntent. Both pass them to App.wxApi.handleIntent, which calls back onReq or onResp. onResp
 * posts a pay result on the default EventBus and then closes the screen.
 */
package com.welvirex.creditReport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.welvirex.creditReport.App;
import com.welvirex.creditReport.eventbus.PaymentEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调页：微信把支付结果交给这里，这里以 PaymentEvent 转给等待结果的页面
 * ("0" 为支付成功，其余为微信的错误码)，然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent() return the newest callback instead of the intent that
        // created the activity.
        setIntent(intent);
        App.wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type post nothing but still reach finish(), so the screen never
        // stays open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PaymentEvent(String.valueOf(resp.errCode)));
        }
        finish();
    }
}
