/*
 * Recommendation page that shows web content supplied by the server. initData asks
 * CommonResPresenterImpl for resource type "5", and onCommonResLoaded loads the returned URL into
 * a WebView configured in showPermissionSettingsDialog. The apply button opens
 * RecommendInfoActivity. A back press goes back through the WebView history before it reaches the
 * activity, and onDestroy takes the WebView down.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.ui.common.api.CommonResContract;
import com.welvirex.creditReport.ui.common.api.presenter.CommonResPresenterImpl;
import com.welvirex.creditReport.utils.NetworkInfoUtil;

public class RecommendActivity extends BaseActivity implements CommonResContract.CommonResView {
    @BindView(R.id.linear_web)
    LinearLayout linearWeb;

    @BindView(R.id.m_webview)
    WebView m_webview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private CommonResPresenterImpl commonPresenter;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_recommend;
    }

    @Override
    protected void initData(Bundle bundle) {
        setupToolbarIcon(this.toolbar, R.string.recommend, true, R.mipmap.ic_login_back);

        commonPresenter = new CommonResPresenterImpl(this);
        // Requests type "5" with an empty second argument; the answer comes back through
        // onCommonResLoaded.
        commonPresenter.loadCommonRes(new CommonResReqBean("5",""));

        showPermissionSettingsDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_apply})
    public void onViewClicked() {
        startActivity(new Intent(this, RecommendInfoActivity.class));
    }

    @Override
    public void onCommonResLoaded(CommonResRespBean commonResRespBean) {
        // A null response shows a failure message. A non-null response has its data URL loaded
        // straight into the WebView.
        if (commonResRespBean != null) {
            m_webview.loadUrl(commonResRespBean.getData().getUrl());
        } else {
            App.showMessage("获取信息失败！");
        }
    }

    /**
     * Configures the WebView used by onCommonResLoaded. JavaScript, DOM storage, databases and the
     * app cache are turned on. Pinch zoom works without on-screen buttons, and wide pages are
     * scaled to fit the screen width.
     */
    private void showPermissionSettingsDialog() {
        WebSettings webSettings = m_webview.getSettings();

        //支持javascript
        webSettings.setJavaScriptEnabled(true);

        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);//不显示缩放按钮
        webSettings.setUseWideViewPort(true);//适应手机
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);

        // The cache mode is chosen once, from the network state when the screen starts. Online,
        // the normal cache rules apply. Offline, cached copies are used even if they have expired,
        // and the network is tried only when nothing is cached. The mode does not change if
        // connectivity changes later.
        boolean networkAvailable = NetworkInfoUtil.isNetworkAvailable(this);

        //设置缓存
        if (networkAvailable) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setAllowFileAccess(true);


        // 设置自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // The app cache location is built from the app's private files directory with a name
        // appended to it.
        String appCachePath = this.getFilesDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath + "test_webview");

        // Every override in both clients only calls the default behaviour, so page loads,
        // requests, titles and progress work as in a plain WebView.
        m_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }
        });

        m_webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String str) {
                super.onReceivedTitle(webView, str);
            }

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For key code 4, when the WebView has history, the press is used up by going back one
        // page. Otherwise the key goes to the activity's normal handling.
        if (keyCode == 4 && m_webview.canGoBack()) {
            m_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The page is blanked and its history cleared before the WebView is removed from its
        // parent, because WebView.destroy should only be called once the view is out of the
        // hierarchy. Setting the field to null drops the reference to the destroyed view.
        super.onDestroy();
        if (m_webview != null) {
            m_webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            m_webview.clearHistory();

            ((ViewGroup) m_webview.getParent()).removeView(m_webview);
            m_webview.destroy();
            m_webview = null;

        }
    }
}
