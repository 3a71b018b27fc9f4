package com.welvirex.creditReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.stubserver.ReportEndpoints;
import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.common.MainActivity;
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

import org.junit.After;
import org.junit.Before;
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

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * The credit report jobs (issue 8), each run from the credit report screen against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class ReportJobsTest {

    private StubServer server;
    private StubServer.User user;
    /** Every screen started, destroyed after the test so none stays on the EventBus. */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        AppConstants.BASE_URL = server.baseUrl();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void homeShowsUnpaidCountAndLeadsToEachScreen() {
        logIn(2);
        apply("甲公司");
        apply("乙公司");
        CreditReportActivity home = openCreditReports();

        View unpaid = home.findViewById(R.id.relative_un_pay);
        waitFor(() -> badgeNumber(unpaid) == 2);
        assertEquals(View.GONE, home.findViewById(R.id.relative_customer_recommend).getVisibility());

        Intent next = click(home, R.id.linear_report_completed);
        assertEquals(MyReportActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(MyReportActivity.EXTRA_CURRENT_POSITION, -1));
        next = click(home, R.id.relative_desc);
        assertEquals(HTMLActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("type"));
    }

    @Test
    public void applyChecksTheFormThenTheReportWaitsForPayment() {
        logIn(2);
        ReportApplyActivity form = start(click(openCreditReports(), R.id.relative_report_apply));

        type(form, R.id.et_ent_name, "丙公司");
        type(form, R.id.et_contact, "王五");
        type(form, R.id.et_contact_phone, "12345");
        click(form, R.id.btn_submit);
        assertEquals("请输入正确的联系电话！", ShadowToast.getTextOfLatestToast());

        type(form, R.id.et_contact_phone, "13900000002");
        Intent next = clickAndWait(form, R.id.btn_submit);
        assertEquals(MyReportActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());

        JsonObject unpaid = call("report/token/reportList.json", "{\"pageNo\":\"1\",\"pageSize\":\"10\",\"type\":\"02\"}");
        JsonObject report = unpaid.getAsJsonObject("data").getAsJsonArray("reportList").get(0).getAsJsonObject();
        assertEquals("丙公司", report.get("entName").getAsString());
        assertEquals("04", report.get("status").getAsString());
    }

    @Test
    public void myReportsPageByTenWithRefreshAndLoadMore() {
        logIn(2);
        for (int i = 0; i < 12; i++) {
            apply("公司" + i);
        }
        MyReportActivity reports = start(click(openCreditReports(), R.id.relative_my_report));
        ReportFragment all = shownFragment(reports);
        RecyclerView.Adapter adapter = ((PullToRefreshRecycleView) all.getView().findViewById(R.id.prrcv_report_list)).getAdapter();
        waitFor(() -> adapter.getItemCount() == 10);

        all.onLoadMore();
        waitFor(() -> adapter.getItemCount() == 12);
        // back on the screen, the list starts again from its first page
        screens.get(screens.size() - 1).pause().resume();
        waitFor(() -> adapter.getItemCount() == 10);
        apply("新公司");
        all.onPullRefresh();
        RecyclerView list = recycler(all.getView().findViewById(R.id.prrcv_report_list));
        waitFor(() -> {
            layout(reports);
            return "新公司".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_ent_name)).getText().toString());
        });
        assertEquals(10, adapter.getItemCount());

        MyReportActivity completed = start(click(openCreditReports(), R.id.linear_report_completed));
        ReportFragment none = shownFragment(completed);
        waitFor(() -> none.getView().findViewById(R.id.lienar_no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void payingByWeChatMovesTheReportToCompletedAndItsPageOpens() throws Exception {
        logIn(2);
        apply("丁公司");
        MyReportActivity reports = start(click(openCreditReports(), R.id.linear_report_unpay));
        Dialog dialog = openPayDialog(reports);

        dialog.findViewById(R.id.linear_pay).performClick();
        // the tab has the pay-order reply (the loading dialog, shared with the other tabs' lists, can't tell)
        ReportFragment unpaid = shownFragment(reports);
        waitFor(() -> orderCount() == 1 && orderId(unpaid) != null);
        // WeChat's answer comes before the stub knows of a payment
        weChatAnswers(0);
        Intent result = waitForStarted(reports);
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra(PayResultActivity.EXTRA_PAY_RESULT, 0));

        ReportEndpoints.markOrderPaid(server, null);
        weChatAnswers(0);
        PayResultActivity paid = start(waitForStarted(reports));
        assertEquals("支付成功", ((TextView) paid.findViewById(R.id.tv_pay_success)).getText().toString());

        MyReportActivity completed = start(click(openCreditReports(), R.id.linear_report_completed));
        RecyclerView list = recycler(shownFragment(completed).getView().findViewById(R.id.prrcv_report_list));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(completed);
        TextView view = (TextView) list.getChildAt(0).findViewById(R.id.tv_download);
        assertEquals("查看报告", view.getText().toString());
        view.performClick();
        Intent page = shadowOf(completed).getNextStartedActivity();
        assertEquals(HTMLActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("9", page.getStringExtra("type"));
        assertTrue(get(page.getStringExtra("url")).contains("丁公司"));
    }

    @Test
    public void alipayAnswersUnpaidAndNothingIsConfirmed() {
        logIn(2);
        apply("戊公司");
        MyReportActivity reports = start(click(openCreditReports(), R.id.linear_report_unpay));
        Dialog dialog = openPayDialog(reports);

        ((CheckBox) dialog.findViewById(R.id.check_ali)).setChecked(true);
        dialog.findViewById(R.id.linear_pay).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(reports).getNextStartedActivity());
        assertEquals(1, total().get("unpaidCount").getAsInt());
    }

    @Test
    public void verifyFindsACompletedReportByNameAndNumber() {
        logIn(2);
        String reportNo = completedReport("己公司");
        ReportValidActivity valid = start(click(openCreditReports(), R.id.relative_report_valid));

        type(valid, R.id.et_ent_name, "己公司");
        click(valid, R.id.relative_query);
        assertEquals("请输入报告编号！", ShadowToast.getTextOfLatestToast());

        type(valid, R.id.et_report_no, "XYBG000");
        click(valid, R.id.relative_query);
        waitFor(() -> valid.findViewById(R.id.linear_no_data).getVisibility() == View.VISIBLE);

        type(valid, R.id.et_report_no, reportNo);
        click(valid, R.id.relative_query);
        waitFor(() -> valid.findViewById(R.id.relative_report_info).getVisibility() == View.VISIBLE);
        assertEquals("报告编号：" + reportNo, ((TextView) valid.findViewById(R.id.tv_report_no)).getText().toString());
        Intent page = click(valid, R.id.tv_download);
        assertEquals("9", page.getStringExtra("type"));
    }

    @Test
    public void becomingARecommenderEndsAtTheCodeForTheServersAddress() throws Exception {
        logIn(1);
        RecommendActivity intro = start(click(openCreditReports(), R.id.relative_customer_recommend));
        waitFor(() -> shadowOf((android.webkit.WebView) intro.findViewById(R.id.m_webview)).getLastLoadedUrl() != null);
        RecommendInfoActivity form = start(click(intro, R.id.btn_apply));

        type(form, R.id.et_name, "赵六");
        type(form, R.id.et_bank_card, "62220200001234");
        click(form, R.id.btn_submit);
        assertEquals("请输入正确银行卡号！", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_bank_card, "6222020000123456789");
        type(form, R.id.et_idcard, "11010519491231002X");
        click(form, R.id.btn_submit);
        assertEquals("请先阅读协议！", ShadowToast.getTextOfLatestToast());

        ((CheckBox) form.findViewById(R.id.checkbox_potorl)).setChecked(true);
        Intent result = clickAndWait(form, R.id.btn_submit);
        assertEquals(1, result.getIntExtra(RecommendResultActivity.PAY_RESULT_KEY, 0));
        RecommendResultActivity done = start(result);
        assertEquals("1", AppUtil.getUserInfo(done).getIsRecommend());
        assertTrue(intro.isFinishing());

        RecommendCodeActivity code = start(click(done, R.id.tv_oper));
        String page = call("common/getStaticPage.json", "{\"type\":\"6\"}").getAsJsonObject("data").get("url").getAsString();
        ImageView image = (ImageView) code.findViewById(R.id.img_code);
        waitFor(() -> page.equals(decode(image)));
    }

    @Test
    public void referralsPageAndTheEmptyListLeadsToTheCode() {
        logIn(1);
        call("cust/token/recerApply.json", "{\"name\":\"赵六\",\"idCard\":\"11010519491231002X\",\"bankCard\":\"6222020000123456789\"}");
        CommonUserInfo info = AppUtil.getUserInfo(App.getAppContext());
        info.setIsRecommend("1");
        PreferencesUtils.putEntity(App.getAppContext(), "user_info", info);

        RecommendListActivity1 empty = start(click(openCreditReports(), R.id.relative_customer_recommend));
        waitFor(() -> empty.findViewById(R.id.lienar_no_data).getVisibility() == View.VISIBLE);
        assertEquals(RecommendCodeActivity.class.getName(), click(empty, R.id.btn_no_data_submit).getComponent().getClassName());

        for (int i = 0; i < 12; i++) {
            ReportEndpoints.refer(user, "客户" + i, "联系人" + i, "1390000000" + (i % 10), System.currentTimeMillis() - (12 - i) * 60000L);
        }
        RecommendListActivity1 list = start(click(openCreditReports(), R.id.relative_customer_recommend));
        PullToRefreshRecycleView view = (PullToRefreshRecycleView) list.findViewById(R.id.prrcv_recommend_list);
        waitFor(() -> referralRows(view) == 10);
        list.onLoadMore();
        waitFor(() -> referralRows(view) == 12);
        assertEquals(13, view.getAdapter().getItemCount());
    }

    // ---- the way there and back

    /** A user the stub knows, stored as the login screen stores it. */
    private void logIn(int userType) {
        user = server.newUser();
        user.userType = userType;
        user.phone = "13800000001";
        String token = server.issueToken(user);
        Context context = App.getAppContext();
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("enterpriseUserId", userType == 2 ? user.userId : "");
        info.addProperty("userType", userType);
        info.addProperty("mobile", user.phone);
        PreferencesUtils.putEntity(context, "user_info", new Gson().fromJson(info, CommonUserInfo.class));
        PreferencesUtils.putString(context, "user_id", user.userId);
        PreferencesUtils.putString(context, "token", token);
    }

    /** From the program's start: the launcher's home tab, then its credit report entry. */
    private CreditReportActivity openCreditReports() {
        PreferencesUtils.putBoolean(App.getAppContext(), "is_guide", true);
        MainActivity main = start(new Intent(App.getAppContext(), MainActivity.class));
        Intent next = click(main, R.id.linear_xybg);
        assertEquals(CreditReportActivity.class.getName(), next.getComponent().getClassName());
        return start(next);
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T start(Intent intent) {
        try {
            ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
            screens.add(screen);
            return screen.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent clickAndWait(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return waitForStarted(activity);
    }

    private Intent waitForStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private ReportFragment shownFragment(MyReportActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ReportFragment && fragment.getUserVisibleHint()) {
                return (ReportFragment) fragment;
            }
        }
        throw new AssertionError("no report tab shown");
    }

    private Dialog openPayDialog(MyReportActivity reports) {
        RecyclerView list = recycler(shownFragment(reports).getView().findViewById(R.id.prrcv_report_list));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(reports);
        list.getChildAt(0).findViewById(R.id.tv_pay).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    /** The order the tab keeps from its pay-order reply, to confirm after WeChat's answer. */
    private static String orderId(ReportFragment tab) throws Exception {
        java.lang.reflect.Field field = ReportFragment.class.getDeclaredField("orderId");
        field.setAccessible(true);
        return (String) field.get(tab);
    }

    private static RecyclerView recycler(View refreshView) {
        ViewGroup group = (ViewGroup) refreshView;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no list");
    }

    private static int badgeNumber(View target) {
        return ((q.rorbin.badgeview.QBadgeView) ((ViewGroup) target.getParent()).getChildAt(1)).getBadgeNumber();
    }

    /** Rows of the list without its month headers. */
    private static int referralRows(PullToRefreshRecycleView view) {
        int rows = 0;
        for (int i = 0; i < view.getAdapter().getItemCount(); i++) {
            rows += view.getAdapter().getItemViewType(i) == 0 ? 1 : 0;
        }
        return rows;
    }

    /** The text of the QR code shown, null while none can be read. */
    private static String decode(ImageView image) {
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (com.google.zxing.ReaderException e) {
            return null;
        }
    }

    // ---- the stub, called as the app calls it

    private void apply(String entName) {
        call("report/token/apply.json", "{\"entName\":\"" + entName + "\",\"contact\":\"张三\",\"contactPhone\":\"13900000001\"}");
    }

    /** A report applied, ordered and paid (the payment through the stub's own call); its number. */
    private String completedReport(String entName) {
        apply(entName);
        JsonObject report = call("report/token/reportList.json", "{\"type\":\"02\"}").getAsJsonObject("data").getAsJsonArray("reportList").get(0).getAsJsonObject();
        call("entreport/token/reportPayOrder.json", "{\"contractId\":\"" + report.get("contractId").getAsString() + "\",\"payType\":\"01\"}");
        ReportEndpoints.markOrderPaid(server, null);
        return call("report/token/reportList.json", "{\"type\":\"03\"}").getAsJsonObject("data").getAsJsonArray("reportList").get(0).getAsJsonObject().get("reportNo").getAsString();
    }

    private JsonObject total() {
        return call("report/token/index.json", "{}").getAsJsonObject("data");
    }

    private int orderCount() {
        return ((List<?>) user.data.getOrDefault("reportOrders", new ArrayList<>())).size();
    }

    private JsonObject call(String path, String body) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("token", user.token);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = new JsonParser().parse(read(connection.getInputStream())).getAsJsonObject();
            JsonObject result = reply.getAsJsonObject("result");
            assertEquals(result.toString(), "000000", result.get("subRspCode").getAsString());
            return result;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String get(String url) throws java.io.IOException {
        return read(new URL(url).openStream());
    }

    private static String read(InputStream in) {
        try (Scanner scanner = new Scanner(in, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }

    /** WeChat's pay result, handed to the app's callback screen as the SDK does. */
    private static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
    }
}
