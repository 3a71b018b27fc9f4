/*
 * Runs the payment SDK's PayTask off the calling thread and reports its raw result map back
 * through the given Handler.
 */
package com.welvirex.creditReport.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class PayUtil {

    /**
     * 支付宝支付: 在子线程调起支付, 结果 Map 以 Message{what, obj} 发给 handler
     */
    public static void alipay(final Activity activity, final String sign, final int what, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow finishes, so it runs on this new thread
                // rather than the caller's.
                Map<String, String> result = new PayTask(activity).payV2(sign, true);
                Message msg = new Message();
                msg.what = what;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
