/*
 * Tender notice detail screen. On start it fills the header from an optional list-item JSON, then
 * requests the detail and a share link. The detail response supplies the HTML body, the favorite
 * status and the ids that favoriting, unfavoriting and share logging need. Favorite and unfavorite
 * responses update favoriteStatus locally. Sharing opens a ShareDialog, asking for storage
 * permission first on Android M and above, and each completed share logs a channel code.
 */
package com.welvirex.creditReport.ui.bidding;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.BinddingDetailReqBean;
import com.welvirex.creditReport.beans.request.BinddingShareReqBean;
import com.welvirex.creditReport.beans.request.CancelFavoriteReqBean;
import com.welvirex.creditReport.beans.request.FavoriteReqBean;
import com.welvirex.creditReport.beans.request.ShareLogReqBean;
import com.welvirex.creditReport.beans.response.BinddingDetailRespBean;
import com.welvirex.creditReport.beans.response.BinddingListRespBean;
import com.welvirex.creditReport.beans.response.BinddingShareRespBean;
import com.welvirex.creditReport.beans.response.CommonRespBean;
import com.welvirex.creditReport.beans.response.FavoriteRespBean;
import com.welvirex.creditReport.ui.bidding.contract.BinddingDetailContract;
import com.welvirex.creditReport.ui.bidding.contract.BinddingShareContract;
import com.welvirex.creditReport.ui.bidding.contract.CancelFavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.FavoriteContract;
import com.welvirex.creditReport.ui.bidding.contract.ShareLogContract;
import com.welvirex.creditReport.ui.bidding.subscription.BindSharePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.BinddingDetailPresenter;
import com.welvirex.creditReport.ui.bidding.subscription.CancelFavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.FavoritePresenter;
import com.welvirex.creditReport.ui.bidding.subscription.ShareLogPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.JsonUtil;
import com.welvirex.creditReport.utils.UMCountUtil;
import com.welvirex.creditReport.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 标讯详情：搜索结果、浏览历史和收藏列表进入，返回时把收藏状态（102, "status"）带回列表
 */
public class BiddingDetailActivity extends BaseActivity implements BinddingDetailContract.BinddingDetailView,
        BinddingShareContract.BinddingShareView, CancelFavoriteContract.CancelFavoriteView, FavoriteContract.FavoriteView,
        ShareLogContract.ShareLogView, ShareDialog.ShareDialogListener {

    Toolbar toolbar;
    TextView tvTitle;
    TextView tvLocation;
    TextView tvTime;
    WebView tvContent;
    ImageView imgFavorite;
    TextView tvFavorited;
    TextView tv_type;

    /**
     * Null until the detail request succeeds; logShare and onViewClicked check it before using its
     * ids.
     */
    BinddingDetailRespBean.BinddingDetail detail;
    /**
     * The tender id from the "tran_no" extra; it is used both in the detail request and as the
     * tenderId query of the share URL.
     */
    private String tranNo = "";
    /**
     * Stays empty until the share-link response arrives, so a share opened before then gets an
     * empty URL.
     */
    private String shareUrl = "";
    /**
     * Set by showType and reused in the share title, so it reflects the most recent type shown.
     */
    private String typeName = "";
    /**
     * Only the detail response sets this, not the list-item JSON, so a share made before the
     * detail arrives has an empty title.
     */
    private String title = "";
    /**
     * 1-已收藏 0-未收藏
     */
    private int favoriteStatus;

    private FavoritePresenter favoritePresenter;
    private CancelFavoritePresenter cancelPresenter;
    private ShareLogPresenter shareLogPresenter;
    /**
     * Kept as a field so onRequestPermissionsResult can show the dialog that was built before the
     * permission prompt.
     */
    ShareDialog shareDialog;

    public static final int REQUEST_WRITE_STORAGE = 0x102;

    @Override
    protected int getStatusBarColor() {
        return R.color.third_level;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_bindding_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setupToolbarText(toolbar, "公告详情", true, R.mipmap.ic_login_back);
        tranNo = getIntent().getStringExtra("tran_no");
        // "bid_item" 为空（浏览历史）或列表项的JSON，先用它填标题，详情返回后再覆盖
        String item = getIntent().getStringExtra("bid_item");
        if (!TextUtils.isEmpty(item)) {
            // Fills the header straight away from the list item, so the screen is not blank while
            // the detail request is in flight.
            BinddingListRespBean.BinddingListItem listItem = JsonUtil.parse(item, BinddingListRespBean.BinddingListItem.class);
            tvTitle.setText(listItem.getTitle());
            tvLocation.setText(listItem.getDistrict());
            tvTime.setText(listItem.getPubdate());
            showType(listItem.getType());
        }
        new BinddingDetailPresenter(this).submit(new BinddingDetailReqBean(tranNo, ""));
        // These presenters are created once here and reused for every favorite, unfavorite and
        // share-log call.
        favoritePresenter = new FavoritePresenter(this);
        cancelPresenter = new CancelFavoritePresenter(this);
        shareLogPresenter = new ShareLogPresenter(this);
        new BindSharePresenter(this).submit(new BinddingShareReqBean("2"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_share) {
            // Builds a new dialog on each tap from the current values; for example, typeName
            // "采购公告" and title "X" give the share title "招投标-采购公告X".
            shareDialog = new ShareDialog(this, shareUrl, "招投标-" + typeName + title, title, "", 2, shareListener);
            shareDialog.setShareDialogListener(this);
            // Below Android M, permissions are granted at install, so the dialog is shown
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                    && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            } else {
                shareDialog.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_WRITE_STORAGE) {
            // An empty grantResults, as when the prompt is dismissed, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareDialog.show();
            } else {
                App.showMessage("存储权限被拒绝, 无法分享.");
            }
        }
    }

    /**
     * Skipped until the detail has loaded, because the publish date and type come from it; it also
     * sends the device IP and the title.
     */
    private void logShare(String channel) {
        if (detail != null) {
            shareLogPresenter.submit(new ShareLogReqBean("", channel, "", AppUtil.getIPAddress(this), title, detail.getPubdate(), detail.getType()));
        }
    }

    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Maps the platform to a channel code "1" to "5"; completed shares on any other
            // platform are not logged.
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
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    @Override
    public void onShareSelected() {
        // Logs channel "6" when the dialog reports its own share option.
        logShare("6");
    }

    @Override
    public void onSuccess(BinddingDetailRespBean bean) {
        // Only subRspCode "000000" counts as success; a null bean is ignored without a message.
        if (bean != null && "000000".equals(bean.getSubRspCode())) {
            detail = bean.getData();
            title = detail.getTitle();
            tvTitle.setText(title);
            tvLocation.setText(detail.getDistrict());
            tvTime.setText(detail.getPubdate());
            showType(detail.getType());
            favoriteStatus = detail.getStatus();
            showFavoriteState(favoriteStatus);
            // Loads the returned HTML with no base URL, so relative links in it have nothing to
            // resolve against.
            tvContent.loadDataWithBaseURL(null, detail.getMain_text_html(), "text/html", "utf-8", null);
        } else if (bean != null) {
            App.showMessage(bean.getSubRspMsg());
        }
    }

    /**
     * Maps type "1" to "4" to a label, text color and background; anything else, including null,
     * falls to 其它公告. For example, "2" shows 结果公告 in 0xFFFF716F.
     */
    private void showType(String type) {
        if ("1".equals(type)) {
            typeName = "采购公告";
            tv_type.setTextColor(0xFF3ACD64);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type3_bg);
        } else if ("2".equals(type)) {
            typeName = "结果公告";
            tv_type.setTextColor(0xFFFF716F);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type4_bg);
        } else if ("3".equals(type)) {
            typeName = "变更公告";
            tv_type.setTextColor(0xFF37C5FE);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type1_bg);
        } else if ("4".equals(type)) {
            typeName = "寻源/征集公告";
            tv_type.setTextColor(0xFFFFB443);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type2_bg);
        } else {
            typeName = "其它公告";
            tv_type.setTextColor(0xFF329AFB);
            tv_type.setBackgroundResource(R.drawable.shape_bindding_type5_bg);
        }
        tv_type.setText(typeName);
    }

    private void showFavoriteState(int status) {
        // Status 1 shows the favorited label and hides the favorite button; any other value does
        // the reverse.
        imgFavorite.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        tvFavorited.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        // 详情返回前没有收藏所需的id
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_favorite:
                // Favoriting is keyed by tenderId, while cancelling below uses favoriteId.
                favoritePresenter.submit(new FavoriteReqBean(detail.getTenderId()));
                UMCountUtil.getInstance().clickEvent(this, "bid_collect");
                break;
            case R.id.tv_favorited:
                // favoriteId comes from the detail, or from the favorite response set in
                // onSuccess(FavoriteRespBean), so cancelling right after favoriting uses the new
                // id.
                cancelPresenter.submit(new CancelFavoriteReqBean(detail.getFavoriteId(), "", "", "", ""));
                break;
        }
    }

    @Override
    public void onSuccess(FavoriteRespBean bean) {
        if (bean != null && "000000".equals(bean.getSubRspCode())) {
            favoriteStatus = 1;
            // Stores the new id on detail so a later cancel can find it.
            detail.setFavoriteId(bean.getData().getFavoriteId());
            showFavoriteState(favoriteStatus);
        } else if (bean != null) {
            App.showMessage(bean.getSubRspMsg());
        }
    }

    @Override
    public void onSuccess2(CommonRespBean bean) {
        if (bean != null && "000000".equals(bean.getSubRspCode())) {
            // The stale favoriteId is left on detail; a new favorite call replaces it.
            favoriteStatus = 0;
            showFavoriteState(favoriteStatus);
        } else if (bean != null) {
            App.showMessage(bean.getSubRspMsg());
        }
    }

    @Override
    public void onSuccess(BinddingShareRespBean bean) {
        if (bean != null && "000000".equals(bean.getSubRspCode())) {
            // Appends the tender id to the returned page, so "U" becomes "U?tenderId=T"; a failed
            // response leaves shareUrl empty and shows no message.
            shareUrl = bean.getData().getOpen_url() + "?tenderId=" + tranNo;
        }
    }

    @Override
    public void onShareLogResult(CommonRespBean bean) {
    }

    @Override
    public void onBackPressed() {
        // Hands the current favoriteStatus back under "status" with result code 102, so the
        // calling list can update its item; it calls finish directly instead of
        // super.onBackPressed.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("status", favoriteStatus);
        setResult(102, resultIntent);
        finish();
    }
}
