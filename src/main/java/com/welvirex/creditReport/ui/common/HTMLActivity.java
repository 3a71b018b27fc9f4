/*
 * Shows a web page in a WebView with JavaScript and DOM storage turned on, and takes the title,
 * type and url from the intent. Type "9" loads the given url directly. Any other type, including a
 * missing one, asks the server through CommonResPresenterImpl, and onCommonResLoaded then loads
 * the address it returns.
 */
package com.welvirex.creditReport.ui.common;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.ui.common.api.CommonResContract;
import com.welvirex.creditReport.ui.common.api.presenter.CommonResPresenterImpl;

/**
 * 网页：type 9 直接打开 url，其它 type 先向服务端取静态页面地址
 */
public class HTMLActivity extends BaseActivity implements CommonResContract.CommonResView {

    private Toolbar toolbar;
    private WebView webHtml;
    /**
     * Kept as a field so the chrome client can check later whether a title was passed in.
     */
    private String title;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_html;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        webHtml = (WebView) findViewById(R.id.web_html);
        title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        String url = getIntent().getStringExtra("url");
        setupToolbarText(toolbar, title == null ? "" : title, true, R.mipmap.ic_login_back);

        webHtml.getSettings().setJavaScriptEnabled(true);
        webHtml.getSettings().setDomStorageEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView.
        webHtml.setWebViewClient(new WebViewClient());
        webHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // 未传标题时用网页标题
                if (TextUtils.isEmpty(title)) {
                    setToolbarTitle(toolbar, pageTitle);
                }
            }
        });

        if ("9".equals(type)) {
            if (!TextUtils.isEmpty(url) && !url.contains("://")) {
                url = "http://" + url;
            }
            webHtml.loadUrl(url);
        } else {
            // The page is not loaded here. It loads only when onCommonResLoaded gets a successful
            // reply.
            new CommonResPresenterImpl(this).loadCommonRes(new CommonResReqBean(type, ""));
        }
    }

    @Override
    public void onCommonResLoaded(CommonResRespBean responseBean) {
        // Only sub-code "000000" counts as success. Any other code shows the server's message, and
        // a null response does nothing.
        if (responseBean != null && "000000".equals(responseBean.getSubRspCode())) {
            webHtml.loadUrl(responseBean.getData().getUrl());
        } else if (responseBean != null) {
            App.showMessage(responseBean.getSubRspMsg());
        }
    }
}
