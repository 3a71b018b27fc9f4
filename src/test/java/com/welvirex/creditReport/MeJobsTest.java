/*
 * Drives the me tab's jobs under Robolectric, each test starting from the launcher screen and
 * working against the stub server of the base class. A test logs in, seeds the stub through post
 * and the MeEndpoints helpers, then moves between screens. It does that by clicking on a live
 * activity, or by building the next activity from the intent the last one started, since
 * Robolectric launches nothing by itself. Results of startActivityForResult are handed back by
 * hand with receiveResult, and every reply that arrives asynchronously is awaited with idleUntil
 * before any assertion. The private helpers at the end find the dialog or popup on show and drive
 * lists far enough for their paging to fire.
 */
package com.welvirex.creditReport;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.helper.update.service.DownloadService;
import com.welvirex.creditReport.stubserver.MeEndpoints;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.me.AboutUsActivity;
import com.welvirex.creditReport.ui.me.AccoutActivity;
import com.welvirex.creditReport.ui.me.EntInfoActivity;
import com.welvirex.creditReport.ui.me.MessageAcitivty;
import com.welvirex.creditReport.ui.me.ModifyEntInfoActivity;
import com.welvirex.creditReport.ui.me.ModifyInfoActivity;
import com.welvirex.creditReport.ui.me.OrderActivity;
import com.welvirex.creditReport.ui.me.OrderDetailActivity;
import com.welvirex.creditReport.ui.me.RechargeActivity;
import com.welvirex.creditReport.ui.me.SettingActivity;
import com.welvirex.creditReport.ui.me.UserInfoActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab: profile and enterprise info, phone change, balance and recharge, orders, messages,
 * settings, sharing and the message push; each job from the app's start (MainActivity, me tab)
 * against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MeJobsTest extends LoginHomeSupport {

    @Before
    public void setUp() {
        // Camera and external storage are granted before every test, so the avatar, card and logo
        // flows, which pick, crop and write image files, never meet a permission request.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The app from its launcher, switched to the me tab. */
    private AppCompatActivity openMeTab() {
        // Each call builds a fresh main activity, so a test that calls this twice gets two
        // independent screens; the first test relies on that to see the guest state and then the
        // logged-in state.
        AppCompatActivity main = start();
        click(main, R.id.tv_tab_me);
        return main;
    }

    @Test
    public void meTabShowsGuestPromptThenUserCountsBalanceAndBadges() throws Exception {
        // No logIn has run yet, so the tab must show the guest block and hide the member block.
        AppCompatActivity guest = openMeTab();
        assertEquals(View.VISIBLE, guest.findViewById(R.id.linear_un_login).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.linear_vip).getVisibility());
        click(guest, R.id.tv_login);
        // The tap only records the intent; the login screen itself is never built here.
        assertEquals(LoginNewActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        logIn(1);
        user.data.put("isCheck", 1);
        // One recharge order of 721.70 is created and then marked paid, which is why the balance
        // later reads exactly 721.70.
        post("pay/token/unifiedorder.json", "{\"totalFee\":\"721.70\",\"payType\":\"01\"}");
        MeEndpoints.markOrderPaid(server, null);
        AppCompatActivity main = openMeTab();
        TextView orders = main.findViewById(R.id.tv_order);
        // The tab fills its fields from replies, so the test waits on the order count first and
        // reads the other fields only after it has turned to 3.
        idleUntil(() -> "3".equals(orders.getText().toString()));
        assertEquals("138****0001", text(main, R.id.tv_user_name));
        assertEquals(context.getString(R.string.cvip), text(main, R.id.tv_vip));
        assertEquals("721.70", text(main, R.id.tv_account));
        assertEquals("0", text(main, R.id.tv_score));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_auth).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_auth).getVisibility());
        assertEquals(4, badge(main.findViewById(R.id.tv_bage)).getBadgeNumber());
        assertEquals(View.GONE, main.findViewById(R.id.img_message_arrow).getVisibility());
    }

    @Test
    public void editProfileFieldsAvatarAndCard() throws Exception {
        logIn(1);
        AppCompatActivity main = openMeTab();
        click(main, R.id.img_user_photo);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
        // A user logged in with type 1 gets UserInfoActivity from the photo tap; the enterprise
        // test with type 2 gets EntInfoActivity instead.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();

        click(info, R.id.relative_company);
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, edit).setup().get();
        ((EditText) modify.findViewById(R.id.et_input)).setText(" 示例科技有限公司 ");
        click(modify, R.id.btn_submit);
        idleUntil(modify::isFinishing);
        // The edit screen finishes with result code 7. That code and its data are forwarded by
        // hand, because two separately built activities are not linked by Robolectric.
        assertEquals(7, shadowOf(modify).getResultCode());
        shadowOf(info).receiveResult(edit, 7, shadowOf(modify).getResultIntent());
        // The input was typed with a space at each end and comes back without them, so the edit
        // trims before saving.
        assertEquals("示例科技有限公司", text(info, R.id.tv_company));
        assertTrue(get("user/token/get.json").contains("\"company\":\"示例科技有限公司\""));

        // avatar: picked, then cropped to the file the crop was asked to write
        click(info, R.id.relative_user_photo);
        // The dialog is found by the view it holds rather than as the latest one, since another
        // dialog may be on show over it.
        tapInDialog(R.id.tv_pick_photo);
        // Idling runs the dialog's click work before the started intent is read.
        idle();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("pick.jpg"))));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The file is written at the exact path the crop intent named in EXTRA_OUTPUT, so the
        // upload that follows finds an image there.
        writeImage(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        // the crop wrote the file it was given and, as asked ("return-data" false), returns no data
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        idleUntil(() -> "图像修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The stored avatar name on the server carries the "_head_" marker, which proves the
        // upload reached the stub.
        assertTrue(get("user/token/get.json").contains("_head_"));

        // business card: picked, compressed, uploaded
        click(info, R.id.img_upload_card);
        tapInDialog(R.id.tv_pick_photo);
        idle();
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        // The card is picked with ACTION_GET_CONTENT rather than the avatar's ACTION_PICK, and it
        // goes straight to upload with no crop step.
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("card.jpg"))));
        idleUntil(() -> "名片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("user/token/get.json").contains("_card_"));
    }

    @Test
    public void changePhoneWithCodeLogsOutToLogin() throws Exception {
        logIn(1);
        // The photo tap's started intent is turned straight into the user info screen, skipping
        // the check done in the test above.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, started(openMeTab(), R.id.img_user_photo)).setup().get();
        click(info, R.id.relative_phone);
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        // Phone editing is asked for with "modify_TYPE" 2; the enterprise edits use a different
        // key, "modify_type".
        assertEquals(2, edit.getIntExtra("modify_TYPE", 0));
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, edit).setup().get();
        ((EditText) modify.findViewById(R.id.et_input)).setText("1391234567");
        click(modify, R.id.tv_send_valid);
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.et_input)).setText("13912345678");
        click(modify, R.id.tv_send_valid);
        idleUntil(() -> "短信验证码发送成功！".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) modify.findViewById(R.id.et_input_code)).setText("12345");
        click(modify, R.id.btn_submit);
        assertEquals("请输入正确验证码！", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.et_input_code)).setText(server.smsCode("13912345678"));
        click(modify, R.id.btn_submit);
        // A successful change logs the user out. The test waits for the stored user_id to go, then
        // checks that the stub holds the new phone and that the cached user_info is cleared too.
        idleUntil(() -> PreferencesUtils.getString(context, "user_id") == null);
        assertEquals("13912345678", user.phone);
        assertNull(PreferencesUtils.getEntity(context, "user_info"));
        Intent login = shadowOf(modify).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is opened with is_start_main true.
        assertTrue(login.getBooleanExtra("is_start_main", false));
    }

    @Test
    public void editEnterpriseInfoAndLogo() throws Exception {
        logIn(2);
        EntInfoActivity info = Robolectric.buildActivity(EntInfoActivity.class, started(openMeTab(), R.id.img_user_photo)).setup().get();
        click(info, R.id.relative_reg_address);
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(101, edit.getIntExtra("modify_type", 0));
        ModifyEntInfoActivity modify = Robolectric.buildActivity(ModifyEntInfoActivity.class, edit).setup().get();
        // Editing the registered address hides the verification-code row; only fields that need a
        // code show it.
        assertEquals(View.GONE, modify.findViewById(R.id.relative_get_code).getVisibility());
        ((EditText) modify.findViewById(R.id.et_input)).setText("杭州市西湖区文三路1号");
        click(modify, R.id.btn_submit);
        idleUntil(modify::isFinishing);
        shadowOf(info).receiveResult(edit, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        assertEquals("杭州市西湖区文三路1号", text(info, R.id.tv_reg_address));
        assertTrue(get("user/token/get.json").contains("\"regAddress\":\"杭州市西湖区文三路1号\""));

        click(info, R.id.relative_email);
        edit = shadowOf(info).getNextStartedActivityForResult().intent;
        modify = Robolectric.buildActivity(ModifyEntInfoActivity.class, edit).setup().get();
        ((EditText) modify.findViewById(R.id.et_input)).setText("not-an-email");
        click(modify, R.id.btn_submit);
        // The e-mail format is checked before any request, so the toast is there right after the
        // tap.
        assertEquals("请输入正确的邮箱！", ShadowToast.getTextOfLatestToast());

        // the crop gets a content Uri for its output, under the external root the app fixed at start
        ShadowEnvironment.setExternalStorageDirectory(new File(AppConstants.EXTERNAL_ROOT_DIR).getParentFile().toPath());
        click(info, R.id.relative_user_photo);
        tapInDialog(R.id.tv_pick_photo);
        idle();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("logo.jpg"))));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // "output" is the same key as MediaStore.EXTRA_OUTPUT. Here it carries a content Uri, not
        // the file Uri seen in the avatar test.
        Uri output = crop.getParcelableExtra("output");
        assertEquals("content", output.getScheme());
        // Only the Uri's last segment is used, joined to EXTERNAL_ROOT_DIR, to place the cropped
        // image where the app will read it.
        writeImage(new File(AppConstants.EXTERNAL_ROOT_DIR, output.getLastPathSegment()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null);
        idleUntil(() -> "企业logo修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("user/token/get.json").contains("_logo_"));
    }

    @Test
    public void balanceAndAccountLogPagesByTen() throws Exception {
        logIn(1);
        // Twelve paid recharges of 60.14 give a balance of 12 × 60.14 = 721.68, and give twelve
        // log entries: one full page of ten plus two more.
        for (int i = 0; i < 12; i++) {
            post("pay/token/unifiedorder.json", "{\"totalFee\":\"60.14\",\"payType\":\"01\"}");
            MeEndpoints.markOrderPaid(server, null);
        }
        ActivityController<AccoutActivity> controller = Robolectric.buildActivity(AccoutActivity.class, started(openMeTab(), R.id.linear_account)).setup();
        AccoutActivity account = controller.get();
        RecyclerView list = recycler(account, R.id.prrcv_accout_list);
        // the log and the balance come by two requests
        idleUntil(() -> list.getAdapter().getItemCount() == 10 && "721".equals(text(account, R.id.tv_int)));
        assertEquals(".68", text(account, R.id.tv_float));
        scrollToEnd(list);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // A pull refresh drops the two extra rows and returns to the first page of 10.
        account.onPullRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        scrollToEnd(list);
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // back from another screen (e.g. recharge): the log starts again at page 1
        controller.pause().resume();
        // Resuming reloads the log. Waiting only for the count to leave 12, then asserting 10,
        // shows the list was reset to page 1 and not appended to.
        idleUntil(() -> list.getAdapter().getItemCount() != 12);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void rechargeChecksThenUnpaidGoesToOrdersAndPaidSucceeds() throws Exception {
        logIn(1);
        post("pay/token/unifiedorder.json", "{\"totalFee\":\"721.70\",\"payType\":\"01\"}");
        MeEndpoints.markOrderPaid(server, null);
        AccoutActivity account = Robolectric.buildActivity(AccoutActivity.class, started(openMeTab(), R.id.linear_account)).setup().get();
        idleUntil(() -> "721".equals(text(account, R.id.tv_int)));
        Intent open = started(account, R.id.tv_recharge);
        assertEquals(RechargeActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<RechargeActivity> controller = Robolectric.buildActivity(RechargeActivity.class, open).setup();
        RechargeActivity recharge = controller.get();
        EditText amount = recharge.findViewById(R.id.et_total_money);
        click(recharge, R.id.btn_next);
        // An empty amount is refused before any order is made.
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        amount.setText("100001");
        click(recharge, R.id.btn_next);
        // 100001 is over the single-recharge limit of 100000, so it is refused too.
        assertEquals("单笔充值金额不能大于10万", ShadowToast.getTextOfLatestToast());

        amount.setText("50");
        click(recharge, R.id.btn_next);
        idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        click(recharge, R.id.relative_wechat);
        click(recharge, R.id.btn_next);
        // The stub's unpaid list is polled until it holds two recharge orders, the failed one plus
        // the WeChat one, and until the screen has stopped loading.
        idleUntil(() -> count(post("orders/token/orderList.json", "{\"pageNo\":\"1\",\"pageSize\":\"10\",\"payStatus\":\"2\"}"), "充值") == 2
                && !recharge.isLoading());
        // Pausing and resuming stands for coming back from the payment app. With the order still
        // unpaid the screen shows a failure toast, opens the order list, finishes, and the account
        // screen behind it finishes too.
        controller.pause().resume();
        idleUntil(recharge::isFinishing);
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(OrderActivity.class.getName(), shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
        assertTrue(account.isFinishing());

        // A new recharge screen is built from the same intent, because the first one has finished.
        controller = Robolectric.buildActivity(RechargeActivity.class, open).setup();
        RechargeActivity again = controller.get();
        ((EditText) again.findViewById(R.id.et_total_money)).setText("50");
        click(again, R.id.relative_wechat);
        click(again, R.id.btn_next);
        idleUntil(() -> count(post("orders/token/orderList.json", "{\"pageNo\":\"1\",\"pageSize\":\"10\",\"payStatus\":\"2\"}"), "充值") == 3
                && !again.isLoading());
        // This time the order is marked paid before the resume, so the return check finds it paid.
        MeEndpoints.markOrderPaid(server, null);
        controller.pause().resume();
        idleUntil(again::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The balance grows from 721.70 by the 50 recharged, to 771.70.
        assertTrue(get("user/token/get.json").contains("\"availableBalance\":\"771.70\""));
    }

    @Test
    public void ordersNarrowByFiltersAndOpenDetail() throws Exception {
        logIn(1);
        // A 998 recharge paid with payType "02" is added; the detail screen later shows it as an
        // Alipay payment of ￥998.00.
        post("pay/token/unifiedorder.json", "{\"title\":\"充值\",\"totalFee\":\"998\",\"payType\":\"02\"}");
        MeEndpoints.markOrderPaid(server, null);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, started(openMeTab(), R.id.linear_order)).setup().get();
        RecyclerView list = recycler(orders, R.id.prrcv_order_list);
        // The order list starts with 3 orders. Each filter that follows narrows the stub's answer:
        // by time to 2, by paid status to 1, and by order type to none.
        idleUntil(() -> list.getAdapter().getItemCount() == 3);

        pickFilter(orders, R.id.linear_time, 1);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        pickFilter(orders, R.id.linear_pay_status, 2);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已支付", text(orders, R.id.tv_pay_status));
        pickFilter(orders, R.id.linear_order_type, 2);
        idleUntil(() -> orders.findViewById(R.id.lienar_no_data).getVisibility() == View.VISIBLE);
        // Setting order type back to position 0 brings back the single paid order, with the list
        // visible again.
        pickFilter(orders, R.id.linear_order_type, 0);
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getVisibility() == View.VISIBLE);

        layout(list);
        // The list has to be laid out first, or it has no child views to click.
        list.getChildAt(0).findViewById(R.id.linear_item).performClick();
        Intent open = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        idleUntil(() -> text(detail, R.id.tv_oay_status).length() > 0);
        assertEquals("已支付", text(detail, R.id.tv_oay_status));
        assertEquals("充值", text(detail, R.id.tv_company));
        assertEquals("支付宝支付￥998.00", text(detail, R.id.tv_pay_detail));
        // The detail screen shows the number it was given in the "order_no" extra.
        assertEquals(open.getStringExtra("order_no"), text(detail, R.id.tv_order_no));
    }

    @Test
    public void messagesByTabAndTapMarksRead() throws Exception {
        logIn(1);
        // Tapping the unread badge on the me tab opens the message screen.
        MessageAcitivty messages = Robolectric.buildActivity(MessageAcitivty.class, started(openMeTab(), R.id.tv_bage)).setup().get();
        RecyclerView personal = recycler(messages, R.id.prrcv_report_list);
        idleUntil(() -> personal.getAdapter().getItemCount() == 2);
        layout(personal);
        // An unread message shows a dot on its row.
        TextView dot = personal.getChildAt(0).findViewById(R.id.tv_oval);
        assertEquals(View.VISIBLE, dot.getVisibility());
        personal.getChildAt(0).findViewById(R.id.linear_item).performClick();
        // Opening a message marks it read on the stub, whose unread count falls to 3.
        idleUntil(() -> get("user/token/get.json").contains("\"messageNum\":3"));
        // The list is laid out again on every poll, because the read state reaches the row only
        // when the adapter rebinds it.
        idleUntil(() -> {
            layout(personal);
            return personal.getChildAt(0).findViewById(R.id.tv_oval).getVisibility() != View.VISIBLE;
        });
        // The system tab is taken as the fragment manager's second fragment, so this depends on
        // the order the screen adds its tabs.
        Fragment system = messages.getSupportFragmentManager().getFragments().get(1);
        RecyclerView systemList = recycler(system.getView(), R.id.prrcv_report_list);
        idleUntil(() -> systemList.getAdapter().getItemCount() == 2);
    }

    @Test
    public void settingsNotifySwitchVersionCacheHelpAboutAndLogout() throws Exception {
        logIn(1);
        AppCompatActivity main = openMeTab();
        // The me tab loads before settings opens; 2 orders here, against 3 in the first test,
        // which adds one paid order.
        idleUntil(() -> "2".equals(text(main, R.id.tv_order)));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started(main, R.id.relative_setting)).setup().get();
        CheckBox notify = settings.findViewById(R.id.check_notifi_use);
        // Notifications start switched on. Unchecking saves isMessage "0" both in the cached user
        // info and on the stub.
        assertTrue(notify.isChecked());
        notify.setChecked(false);
        idleUntil(() -> "0".equals(AppUtil.getUserInfo(context).getIsMessage()));
        assertTrue(get("user/token/get.json").contains("\"isMessage\":\"0\""));

        click(settings, R.id.relative_update_version);
        // The confirm dialog is polled until it shows with the upgrade text for version 1.1.0,
        // since the version check answers asynchronously.
        idleUntil(() -> prompt() != null && "当前最新版本是1.1.0是否升级？".equals(((TextView) prompt().findViewById(R.id.tv_content)).getText().toString()));
        prompt().findViewById(R.id.tv_confirm).performClick();
        Intent download = shadowOf(settings).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        // A started service does not run under Robolectric, so DownloadService is built and given
        // one start command (flags 0, startId 1) by hand.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        idleUntil(() -> {
            // The service starts the installer from the application context, so the application's
            // started activities are peeked until a VIEW intent appears.
            Intent next = shadowOf((Application) context).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        // This call takes the intent the peek only looked at; its type is the APK MIME type.
        assertEquals("application/vnd.android.package-archive", shadowOf((Application) context).getNextStartedActivity().getType());

        click(settings, R.id.relative_clear_data);
        prompt().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "缓存已清除".equals(ShadowToast.getTextOfLatestToast()));

        click(settings, R.id.relative_user_help);
        Intent help = shadowOf(settings).getNextStartedActivity();
        assertEquals(HTMLActivity.class.getName(), help.getComponent().getClassName());
        // Help opens the HTML screen with type "1".
        assertEquals("1", help.getStringExtra("type"));
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, started(settings, R.id.relative_about_us)).setup().get();
        // The about screen shows version "1.0.0", while the update dialog offered 1.1.0.
        assertEquals("1.0.0", text(about, R.id.tv_version));

        click(settings, R.id.tv_logout);
        prompt().findViewById(R.id.tv_confirm).performClick();
        idle();
        // After confirming logout, the stored user_id is cleared at once. The stub's token is
        // cleared only when the logout request lands, so that is awaited last.
        assertNull(PreferencesUtils.getString(context, "user_id"));
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("is_start_main", false));
        idleUntil(() -> user.token == null);
    }

    @Test
    public void shareTheAppReportsTheResult() throws Exception {
        logIn(1);
        AppCompatActivity main = openMeTab();
        click(main, R.id.relative_share);
        // The share dialog is found by its WeChat button; picking WeChat reports success by toast
        // and dismisses the dialog.
        Dialog share = shown(R.id.tv_wechat);
        assertTrue(share.isShowing());
        share.findViewById(R.id.tv_wechat).performClick();
        idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!share.isShowing());
    }

    @Test
    public void pushNotificationOfAMessageOpensTheMessages() {
        // No login is needed. The broadcast built by opened carries a message-type 2 payload and
        // must lead to the message screen.
        context.sendBroadcast(opened("{\"messageType\":2}"));
        idle();
        Intent started = shadowOf((Application) context).getNextStartedActivity();
        assertEquals(MessageAcitivty.class.getName(), started.getComponent().getClassName());
        // The screen is started from a non-activity context, which Android requires to carry
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /** The confirm dialog (SettingPromptDialog) on show. */
    private static Dialog prompt() {
        return shown(R.id.tv_content);
    }

    /** Taps the view with this id in the dialog on show that holds it. */
    private static void tapInDialog(int id) {
        // If no dialog holds the id, shown returns null and this throws a NullPointerException.
        shown(id).findViewById(id).performClick();
    }

    /**
     * The newest dialog on show that holds a view with this id; the home tab's popup banner may
     * come up over the me tab at any time, so "the latest dialog" is not always the one tapped.
     */
    private static Dialog shown(int id) {
        // Every dialog ever shown is scanned in order, keeping the last that is still showing and
        // holds the view, so the newest match wins; with no match the result is null.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                found = dialog;
            }
        }
        return found;
    }

    /** Picks the item at position in the filter popup that the tab opens. */
    private static void pickFilter(Activity activity, int tab, int position) {
        click(activity, tab);
        // The popup is the latest one known to the application's shadow, so the filter tab has to
        // be clicked just before.
        PopupWindow popup = shadowOf((Application) activity.getApplicationContext()).getLatestPopupWindow();
        RecyclerView items = popup.getContentView().findViewById(R.id.recyc_sel);
        // The popup's list gets no child views until it is laid out, so position would find
        // nothing.
        layout(items);
        items.getChildAt(position).findViewById(R.id.relative_order_type).performClick();
        idle();
        // Picking an item must dismiss the popup; the next filter then opens a fresh one.
        assertTrue(!popup.isShowing());
    }

    /** Scrolls a short list window to its end, as a finger does. */
    private static void scrollToEnd(RecyclerView list) {
        // The list is given a fixed 1080×600 window so it lays out only a few rows, leaving
        // something below to scroll to.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        // It is laid out before and after the jump to the top, so the scroll starts from the first
        // row.
        list.scrollToPosition(0);
        list.layout(0, 0, 1080, 600);
        // Scrolling 100000 pixels goes far past any content, reaching the last row the way a fling
        // does, so the list's load-more fires; idling then runs the request.
        list.scrollBy(0, 100000);
        idle();
    }

    private String get(String path) {
        // A read is the same stub call with an empty JSON body.
        return post(path, "{}");
    }
}
