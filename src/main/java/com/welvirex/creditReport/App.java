/*
 * Sets up process-wide state when the application starts. onCreate stores the singleton, a
 * main-looper Handler and the history database helper. It then initialises the image cache, the
 * analytics scenario and push, and registers the WeChat API under the wx_app_id string. The static
 * accessors and showMessage read these fields, so they only give usable values after onCreate has
 * run.
 */
package com.welvirex.creditReport;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.welvirex.creditReport.cache.CacheDatabaseHelper;
import com.welvirex.creditReport.helper.FrescoHelper;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口: 初始化图片、统计、推送、微信支付
 */
public class App extends Application {

    private static App instance;
    private static Handler mainHandler;
    public static IWXAPI wxApi;

    private CacheDatabaseHelper cacheDatabaseHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The Handler is bound to the main looper so showMessage can be called from any thread,
        // for example from an io-thread request. The Toast it posts is then built on the main
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
        cacheDatabaseHelper = new CacheDatabaseHelper(this);

        FrescoHelper.getInstance().initCache(this);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        JPushInterface.init(this);

        wxApi = WXAPIFactory.createWXAPI(this, getString(R.string.wx_app_id));
        wxApi.registerApp(getString(R.string.wx_app_id));
    }

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    /**
     * 本地历史记录数据库
     */
    public CacheDatabaseHelper getAppComponent() {
        return cacheDatabaseHelper;
    }

    /**
     * 在主线程弹出提示
     */
    public static void showMessage(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(instance, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
