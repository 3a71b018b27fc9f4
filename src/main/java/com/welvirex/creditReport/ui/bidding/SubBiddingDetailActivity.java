/*
 * Shows one bid notice and lets the user favorite it, unfavorite it and share it. initData reads
 * the notice key, the subscription id and an optional JSON list item from the intent, and prefills
 * the header from that item. It then asks SubBinddingDetailPresenter for the full detail and
 * BindSharePresenter for the share base URL. The onSuccess overloads and onSuccess2 fill detail,
 * shareUrl and favoriteStatus, which the click, share and back handlers read. Pressing back
 * returns favoriteStatus to the caller under result code 102.
 */
package com.welvirex.creditReport.ui.bidding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.BinddingShareReqBean;
import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.request.ShareLogReqBean;
import com.welvirex.creditReport.beans.request.SubBinddingDetailReqBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.beans.response.SubPushListRespBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingShareContract;
import com.welvirex.creditReport.ui.bidding.contract.CancelFavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.ShareLogContract;
import com.welvirex.creditReport.ui.bidding.contract.SubBinddingDetailContract;
import com.welvirex.creditReport.ui.bidding.subscription.BindSharePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.CancelFavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.FavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.ShareLogPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.SubBinddingDetailPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.Logger;
import com.welvirex.creditReport.utils.NetworkInfoUtil;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Implements five presenter views plus the share dialog listener. Callbacks are told apart by
 * parameter type, and the cancel result arrives in onSuccess2.
 */
public class SubBiddingDetailActivity extends BaseActivity implements BinddingShareContract.BinddingShareView, CancelFavoriteContract.CancelFavoriteView, FavoriteContract.FavoriteView, ShareLogContract.ShareLogView, SubBinddingDetailContract.SubBinddingDetailView,
        ShareDialog.ShareDialogListener
{

    /**
     * These are the same key strings that MyFavoriteFragment uses for the extras on its detail
     * intent.
     */
    public static final String TRAN_NO_KEY = "tran_no";
    public static final String SUB_ID_KEY = "sub_id";
    public static final String BID_ITEM_KEY = "bid_item";

    private SubBinddingDetailPresenter detailPresenter;

    @BindView(R.id.tv_favorited)
    TextView tvFavorited;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    WebView tvContent;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.img_favorite)
    ImageView imgFavorite;

    /**
     * Full notice from the detail response. It is null until that response arrives, and the
     * favorite buttons do nothing while it is null.
     */
    BinddingDetailRespBean.BinddingDetail detail;
    /**
     * Sent in the detail request and appended to the share link as tenderId.
     */
    private String tranNo = "";
    private String subId = "";
    /**
     * Empty until the share-config response arrives, so a share dialog opened earlier gets an
     * empty URL.
     */
    private String shareUrl = "";
    /**
     * Set by showType and joined into the share dialog's title.
     */
    private String typeName="";
    private String title="";

    private FavoritePresenter favoritePresenter;

    private CancelFavoritePresenter cancelPresenter;

    private BindSharePresenter sharePresenter;
    private ShareLogPresenter shareLogPresenter;
    private SubPushListRespBean.SubPushItem pushItem;
    /**
     * 1 when favorited and 0 when not. It is taken from the push item, then from the detail, then
     * from each favorite or cancel success, and is returned to the caller on back.
     */
    private int favoriteStatus;

    ShareDialog shareDialog;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bindding_detail;
    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {
        setupToolbarText(toolbar,"公告详情",true, R.mipmap.ic_login_back);
        // Must run before the detail request, which sends tranNo and subId read from the intent.
        readIntentExtras();
        detailPresenter = new SubBinddingDetailPresenter(this);
        detailPresenter.submit(new SubBinddingDetailReqBean(tranNo, subId));
        favoritePresenter = new FavoritePresenter(this);
        cancelPresenter = new CancelFavoritePresenter(this);
        sharePresenter = new BindSharePresenter(this);
        shareLogPresenter = new ShareLogPresenter(this);
        sharePresenter.submit(new BinddingShareReqBean("2"));


        configureWebView();

        // Prefilling from the list item shows its data at once; a successful detail response later
        // overwrites these fields.
        if(pushItem != null)
        {
            tvTitle.setText(pushItem.getTitle());
            tvLocation.setText(pushItem.getDistrict());
            showFavoriteState(pushItem.getIsFavorite());
            showType(pushItem.getTenderType());
            favoriteStatus = pushItem.getIsFavorite();
        }

    }



    private void readIntentExtras()
    {
        // Each extra may be missing. A blank bid_item leaves pushItem null, and initData then
        // skips the prefill.
        if(getIntent() != null)
        {
            tranNo = getIntent().getStringExtra(TRAN_NO_KEY);
            subId = getIntent().getStringExtra(SUB_ID_KEY);
            String tmpString = getIntent().getStringExtra(BID_ITEM_KEY);
            if(!TextUtils.isEmpty(tmpString))
            {
                pushItem = JsonUtil.parse(tmpString, SubPushListRespBean.SubPushItem.class);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret;

        if(item.getItemId() == R.id.menu_share)
        {
            // A new dialog is built on every tap, so it uses the shareUrl, typeName and title
            // current at that moment. Its title joins a fixed prefix, the type name and the notice
            // title.
            shareDialog = new ShareDialog(this, shareUrl, "招投标-" + typeName + title,title, "", 2, shareListener);
            shareDialog.setShareDialogListener(this);
            showShareDialog();
            ret = true;
        }
        else
        {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * Records one share with the channel code, the device IP and the notice title.
     */
    private void logShare(String channel)
    {
        // Sends an empty date and type while detail is still null.
        shareLogPresenter.submit(new ShareLogReqBean("",channel,"", AppUtil.getIPAddress(this), title, detail != null ? detail.getPubdate() : "", detail != null ? detail.getType() : ""));
    }

    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Logger.i("XLLog", "成功分享平台::" + platform);
            // Maps the platform to a channel code: WEIXIN 1, WEIXIN_CIRCLE 2, QQ 3, QZONE 4, SINA
            // 5. Any other platform sends no share log.
            switch (platform) {
                case WEIXIN:
                    logShare("1");
                    break;
                case WEIXIN_CIRCLE:
                    logShare("2");
                    break;
                case QQ:
                    logShare("3");
                    break;
                case QZONE:
                    logShare("4");
                    break;
                case SINA:
                    logShare("5");
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Logger.i("XLLog", "错误分享平台::" + platform);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    @Override
    public void onSuccess(BinddingDetailRespBean bean) {

        // Ignores a null bean. On success it stores the detail and refreshes the title, favorite
        // state, type badge, district, date and HTML body; otherwise it shows the server message.
        if(bean != null)
        {
            if(bean != null && "000000".equals(bean.getSubRspCode()))
            {
                detail = bean.getData();
                tvTitle.setText(detail.getTitle());
                title = detail.getTitle();
                showFavoriteState(detail.getStatus());
                showType(detail.getType());
                tvLocation.setText(detail.getDistrict());
                tvTime.setText(detail.getPubdate());
                favoriteStatus = detail.getStatus();
                // With a null base URL the WebView uses about:blank, so relative links in the HTML
                // have no host to resolve against.
                tvContent.loadDataWithBaseURL(null, detail.getMain_text_html(), "text/html", "utf-8", null);
            }
            else
            {
                App.showMessage(bean.getSubRspMsg());
            }
        }
    }

    /**
     * Maps type codes 1 to 4 to a label, text color and badge background, and stores the label in
     * typeName for the share title. Any other value, null included, gets the fallback label and
     * style.
     */
    private void showType(String type)
    {
        if("1".equals(type))
        {
            tv_type.setText("采购公告");
            tv_type.setTextColor(0xFF3ACD64);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type3_bg);
            typeName = "采购公告";
        }
        else if("2".equals(type))
        {
            tv_type.setText("结果公告");
            tv_type.setTextColor(0xFFFF716F);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type4_bg);
            typeName = "结果公告";
        }
        else if("3".equals(type))
        {
            tv_type.setText("变更公告");
            tv_type.setTextColor(0xFF37C5FE);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type1_bg);
            typeName = "变更公告";
        }
        else if("4".equals(type))
        {
            tv_type.setText("寻源/征集公告");
            tv_type.setTextColor(0xFFFFB443);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type2_bg);
            typeName = "寻源/征集公告";
        }
        else
        {
            typeName = "其它公告";
            tv_type.setText("其它公告");
            tv_type.setTextColor(0xFF329AFB);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type5_bg);
        }
    }

    private void showFavoriteState(int status)
    {

        // A status of 1 shows the favorited label and hides the star button, and 0 does the
        // reverse. Any other value leaves both views as they are.
        if(TextUtils.isEmpty(status + ""))
        {
            imgFavorite.setVisibility(View.VISIBLE);
            tvFavorited.setVisibility(View.GONE);
        }
        else
        {
            switch (status)
            {
                case 1:
                    imgFavorite.setVisibility(View.GONE);
                    tvFavorited.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    imgFavorite.setVisibility(View.VISIBLE);
                    tvFavorited.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    }

    private void configureWebView() {
        WebSettings mSettings = tvContent.getSettings();
        // JavaScript stays off. The page is fitted to the screen width, with pinch zoom and no
        // on-screen zoom buttons.
        mSettings.setJavaScriptEnabled(false);
        //讓 WebView 支援 LoadWide
        mSettings.setUseWideViewPort(true);
        //載入畫面寬度調整至合適大小
        mSettings.setLoadWithOverviewMode(true);
        //縮放
        mSettings.setSupportZoom(true);
        //縮放按鈕
        mSettings.setBuiltInZoomControls(true);
        //隱藏縮放按鈕
        mSettings.setDisplayZoomControls(false);

        // Text is drawn at 200 percent of its normal size.
        mSettings.setTextZoom(200);

        // Cache mode is picked once, from connectivity at setup: cache-control rules when online,
        // cached copies first when offline.
        if (NetworkInfoUtil.isNetworkAvailable(this)) {
            mSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control获取数据
        }else {
            mSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //没网，则从本地获取，即离线加载
        }
        mSettings.setAllowFileAccess(false); // 不允许访问文件
        mSettings.setAllowFileAccessFromFileURLs(false);
        mSettings.setAllowUniversalAccessFromFileURLs(false);
        mSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        mSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        mSettings.setDefaultTextEncodingName("utf-8"); //设置编码格式
        //设置缓存，提升加载速度
        mSettings.setDomStorageEnabled(true);
        mSettings.setDatabaseEnabled(true);
        mSettings.setAppCacheEnabled(true);
        String appCacheDir = this.getFilesDir().getAbsolutePath() + "test_webview";
        mSettings.setAppCachePath(appCacheDir);

        // 载入内容
        tvContent.setWebViewClient(new WebViewClient() {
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
        });

        //设置WebChromeClient类
        tvContent.setWebChromeClient(new WebChromeClient() {
            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
            //获取加载进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_favorite, R.id.tv_favorited})
    public void onViewClicked(View view)
    {
        // Both actions wait for detail. The star favorites the tender id and records an analytics
        // click; the label cancels using the detail's favorite id.
        switch (view.getId())
        {
            case R.id.img_favorite:
                if(detail!= null) {
                    favoritePresenter.submit(new FavoriteReqBean(detail.getTenderId()));
                    UMCountUtil.getInstance().clickEvent(this, "bid_collect");
                }
                break;
            case R.id.tv_favorited:
                if(detail!= null)
                {
                    cancelPresenter.submit(new CancelFavoriteReqBean(detail.getFavoriteId(), "", "", "", ""));
                }
                break;
        }
    }

    @Override
    public void onSuccess(FavoriteRespBean bean) {
        // On success it marks the notice favorited and keeps the new favorite id when the server
        // returns one, so a following cancel sends that id.
        if(bean != null)
        {
            if(bean != null && "000000".equals(bean.getSubRspCode()))
            {
                favoriteStatus = 1;
                detail.setStatus(1);
                if(!TextUtils.isEmpty(bean.getData().getFavoriteId()))
                {
                    detail.setFavoriteId(bean.getData().getFavoriteId());
                }
                imgFavorite.setVisibility(View.GONE);
                tvFavorited.setVisibility(View.VISIBLE);
            }
            else
            {
                App.showMessage(bean.getSubRspMsg());
            }
        }
    }

    @Override
    public void onSuccess2(CommonRespBean bean) {
        // On success it marks the notice not favorited. A failure shows the server message and
        // leaves the state unchanged.
        if(bean != null)
        {
            if(bean != null && "000000".equals(bean.getSubRspCode())) {
                favoriteStatus = 0;
                detail.setStatus(0);
                imgFavorite.setVisibility(View.VISIBLE);
                tvFavorited.setVisibility(View.GONE);
            }
            else
            {
                App.showMessage(bean.getSubRspMsg());
            }
        }
    }

    @Override
    public void onSuccess(BinddingShareRespBean bean) {
        // Builds the share link from the returned base URL plus tenderId set to tranNo, e.g. base
        // B and tranNo T give B?tenderId=T. A failure leaves shareUrl empty.
        if(bean != null && "000000".equals(bean.getSubRspCode()))
        {
            shareUrl = bean.getData().getOpen_url() + "?tenderId=" + tranNo;
        }
    }

    /**
     * Share-log results are not acted on.
     */
    @Override
    public void onShareLogResult(CommonRespBean bean) {

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back finishes through finishWithResult, so the caller receives the final favorite state.
        finishWithResult();
    }

    @Override
    public void onShareSelected() {
        // Called through the share dialog's listener and logs channel code 6.
        logShare("6");
    }

    private void finishWithResult()
    {
        // Puts favoriteStatus under status and finishes with result code 102, not RESULT_OK, so a
        // caller must check for 102.
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("status", favoriteStatus);
        resultIntent.putExtras(bundle);
        setResult(102, resultIntent);
        finish();
    }

    private void showShareDialog()
    {
        // On API 23 and later the dialog waits for storage permission. If it is not yet granted,
        // it is requested, and onRequestPermissionsResult shows the dialog when it is granted.
        // Older versions show the dialog at once.
        if (isMarshmallowOrLater())
        {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                // No rationale is shown; the permission is requested either way.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            }
            else
            {
                shareDialog.show();
            }
        }
        else
        {
            shareDialog.show();
        }
    }

    private static boolean isMarshmallowOrLater()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Request code that onRequestPermissionsResult matches to this permission request.
     */
    public static final int REQUEST_WRITE_STORAGE = 0x102;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        // An empty result array, as when the request is interrupted, counts as a denial and shows
        // the denial message.
        if (requestCode == REQUEST_WRITE_STORAGE)
        {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                shareDialog.show();
            }
            else
            {
                App.showMessage("存储权限被拒绝, 无法分享.");
            }
        }
    }
}
