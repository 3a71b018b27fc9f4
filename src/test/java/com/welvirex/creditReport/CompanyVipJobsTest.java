/*
 * Drives the company search screens and the VIP purchase flow end to end under Robolectric, always
 * as a logged-in user. Each test seeds or queries the stub server with post, launches a screen,
 * waits with idleUntil for asynchronous loads, then asserts on views, started intents, toasts and
 * the local cache tables. The search test first records searches and a detail view on the server
 * so the history screen has entries to show and clear. The result and detail tests rely on the
 * stub server's fixed company data. The VIP test goes from the benefits page to payment and back,
 * changing the stub order's paid state between lifecycle cycles.
 */
package com.welvirex.creditReport;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.cache.CacheDatabaseHelper;
import com.welvirex.creditReport.stubserver.VipEndpoints;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.company.CompanyDetailActivity;
import com.welvirex.creditReport.ui.company.CompanyResultActivity;
import com.welvirex.creditReport.ui.company.CompanySearchActivity;
import com.welvirex.creditReport.ui.vip.ApplyVipActivity;
import com.welvirex.creditReport.ui.vip.VipPayActivity;
import com.welvirex.creditReport.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Company search (history, results, details) and buying VIP membership, each job from its screen
 * against the stub server, as a person logged in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CompanyVipJobsTest extends LoginHomeSupport {

    /**
     * Runs before each test, so every screen below is opened by a logged-in user.
     */
    @Before
    public void setUp() {
        logIn(1);
    }

    @Test
    public void companySearchHistoryFromServerClearAndKeywordChecks() throws Exception {
        // Seeds server-side history with two searches and one detail view; the later search is
        // expected first in both the view and the cache.
        post("enterprise/token/entSearch.json", "{\"entName\":\"明远\"}");
        post("enterprise/token/entSearch.json", "{\"entName\":\"海川\"}");
        post("enterprise/token/entDetail.json", "{\"entName\":\"宁波海川贸易有限公司\"}");

        CompanySearchActivity activity = launch(CompanySearchActivity.class, null);
        LinearLayout keys = activity.findViewById(R.id.lienar_search_key);
        RecyclerView views = activity.findViewById(R.id.rv_history_view);
        // Both lists fill asynchronously from the server, so the test waits until each has at
        // least one entry before reading them.
        idleUntil(() -> keys.getChildCount() > 0 && views.getAdapter().getItemCount() > 0);
        assertEquals("海川", ((TextView) ((LinearLayout) keys.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals(Arrays.asList("海川", "明远"), cache().queryContents("company_search_table"));
        assertEquals(Arrays.asList("宁波海川贸易有限公司"), cache().queryContents("company_view_table"));

        // The wait below polls the server's list endpoints directly until neither response still
        // holds a keyword or company entry. This checks that the server was cleared, not just the
        // views.
        click(activity, R.id.img_search_company_delete);
        click(activity, R.id.img_view_delete);
        idleUntil(() -> !post("enterprise/token/searchLogList.json", "{\"pageNo\":\"1\",\"pageSize\":\"8\"}").contains("keyword")
                && !post("enterprise/token/browseLogList.json", "{\"pageNo\":\"1\",\"pageSize\":\"8\"}").contains("entname"));
        assertEquals(0, keys.getChildCount());
        assertEquals(0, views.getAdapter().getItemCount());
        assertTrue(cache().queryContents("company_search_table").isEmpty());

        EditText input = activity.findViewById(R.id.et_input_search);
        // Whitespace-only input gets the error toast, which shows the keyword is trimmed before
        // the emptiness check.
        input.setText("  ");
        click(activity, R.id.tv_search);
        assertEquals("请输入正确搜索关键字", ShadowToast.getTextOfLatestToast());
        // Builds 51 copies of one character by replacing the NUL chars of a fresh char array, one
        // past the 50-character limit named in the toast.
        input.setText(new String(new char[51]).replace('\0', '企'));
        click(activity, R.id.tv_search);
        assertEquals("搜索关键字不能超过50个字！", ShadowToast.getTextOfLatestToast());
        // Neither rejected search may start the result screen.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        // Padded input is trimmed before use: both the intent extra and the emptied cache table
        // end up holding only the bare keyword.
        input.setText(" 海川 ");
        click(activity, R.id.tv_search);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("海川", started.getStringExtra("search_content"));
        assertEquals(Arrays.asList("海川"), cache().queryContents("company_search_table"));
    }

    @Test
    public void companyResultsSearchAgainAndOpenDetail() throws Exception {
        // The result screen searches for the search_content extra as soon as it starts; the stub
        // server returns two companies for this keyword.
        Intent intent = new Intent(context, CompanyResultActivity.class).putExtra("search_content", "明远");
        CompanyResultActivity activity = launch(CompanyResultActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv_sreach_result);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.et_input_search)).setText("没有这家公司");
        // A search typed on the result screen reuses the same list, and a keyword with no match
        // shows the empty-state layout instead.
        click(activity, R.id.tv_search);
        View noData = activity.findViewById(R.id.linear_no_data);
        idleUntil(() -> noData.getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.et_input_search)).setText("海川");
        click(activity, R.id.tv_search);
        // Waiting for visibility as well as count avoids reading the list while it is still hidden
        // after the empty result.
        idleUntil(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1);
        // The list is laid out first so that its row view exists before getChildAt(0) is read.
        layout(list);
        list.getChildAt(0).findViewById(R.id.linear_company).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("宁波海川贸易有限公司", started.getStringExtra("company_name"));
        // Tapping a result records the full company name from that row in the local view table.
        assertEquals(Arrays.asList("宁波海川贸易有限公司"), cache().queryContents("company_view_table"));
    }

    @Test
    public void companyDetailShowsRegistrationPeopleAndActions() throws Exception {
        // openDetail returns right after launch, so the next lines wait for the company name
        // before any field is read.
        CompanyDetailActivity activity = openDetail("杭州明远信息技术有限公司");
        TextView name = activity.findViewById(R.id.tv_company_name);
        idleUntil(() -> name.getText().length() > 0);
        assertEquals("周明远", text(activity, R.id.tv_legal_person));
        assertEquals("1000万人民币", text(activity, R.id.tv_register_money));
        // The counter reads one after this first opening. Below, reopening another company makes
        // its counter two, so each launch is counted.
        assertEquals("浏览1", text(activity, R.id.tv_view_num));
        assertEquals("91330106MA27X0001A", text(activity, R.id.tv_info2));
        assertEquals("个人", text(activity, R.id.tv_info3));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_sreach_result)).getAdapter().getItemCount());

        // Phone, web and mail each start an activity: a dial intent with a tel: URI, the in-app
        // HTML screen with a url extra, and an intent whose data holds the mail address.
        click(activity, R.id.relative_phone);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0571-88120001", dial.getDataString());
        click(activity, R.id.tv_web);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(HTMLActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.mingyuan-it.example", web.getStringExtra("url"));
        click(activity, R.id.tv_mail);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("contact@mingyuan-it.example"));

        View info = activity.findViewById(R.id.linear_company_info);
        // The arrow toggles the registration block: the first click hides it and the second shows
        // it again.
        click(activity, R.id.img_arrow);
        assertEquals(View.GONE, info.getVisibility());
        click(activity, R.id.img_arrow);
        assertEquals(View.VISIBLE, info.getVisibility());

        // registered capital shows even without paid-in capital; no people; a second view counts 2
        CompanyDetailActivity other = openDetail("杭州明远建设工程有限公司");
        idleUntil(() -> text(other, R.id.tv_company_name).length() > 0);
        assertEquals("5000万人民币", text(other, R.id.tv_register_money));
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_no_person).getVisibility());
        // openDetailLoaded reopens the company just shown and waits for it, so this count includes
        // the opening above.
        assertEquals("浏览2", text(openDetailLoaded("杭州明远建设工程有限公司"), R.id.tv_view_num));

        // A name the stub server does not know ends in the empty-state layout.
        CompanyDetailActivity none = openDetail("不存在的公司");
        idleUntil(() -> none.findViewById(R.id.linear_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void vipPageShowsBenefitsThenBuyingUnpaidThenPaidMakesTheUserVip() throws Exception {
        // The page is built with its own controller rather than launch. That keeps a handle for
        // pausing, resuming and delivering the payment result later.
        ActivityController<ApplyVipActivity> vipPage = Robolectric.buildActivity(ApplyVipActivity.class,
                new Intent(context, ApplyVipActivity.class).putExtra("is_vip", 2)).setup();
        ApplyVipActivity page = vipPage.get();
        idleUntil(() -> text(page, R.id.tv_vip_desc).length() > 0);
        assertEquals("开通VIP，享受以下特权", text(page, R.id.tv_vip_desc));
        // Four benefit rows, a visible apply button and a hidden renew button make up the non-VIP
        // layout.
        assertEquals(4, ((RecyclerView) page.findViewById(R.id.recycler_type)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_apply).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.renew).getVisibility());
        click(page, R.id.btn_apply);
        // The apply button starts the payment page for a result; that result is handed back to
        // this page at the end.
        Intent toPay = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(VipPayActivity.class.getName(), toPay.getComponent().getClassName());
        // A second controller lets the payment page's lifecycle be driven by hand too.
        ActivityController<VipPayActivity> controller = Robolectric.buildActivity(VipPayActivity.class, toPay).setup();
        VipPayActivity activity = controller.get();
        RecyclerView plans = activity.findViewById(R.id.recycler_type);
        idleUntil(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals("￥ 24", text(activity, R.id.tv_price));

        // Alipay (the default) answers unpaid
        click(activity, R.id.linear_pay);
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The stub keeps an order even when payment fails, so exactly one exists after this
        // attempt.
        assertEquals(1, VipEndpoints.orderCount(server, user.userId));

        // WeChat: the order stays unpaid until the payment is made
        click(activity, R.id.relative_wechat);
        click(activity, R.id.linear_pay);
        // Choosing WeChat creates a second order. The wait also requires the progress dialog to
        // close before the lifecycle is driven.
        idleUntil(() -> VipEndpoints.orderCount(server, user.userId) == 2 && !ShadowDialog.getLatestDialog().isShowing());
        // Pausing and resuming mimics coming back from the payment app. The page rechecks the
        // order, finds it still unpaid, stays open and leaves the server-side user without isVip.
        controller.pause().resume();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(!activity.isFinishing());
        assertEquals(null, user.data.get("isVip"));

        // Once the order is marked paid, the next resume's recheck succeeds. The page finishes
        // with RESULT_OK and the server-side user has isVip set to 1.
        VipEndpoints.markLastOrderPaid(server, user.userId);
        controller.pause().resume();
        idleUntil(activity::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, user.data.get("isVip"));

        // back on the VIP page: the VIP layout, and the VIP state from user/token/get.json
        shadowOf(vipPage.get()).receiveResult(toPay, Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        vipPage.pause().resume();
        assertEquals(View.VISIBLE, vipPage.get().findViewById(R.id.lienar_vip_info).getVisibility());
        assertEquals(View.GONE, vipPage.get().findViewById(R.id.btn_apply).getVisibility());
        // The stored user_info preference is refreshed asynchronously, so it is polled rather than
        // asserted at once.
        idleUntil(() -> ((CommonUserInfo) PreferencesUtils.getEntity(context, "user_info")).getIsVip() == 1);
    }

    /**
     * Launches a detail page for the given name without waiting for its data.
     */
    private CompanyDetailActivity openDetail(String name) {
        Intent intent = new Intent(context, CompanyDetailActivity.class).putExtra("company_name", name);
        return launch(CompanyDetailActivity.class, intent);
    }

    private CompanyDetailActivity openDetailLoaded(String name) throws Exception {
        CompanyDetailActivity activity = openDetail(name);
        idleUntil(() -> text(activity, R.id.tv_company_name).length() > 0);
        return activity;
    }

    /**
     * The application's component is the cache database helper, so the tests read the same tables
     * the screens write.
     */
    private static CacheDatabaseHelper cache() {
        return App.getInstance().getAppComponent();
    }
}
