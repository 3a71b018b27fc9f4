/*
 * Hub screen for credit reports: it places a custom toolbar, shows a badge with the count of
 * unpaid reports, and sends taps on to the report list, the application, verification, service
 * description and recommendation screens. On each resume it reads the stored user info and asks
 * ReportTotalPresenter for the report totals using the enterprise user id. It also shows or hides
 * the recommendation entry by user type. The presenter answers through onReportTotalResult, which
 * updates the badge. One Intent field is reused for every navigation, so extras put on it by one
 * tap are still there for later taps.
 */
package com.welvirex.creditReport.ui.creditReport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.R;
import com.welvirex.creditReport.base.BaseActivity;
import com.welvirex.creditReport.beans.request.ReportTotalReqBean;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.beans.response.ReportTotalRespBean;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.creditReport.contract.ReportTotalContract;
import com.welvirex.creditReport.ui.creditReport.pay.ReportTotalPresenter;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.ScreenUtils;
import com.welvirex.creditReport.utils.StatusBarCompat;
import com.welvirex.creditReport.utils.UMCountUtil;

public class CreditReportActivity extends BaseActivity implements ReportTotalContract.ReportTotalView{

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.linear_report_completed)
    LinearLayout linearReportCompleted;
    @BindView(R.id.linear_report_unpay)
    LinearLayout linearReportUnpay;

    @BindView(R.id.relative_toolbar)
    RelativeLayout relativeToolbar;

    @BindView(R.id.tv_report_completed)
    TextView tvReportCompleted;
    @BindView(R.id.tv_report_unpay)
    TextView tvReportUnpay;

    @BindView(R.id.view_recommend)
    View view_recommend;

    @BindView(R.id.relative_customer_recommend)
    RelativeLayout relative_customer_recommend;

    @BindView(R.id.relative_un_pay)
    RelativeLayout relative_un_pay;

    /**
     * Badge attached to relative_un_pay in initData. Its number changes only when a totals
     * response succeeds.
     */
    private q.rorbin.badgeview.Badge unpayBadge;

    private Context context;
    private CommonUserInfo userInfo;
    private ReportTotalRespBean.ReportTotalItem reportItem;
    private ReportTotalPresenter reportPresenter;


    /**
     * Shared by every branch of onClick. Extras build up on it, so each MyReportActivity branch
     * writes EXTRA_CURRENT_POSITION again and the latest tap decides which tab opens.
     */
    private Intent intent;


    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_credit_report;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The toolbar is full width (-1 is the match-parent value) and 44 dp high. A top margin
        // equal to the status bar height keeps it from sitting under the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) ScreenUtils.dpToPx(this, 44.0f));
        layoutParams.setMargins(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        relativeToolbar.setLayoutParams(layoutParams);
        intent = new Intent();
        context = this;
        // The presenter gets this activity as its view, so its results come back through
        // onReportTotalResult.
        reportPresenter = new ReportTotalPresenter(this);

        // badge showing the number of unpaid reports
        unpayBadge = new q.rorbin.badgeview.QBadgeView(this).bindTarget(relative_un_pay);
        unpayBadge.setBadgeBackgroundColor(0xFFFFCE42);
        unpayBadge.setBadgeGravity(Gravity.TOP | Gravity.END);

        setFullScreen(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is read again on every resume instead of being kept from initData. This way
        // the totals and the recommendation entry follow the current login each time the screen
        // comes back to the front. If it is null, nothing is requested and both recommendation
        // views keep the visibility they had before.
        userInfo = AppUtil.getUserInfo(this);
        if (userInfo != null) {
            reportPresenter.loadReportTotal(new ReportTotalReqBean(userInfo.getEnterpriseUserId()));
            // User type 2 hides both the customer recommendation entry and view_recommend; any
            // other type shows both.
            if (userInfo.getUserType() == 2) {
                view_recommend.setVisibility(View.GONE);
                relative_customer_recommend.setVisibility(View.GONE);
            } else {
                view_recommend.setVisibility(View.VISIBLE);
                relative_customer_recommend.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({
            R.id.img_back,
            R.id.relative_my_report,
            R.id.linear_report_unpay,
            R.id.linear_report_completed,
            R.id.relative_report_valid,
            R.id.relative_report_apply,
            R.id.relative_desc,
            R.id.relative_customer_recommend
    })
    public void onClick(View view) {
        // Each case returns as soon as it finishes the screen or starts its target. The three
        // MyReportActivity cases differ only in the tab index: 0, 1 and 2 select the first, second
        // and third title in the order MyReportActivity.initTitles adds them. The four analytics
        // events are sent before the navigation they record.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                return;
            case R.id.linear_report_completed:
                intent.setClass(context, MyReportActivity.class);
                intent.putExtra(MyReportActivity.EXTRA_CURRENT_POSITION, 2);
                startActivity(intent);
                return;
            case R.id.linear_report_unpay:
                intent.setClass(context, MyReportActivity.class);
                intent.putExtra(MyReportActivity.EXTRA_CURRENT_POSITION, 1);
                startActivity(intent);
                return;
            case R.id.relative_my_report:
                UMCountUtil.getInstance().clickEvent(this, "report_mine");
                intent.setClass(context, MyReportActivity.class);
                intent.putExtra(MyReportActivity.EXTRA_CURRENT_POSITION, 0);
                startActivity(intent);
                return;
            case R.id.relative_report_apply:
                UMCountUtil.getInstance().clickEvent(this, "report_apply");
                intent.setClass(context, ReportApplyActivity.class);
                startActivity(intent);
                return;
            case R.id.relative_desc:
                intent.setClass(context, HTMLActivity.class);
                intent.putExtra("title", "服务介绍");
                intent.putExtra("type", "3");
                startActivity(intent);
                return;
            case R.id.relative_report_valid:
                UMCountUtil.getInstance().clickEvent(this, "report_verify");
                intent.setClass(context, ReportValidActivity.class);
                startActivity(intent);
                return;
            case R.id.relative_customer_recommend:
                UMCountUtil.getInstance().clickEvent(this, "customer_rec");
                // An isRecommend value of "1" opens RecommendListActivity1. Any other value, null
                // included, opens RecommendActivity. The userInfo checked here is the one read in
                // the latest onResume.
                if ("1".equals(userInfo.getIsRecommend())) {
                    intent.setClass(context, RecommendListActivity1.class);
                } else {
                    intent.setClass(context, RecommendActivity.class);
                }
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public void onReportTotalResult(ReportTotalRespBean reportTotalRespBean) {
        // Only a sub response code of "000000" counts as success. A null response returns without
        // a message. Any other code shows the server's sub message and leaves the badge unchanged.
        if (reportTotalRespBean == null || !"000000".equals(reportTotalRespBean.getSubRspCode())) {
            if (reportTotalRespBean != null) {
                App.showMessage(reportTotalRespBean.getSubRspMsg());
            }
            return;
        }
        reportItem = reportTotalRespBean.getData();
        // reportItem keeps the latest totals, and the badge shows their unpaid count.
        unpayBadge.setBadgeNumber(reportItem.getUnpaidCount());
    }
}
