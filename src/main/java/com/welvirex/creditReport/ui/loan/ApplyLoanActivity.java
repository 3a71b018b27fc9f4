/*
 * Shows a two-tab loan screen whose content is a web page fetched by URL. The starting tab comes
 * from the launching intent, and the user can switch tabs by tapping. Each tab change recolours
 * the tab labels, moves the underline and asks the common-resource presenter for a URL, sending
 * request code "9" for the apply tab or "10" for the record tab. Results arrive through
 * onCommonResLoaded, which loads the URL into the WebView. The page can also call applyFinish on
 * the "loan" JavaScript bridge; that posts to the handler, which switches the screen to the record
 * tab on the main thread.
 */
package com.welvirex.creditReport.ui.loan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.CommonResReqBean;
import com.welvirex.creditReport.beans.response.CommonResRespBean;
import com.welvirex.creditReport.ui.common.api.CommonResContract;
import com.welvirex.creditReport.ui.common.api.presenter.CommonResPresenterImpl;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.NetworkInfoUtil;

public class ApplyLoanActivity extends BaseActivity implements CommonResContract.CommonResView{
    /**
     * Intent extra that picks the starting tab; LoanActivity sets it to TYPE_RECORD or 0.
     */
    public static final String EXTRA_LOAN_TYPE="loan_type";
    /**
     * Only this value opens the record tab; any other value, including a missing extra (-1), opens
     * the apply tab.
     */
    public static final int TYPE_RECORD=1;
    private CommonResPresenterImpl commonResPresenter;
    @BindView(R.id.web_html)
    WebView webHtml;

    @BindView(R.id.tv_apply_loan)
    TextView tvApplyLoan;
    @BindView(R.id.view_apply_loan)
    View viewApplyLoan;

    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.view_record)
    View viewRecord;
    /**
     * Stays -1 when there is no intent, which initData treats as the apply tab.
     */
    private int loanType=-1;
    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_apply_loan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The WebView is configured and the bridge registered before any request goes out, so the
        // first URL loads with these settings.
        setupWebView();
        readLoanType();
        // The presenter must exist before the tab logic below, the click handler or the handler
        // message use it.
        commonResPresenter = new CommonResPresenterImpl(this);
        if (loanType==TYPE_RECORD){
            tvApplyLoan.setTextColor(Color.BLACK);
            viewApplyLoan.setVisibility(View.GONE);
            // 0xff37c5fe is an opaque ARGB colour marking the active tab; only the active tab's
            // underline view is visible. The same four steps recur in the handler and in
            // onViewClicked.
            tvRecord.setTextColor(0xff37c5fe);
            viewRecord.setVisibility(View.VISIBLE);
            commonResPresenter.loadCommonRes(new CommonResReqBean("10", ""));
        }else{

            tvApplyLoan.setTextColor(0xff37c5fe);
            viewApplyLoan.setVisibility(View.VISIBLE);
            tvRecord.setTextColor(Color.BLACK);
            viewRecord.setVisibility(View.GONE);
            commonResPresenter.loadCommonRes(new CommonResReqBean("9", ""));
        }
    }

    private void readLoanType() {
        if(getIntent()!=null) {
            // getIntExtra returns the -1 default when the extra is absent.
            loanType=getIntent().getIntExtra(EXTRA_LOAN_TYPE,-1);
        }

    }

    @Override
    public void onCommonResLoaded(CommonResRespBean responseBean) {
        // Only subRspCode "000000" loads a page, and then getData() is used without a null check.
        // Other non-null responses show their message, and a null response is ignored.
        if (responseBean != null && "000000".equals(responseBean.getSubRspCode())) {
            webHtml.loadUrl(responseBean.getData().getUrl());
        } else if (responseBean != null) {
            App.showMessage(responseBean.getSubRspMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Its methods can be called by page script through the name "loan". They run on a WebView
     * thread rather than the main thread, so applyFinish only posts a message.
     */
    public class JsBridge {
        @JavascriptInterface
        public void applyFinish() {
            handler.sendEmptyMessage(1);
        }


    }
    /**
     * Created during field initialization, which happens while the activity is built on the main
     * thread, so handleMessage runs there and may touch views. msg.what is not checked: any
     * message switches to the record tab and reloads with code "10".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tvApplyLoan.setTextColor(Color.BLACK);
            viewApplyLoan.setVisibility(View.GONE);
            tvRecord.setTextColor(0xff37c5fe);
            viewRecord.setVisibility(View.VISIBLE);
            commonResPresenter.loadCommonRes(new CommonResReqBean("10", ""));
        }

    };
    /**
     * Clicks reach here through the DebouncingOnClickListeners set by ApplyLoanActivityUnbinder.
     */
    @OnClick({R.id.img_back, R.id.linear_apply_loan, R.id.linear_record,R.id.img_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // The two tab cases repeat the initData styling, so a tapped tab always refetches its
            // URL, even if it is already selected.
            case R.id.img_back:
                finish();
                break;
            case R.id.linear_apply_loan://申请贷款
                tvApplyLoan.setTextColor(0xff37c5fe);
                viewApplyLoan.setVisibility(View.VISIBLE);
                tvRecord.setTextColor(Color.BLACK);
                viewRecord.setVisibility(View.GONE);
                commonResPresenter.loadCommonRes(new CommonResReqBean("9", ""));
                break;
            case R.id.linear_record://我的记录
                tvApplyLoan.setTextColor(Color.BLACK);
                viewApplyLoan.setVisibility(View.GONE);
                tvRecord.setTextColor(0xff37c5fe);
                viewRecord.setVisibility(View.VISIBLE);
                commonResPresenter.loadCommonRes(new CommonResReqBean("10", ""));
                break;
            case R.id.img_phone:
                AppUtil.startPhone(ApplyLoanActivity.this, "075500000000");
                break;

        }
    }

    private void setupWebView() {
        WebSettings settings = webHtml.getSettings();
        settings.setJavaScriptEnabled(true);
        // "loan" is the global object name the page script uses to reach JsBridge.
        webHtml.addJavascriptInterface(new JsBridge(), "loan");
        settings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setDisplayZoomControls(false);
        // The cache mode is chosen once at setup: offline it serves cached content even if stale,
        // while online it follows normal cache rules.
        if (NetworkInfoUtil.isNetworkAvailable(this)) {  //判断网络
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        settings.setAllowFileAccess(true);  //设置可以访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        settings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDomStorageEnabled(true); //开启 DOM storage API 功能
        settings.setDatabaseEnabled(true);//开启 database storage API 功能
        settings.setAppCacheEnabled(true);//开启 Application Caches 功能
        String cacheDirPath = getFilesDir().getAbsolutePath() + "test_webview";
        settings.setAppCachePath(cacheDirPath); //设置  Application Caches 缓存目录
        // Only shouldOverrideUrlLoading changes behaviour; the other overrides just call the
        // default implementations.
        webHtml.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.i("WebLog","url :: ="+url);
                boolean returnValue = false;
                // Returning false lets the WebView load http and https links itself.
                if (url.startsWith("http:") || url.startsWith("https:") ) {
                    return returnValue;
                }
                // This is a substring match, so any non-web URL containing "tel" is handed to the
                // system as an ACTION_VIEW intent.
                if (url.contains("tel")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    returnValue = true;
                } else if (url.contains("mqqwpa")) {
                    // startActivity can throw when no app handles the intent; the catch shows a
                    // message instead of crashing.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        returnValue = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        App.showMessage("请检查是否安装QQ!");
                        // It returns true even on failure, so the WebView does not try to load the
                        // unhandled scheme itself.
                        returnValue = true;
                    }

                }else {
                    // Other non-web schemes fall back to the default WebViewClient decision.
                    returnValue= super.shouldOverrideUrlLoading(view, url);
                }
                return returnValue;
            }
        });
    }
}
