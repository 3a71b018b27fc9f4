/*
 * Covers the credit report jobs under Robolectric: the unpaid count, applying, the paged report
 * lists, paying, verifying a report number, becoming a recommender and the referral list. Each
 * test logs in, seeds the stub server through call, which posts the way the app does and insists
 * on a success code, or through the ReportEndpoints helpers. It then walks from the launcher to
 * the credit report screen with openCreditReports and follow. Payment results are fed by
 * weChatAnswers and ReportEndpoints.markOrderPaid in a fixed order, and every reply is awaited
 * with idleUntil. The helpers in the second half find the shown tab and the pay dialog, count
 * referral rows, and read the QR code.
 */
package com.welvirex.creditReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.stubserver.ReportEndpoints;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.creditReport.CreditReportActivity;
import com.welvirex.creditReport.ui.creditReport.MyReportActivity;
import com.welvirex.creditReport.ui.creditReport.PayResultActivity;
import com.welvirex.creditReport.ui.creditReport.RecommendActivity;
import com.welvirex.creditReport.ui.creditReport.RecommendCodeActivity;
import com.welvirex.creditReport.ui.creditReport.RecommendInfoActivity;
import com.welvirex.creditReport.ui.creditReport.RecommendListActivity1;
import com.welvirex.creditReport.ui.creditReport.RecommendResultActivity;
import com.welvirex.creditReport.ui.creditReport.ReportApplyActivity;
import com.welvirex.creditReport.ui.creditReport.ReportFragment;
import com.welvirex.creditReport.ui.creditReport.ReportValidActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import org.junit.Test;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvirex.creditReport.wxapi.WXPayEntryActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Credit reports: the unpaid count, applying, the report lists, paying, verifying a report,
 * becoming a recommender and the referrals; each job run from the credit report screen against the
 * stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ReportJobsTest extends LoginHomeSupport {

    @Test
    public void homeShowsUnpaidCountAndLeadsToEachScreen() {
        // Logging in as type 2 hides the recommender entry, while the tests that log in as type 1
        // reach it.
        logIn(2);
        apply("甲公司");
        apply("乙公司");
        CreditReportActivity home = openCreditReports();

        View unpaid = home.findViewById(R.id.relative_un_pay);
        // Two reports applied and not yet paid show as a badge count of 2.
        idleUntil(() -> badge(unpaid).getBadgeNumber() == 2);
        assertEquals(View.GONE, home.findViewById(R.id.relative_customer_recommend).getVisibility());

        Intent next = started(home, R.id.linear_report_completed);
        assertEquals(MyReportActivity.class.getName(), next.getComponent().getClassName());
        // The completed entry opens the report screen at tab position 2.
        assertEquals(2, next.getIntExtra(MyReportActivity.EXTRA_CURRENT_POSITION, -1));
        next = started(home, R.id.relative_desc);
        assertEquals(HTMLActivity.class.getName(), next.getComponent().getClassName());
        // The description entry opens the HTML screen with type "3".
        assertEquals("3", next.getStringExtra("type"));
    }

    @Test
    public void applyChecksTheFormThenTheReportWaitsForPayment() {
        logIn(2);
        ReportApplyActivity form = follow(openCreditReports(), R.id.relative_report_apply, ReportApplyActivity.class);

        type(form, R.id.et_ent_name, "丙公司");
        type(form, R.id.et_contact, "王五");
        type(form, R.id.et_contact_phone, "12345");
        click(form, R.id.btn_submit);
        // A five-digit contact phone is refused before any request.
        assertEquals("请输入正确的联系电话！", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_contact_phone, "13900000002");
        // A valid form opens the report list and closes itself.
        Intent next = clickAndWait(form, R.id.btn_submit);
        assertEquals(MyReportActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());

        // The stub is asked for the unpaid list (type "02"); the new report comes first, with
        // status "04".
        JsonObject unpaid = call("report/token/reportList.json", "{\"pageNo\":\"1\",\"pageSize\":\"10\",\"type\":\"02\"}");
        JsonObject report = unpaid.getAsJsonObject("data").getAsJsonArray("reportList").get(0).getAsJsonObject();
        assertEquals("丙公司", report.get("entName").getAsString());
        assertEquals("04", report.get("status").getAsString());
    }

    @Test
    public void myReportsPageByTenWithRefreshAndLoadMore() {
        logIn(2);
        for (int i = 0; i < 12; i++) {
            // Twelve applied reports fill one page of 10 with 2 left for load more.
            apply("公司" + i);
        }
        CreditReportActivity home = openCreditReports();
        click(home, R.id.relative_my_report);
        ActivityController<MyReportActivity> screen = Robolectric.buildActivity(MyReportActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        MyReportActivity reports = screen.get();
        ReportFragment all = shownFragment(reports);
        RecyclerView.Adapter adapter = ((PullToRefreshRecycleView) all.getView().findViewById(R.id.prrcv_report_list)).getAdapter();
        idleUntil(() -> adapter.getItemCount() == 10);

        all.onLoadMore();
        idleUntil(() -> adapter.getItemCount() == 12);
        // back on the screen, the list starts again from its first page
        screen.pause().resume();
        idleUntil(() -> adapter.getItemCount() == 10);
        apply("新公司");
        // The report applied after the reset comes back at the top on refresh, while the count
        // stays at one page of 10.
        all.onPullRefresh();
        RecyclerView list = recycler(all.getView(), R.id.prrcv_report_list);
        idleUntil(() -> {
            // The whole screen is laid out on each poll, because the first row's view exists only
            // after layout.
            layout(reports);
            return "新公司".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_ent_name)).getText().toString());
        });
        assertEquals(10, adapter.getItemCount());

        MyReportActivity completed = follow(openCreditReports(), R.id.linear_report_completed, MyReportActivity.class);
        ReportFragment none = shownFragment(completed);
        // Nothing has been paid, so the completed tab shows its empty view.
        idleUntil(() -> none.getView().findViewById(R.id.lienar_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void payingByWeChatMovesTheReportToCompletedAndItsPageOpens() throws Exception {
        logIn(2);
        apply("丁公司");
        MyReportActivity reports = follow(openCreditReports(), R.id.linear_report_unpay, MyReportActivity.class);
        Dialog dialog = openPayDialog(reports);

        dialog.findViewById(R.id.linear_pay).performClick();
        // the tab has the pay-order reply (the loading dialog, shared with the other tabs' lists, can't tell)
        ReportFragment unpaid = shownFragment(reports);
        // Waits until the stub holds one report order and the tab has stored the orderId from the
        // pay-order reply; only then does the later WeChat answer find an order to check.
        idleUntil(() -> orderCount() == 1 && field(unpaid, "orderId") != null);
        // WeChat's answer comes before the stub knows of a payment
        weChatAnswers(0);
        Intent result = waitForStarted(reports);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra(PayResultActivity.EXTRA_PAY_RESULT, 0));

        // Once the order is marked paid, the same WeChat answer now leads to a result screen that
        // reads success.
        ReportEndpoints.markOrderPaid(server, null);
        weChatAnswers(0);
        PayResultActivity paid = launch(PayResultActivity.class, waitForStarted(reports));
        assertEquals("支付成功", ((TextView) paid.findViewById(R.id.tv_pay_success)).getText().toString());

        MyReportActivity completed = follow(openCreditReports(), R.id.linear_report_completed, MyReportActivity.class);
        RecyclerView list = recycler(shownFragment(completed).getView(), R.id.prrcv_report_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(completed);
        TextView view = (TextView) list.getChildAt(0).findViewById(R.id.tv_download);
        assertEquals("查看报告", view.getText().toString());
        view.performClick();
        Intent page = shadowOf(completed).getNextStartedActivity();
        assertEquals(HTMLActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("9", page.getStringExtra("type"));
        // The report page's URL, fetched from the stub, names the paid company.
        assertTrue(fetch(page.getStringExtra("url")).contains("丁公司"));
    }

    @Test
    public void alipayAnswersUnpaidAndNothingIsConfirmed() {
        logIn(2);
        apply("戊公司");
        MyReportActivity reports = follow(openCreditReports(), R.id.linear_report_unpay, MyReportActivity.class);
        Dialog dialog = openPayDialog(reports);

        ((CheckBox) dialog.findViewById(R.id.check_ali)).setChecked(true);
        dialog.findViewById(R.id.linear_pay).performClick();
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(reports).getNextStartedActivity());
        assertEquals(1, total().get("unpaidCount").getAsInt());
    }

    @Test
    public void verifyFindsACompletedReportByNameAndNumber() {
        logIn(2);
        String reportNo = completedReport("己公司");
        ReportValidActivity valid = follow(openCreditReports(), R.id.relative_report_valid, ReportValidActivity.class);

        type(valid, R.id.et_ent_name, "己公司");
        click(valid, R.id.relative_query);
        // The report number is required; it is checked before any request.
        assertEquals("请输入报告编号！", ShadowToast.getTextOfLatestToast());

        type(valid, R.id.et_report_no, "XYBG000");
        click(valid, R.id.relative_query);
        // "XYBG000" matches no report, so the empty view shows.
        idleUntil(() -> valid.findViewById(R.id.linear_no_data).getVisibility() == View.VISIBLE);

        type(valid, R.id.et_report_no, reportNo);
        click(valid, R.id.relative_query);
        idleUntil(() -> valid.findViewById(R.id.relative_report_info).getVisibility() == View.VISIBLE);
        // The real number from completedReport finds the report and shows it with its label.
        assertEquals("报告编号：" + reportNo, ((TextView) valid.findViewById(R.id.tv_report_no)).getText().toString());
        Intent page = started(valid, R.id.tv_download);
        // The download button opens the report page with type "9", as from the completed list.
        assertEquals("9", page.getStringExtra("type"));
    }

    @Test
    public void becomingARecommenderEndsAtTheCodeForTheServersAddress() throws Exception {
        logIn(1);
        RecommendActivity intro = follow(openCreditReports(), R.id.relative_customer_recommend, RecommendActivity.class);
        // The intro is usable once its web view has loaded a page.
        idleUntil(() -> shadowOf((android.webkit.WebView) intro.findViewById(R.id.m_webview)).getLastLoadedUrl() != null);
        RecommendInfoActivity form = follow(intro, R.id.btn_apply, RecommendInfoActivity.class);

        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_bank_card, "62220200001234");
        click(form, R.id.btn_submit);
        // A 14-digit card number is refused; the 19-digit one passes.
        assertEquals("请输入正确银行卡号！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_bank_card, "6222020000123456789");
        type(form, R.id.et_idcard, "11010519491231002X");
        click(form, R.id.btn_submit);
        // With the fields valid, the agreement checkbox must still be ticked.
        assertEquals("请先阅读协议！", ShadowToast.getTextOfLatestToast());

        ((CheckBox) form.findViewById(R.id.checkbox_potorl)).setChecked(true);
        Intent result = clickAndWait(form, R.id.btn_submit);
        // The result screen gets 1 under PAY_RESULT_KEY, and the cached user info now marks the
        // user a recommender.
        assertEquals(1, result.getIntExtra(RecommendResultActivity.PAY_RESULT_KEY, 0));
        RecommendResultActivity done = launch(RecommendResultActivity.class, result);
        assertEquals("1", AppUtil.getUserInfo(done).getIsRecommend());
        // Reaching the result closes the intro screen behind it.
        assertTrue(intro.isFinishing());

        RecommendCodeActivity code = follow(done, R.id.tv_oper, RecommendCodeActivity.class);
        String page = call("common/getStaticPage.json", "{\"type\":\"6\"}").getAsJsonObject("data").get("url").getAsString();
        ImageView image = (ImageView) code.findViewById(R.id.img_code);
        // The QR code is polled until it decodes to the URL the stub gives for static page type
        // "6".
        idleUntil(() -> page.equals(decode(image)));
    }

    @Test
    public void referralsPageAndTheEmptyListLeadsToTheCode() {
        logIn(1);
        // The user becomes a recommender on the stub directly. The cached user info is updated by
        // hand, so the credit report entry opens the referral list instead of the intro.
        call("cust/token/recerApply.json", "{\"name\":\"赵六\",\"idCard\":\"11010519491231002X\",\"bankCard\":\"6222020000123456789\"}");
        CommonUserInfo info = AppUtil.getUserInfo(App.getAppContext());
        info.setIsRecommend("1");
        PreferencesUtils.putEntity(App.getAppContext(), "user_info", info);

        RecommendListActivity1 empty = follow(openCreditReports(), R.id.relative_customer_recommend, RecommendListActivity1.class);
        idleUntil(() -> empty.findViewById(R.id.lienar_no_data).getVisibility() == View.VISIBLE);
        assertEquals(RecommendCodeActivity.class.getName(), started(empty, R.id.btn_no_data_submit).getComponent().getClassName());

        for (int i = 0; i < 12; i++) {
            // Twelve referrals are added one minute apart, oldest first, each phone ending in i %
            // 10.
            ReportEndpoints.refer(user, "客户" + i, "联系人" + i, "1390000000" + (i % 10), System.currentTimeMillis() - (12 - i) * 60000L);
        }
        RecommendListActivity1 list = follow(openCreditReports(), R.id.relative_customer_recommend, RecommendListActivity1.class);
        PullToRefreshRecycleView view = (PullToRefreshRecycleView) list.findViewById(R.id.prrcv_recommend_list);
        // Ten referral rows come on the first page and two more on load more.
        idleUntil(() -> referralRows(view) == 10);
        list.onLoadMore();
        idleUntil(() -> referralRows(view) == 12);
        // The adapter holds one item more than the 12 rows: the month header.
        assertEquals(13, view.getAdapter().getItemCount());
    }

    // ---- the way there and back

    /** From the program's start: the launcher's home tab, then its credit report entry. */
    private CreditReportActivity openCreditReports() {
        // Every call starts a fresh launcher activity and follows the home tab's credit report
        // entry.
        return follow(start(), R.id.linear_xybg, CreditReportActivity.class);
    }

    private Intent clickAndWait(Activity activity, int id) {
        // Clicks, then waits for the activity the click starts, for screens whose next step comes
        // only after a reply.
        activity.findViewById(id).performClick();
        return waitForStarted(activity);
    }

    private Intent waitForStarted(Activity activity) {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it took, since getNextStartedActivity
        // removes it from the queue.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private ReportFragment shownFragment(MyReportActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The tab on show is the ReportFragment with the user-visible hint set; the other tabs
            // of the screen are skipped.
            if (fragment instanceof ReportFragment && fragment.getUserVisibleHint()) {
                return (ReportFragment) fragment;
            }
        }
        // Finding none fails the test, not a null return.
        throw new AssertionError("no report tab shown");
    }

    private Dialog openPayDialog(MyReportActivity reports) {
        RecyclerView list = recycler(shownFragment(reports).getView(), R.id.prrcv_report_list);
        // Waits for the one unpaid report and lays the screen out before its pay button is
        // clicked.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(reports);
        list.getChildAt(0).findViewById(R.id.tv_pay).performClick();
        // The latest dialog is taken as the pay dialog, and it must exist.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** Rows of the list without its month headers. */
    private static int referralRows(PullToRefreshRecycleView view) {
        int rows = 0;
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            // Items of view type 0 are referral rows; any other type is a month header and is not
            // counted.
            rows += view.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return rows;
    }

    /** The text of the QR code shown, null while none can be read. */
    private static String decode(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The bitmap's pixels are copied row by row into one array that is the luminance source's
        // input.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                    Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        } catch (com.google.zxing.ReaderException e) {
            // An unreadable image gives null, so the caller's idleUntil tries again later.
            return null;
        }
    }

    // ---- the stub, called as the app calls it

    private void apply(String entName) {
        // Every report applied this way has the same contact and phone; only the company name
        // differs.
        call("report/token/apply.json", "{\"entName\":\"" + entName + "\",\"contact\":\"张三\",\"contactPhone\":\"13900000001\"}");
    }

    /** A report applied, ordered and paid (the payment through the stub's own call); its number. */
    private String completedReport(String entName) {
        apply(entName);
        // The newest unpaid report (type "02") gives the contractId to order it with payType "01".
        JsonObject report = call("report/token/reportList.json", "{\"type\":\"02\"}").getAsJsonObject("data").getAsJsonArray("reportList").get(0).getAsJsonObject();
        call("entreport/token/reportPayOrder.json", "{\"contractId\":\"" + report.get("contractId").getAsString() + "\",\"payType\":\"01\"}");
        ReportEndpoints.markOrderPaid(server, null);
        // After markOrderPaid, the newest completed report (type "03") gives the number returned.
        return call("report/token/reportList.json", "{\"type\":\"03\"}").getAsJsonObject("data").getAsJsonArray("reportList").get(0).getAsJsonObject().get("reportNo").getAsString();
    }

    private JsonObject total() {
        // The stub's index data, read for unpaidCount.
        return call("report/token/index.json", "{}").getAsJsonObject("data");
    }

    private int orderCount() {
        // An absent "reportOrders" entry counts as zero orders.
        return ((List<?>) user.data.getOrDefault("reportOrders", new ArrayList<>())).size();
    }

    /** The stub's answer to the test's own call, which must succeed. */
    private JsonObject call(String path, String body) {
        JsonObject result = new JsonParser().parse(post(path, body)).getAsJsonObject().getAsJsonObject("result");
        // Any subRspCode but "000000" fails the test, with the whole result as the message.
        assertEquals(result.toString(), "000000", result.get("subRspCode").getAsString());
        return result;
    }

    /** WeChat's pay result, handed to the app's callback screen as the SDK does. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The callback screen is only created, not started or resumed, and onResp is called on it
        // directly with the given errCode.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
    }
}
