/*
 * Drives the tender screens, one job per test, against the stub server. Activities are launched or
 * built, taps are made on real views, and results are checked both on screen and by asking the
 * same server through post(). Tests also write to the server and to user.data directly, to seed
 * favourites, addresses and subscriptions. Replies arrive asynchronously, so list checks wait with
 * idleUntil on the adapter's item count instead of reading once. The private helpers at the end
 * find fragments and texts, fill the subscription form, and hand filter screens' results back to
 * the list that opened them.
 */
package com.welvirex.creditReport;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirex.creditReport.stubserver.BiddingEndpoints;
import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.ui.bidding.AddSubActivity;
import com.welvirex.creditReport.ui.bidding.BidEmailActivity;
import com.welvirex.creditReport.ui.bidding.BiddingDetailActivity;
import com.welvirex.creditReport.ui.bidding.BinddingActivity;
import com.welvirex.creditReport.ui.bidding.BinddingFragment;
import com.welvirex.creditReport.ui.bidding.BinddingFilterActivity;
import com.welvirex.creditReport.ui.bidding.BinddingResultActivity;
import com.welvirex.creditReport.ui.bidding.FavoriteFilterActivity;
import com.welvirex.creditReport.ui.bidding.MyFavoriteFragment;
import com.welvirex.creditReport.ui.bidding.HistoryPushFragment;
import com.welvirex.creditReport.ui.bidding.SubBiddingDetailActivity;
import com.welvirex.creditReport.ui.bidding.SubDetailActivity;
import com.welvirex.creditReport.ui.bidding.SubPushActivity;
import com.welvirex.creditReport.ui.bidding.SubPushFilterActivity;
import com.welvirex.creditReport.ui.bidding.TodayPushFragment;
import com.welvirex.creditReport.ui.bidding.SubFragment;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tender information: search, details, favourites, e-mails, subscriptions and the tenders they
 * push, each job from its screen against the stub server, as an enterprise user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class BiddingJobsTest extends LoginHomeSupport {

    /**
     * Runs before each test, so none of the jobs below goes through a login screen itself.
     */
    @Before
    public void setUp() {
        logIn(2);
    }

    @Test
    public void sectionOpensOnSearchWithTheHotKeywords() throws Exception {
        BinddingActivity activity = launch(BinddingActivity.class, null);
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof BinddingFragment);
        LinearLayout hot = activity.findViewById(R.id.lienar_hot_search);
        // The hot keywords come from the server, so the test waits until all four chips exist
        // before it reads the first one.
        idleUntil(() -> chips(hot).size() == 4);
        assertEquals("医疗设备", chips(hot).get(0));
    }

    @Test
    public void searchChecksKeywordKeepsHistoryAndListsResults() throws Exception {
        BinddingActivity activity = launch(BinddingActivity.class, null);
        EditText input = activity.findViewById(R.id.et_search);
        input.setText("  ");
        click(activity, R.id.tv_search);
        assertEquals("请输入搜索关键字！", latestToast());
        // A 51-element char array of '\0', with every '\0' replaced, gives a keyword of 51
        // characters, one more than the limit in the message.
        input.setText(new String(new char[51]).replace('\0', '标'));
        click(activity, R.id.tv_search);
        assertEquals("搜索关键字不能超过50个字！", latestToast());
        // Neither rejected search may have started the result screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // nine searches: the history keeps the newest eight
        for (int i = 1; i <= 9; i++) {
            input.setText("关键字" + i);
            click(activity, R.id.tv_search);
        }
        // Only the first of the nine started intents is checked. Clearing the rest keeps them out
        // of later getNextStartedActivity calls in this test.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BinddingResultActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).clearNextStartedActivities();
        // A second BinddingActivity reads the stored history back. With nine searches made, only
        // 关键字1, the oldest, is gone.
        BinddingActivity again = launch(BinddingActivity.class, null);
        List<String> history = chips(again.findViewById(R.id.lienar_search_key));
        assertEquals(8, history.size());
        assertTrue(history.contains("关键字9") && !history.contains("关键字1"));

        // The result screen is launched directly with a search_key extra, not through the search
        // box.
        Intent search = new Intent(context, BinddingResultActivity.class).putExtra("search_key", "道路工程");
        BinddingResultActivity result = launch(BinddingResultActivity.class, search);
        PullToRefreshRecycleView list = result.findViewById(R.id.prrcv_bindding_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("搜索到1条招标数据", text(result, R.id.tv_total));
        // Rows of a RecyclerView exist only after a layout pass, so the list is laid out before
        // findViewById looks for a row view.
        layout(result);
        // Search results hide the read marker; in the push list it shows until the tender has been
        // opened.
        assertEquals(View.GONE, list.findViewById(R.id.tv_is_read).getVisibility());

        // after a load-more, switching to full text starts again from page 1
        result.onLoadMore();
        click(result, R.id.relative_all_search);
        // Waiting for exactly 2 checks that the list was rebuilt; rows kept from the earlier
        // load-more would leave a different count.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // the filter screen: 四川, every type, the last 30 days
        click(result, R.id.tv_filter);
        Intent toFilter = shadowOf(result).getNextStartedActivity();
        // Filter screens are launched by hand from the intent the result screen started, and their
        // results are fed back with receiveResult, because under Robolectric one activity's result
        // does not reach another by itself.
        BinddingFilterActivity filter = launch(BinddingFilterActivity.class, toFilter);
        layout(filter);
        clickText(filter.findViewById(R.id.recycler_location), "四川");
        clickText(filter.findViewById(R.id.recycler_time), "最近1月");
        click(filter, R.id.tv_confirm);
        // This filter returns the province as a numeric code, while the favourites filter below
        // returns its name.
        assertEquals("510000", shadowOf(filter).getResultIntent().getStringExtra("location"));
        shadowOf(result).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // After the result is received, the screen reloads and finds one tender for 四川 in the last
        // month.
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("搜索到1条招标数据", text(result, R.id.tv_total));
    }

    @Test
    public void detailFavouritesSharesAndReturnsTheState() throws Exception {
        Intent intent = new Intent(context, BiddingDetailActivity.class).putExtra("tran_no", "T1001").putExtra("bid_item", "");
        BiddingDetailActivity activity = launch(BiddingDetailActivity.class, intent);
        // The title appearing is the sign that the detail reply has arrived; type and location
        // come from the same reply.
        idleUntil(() -> "上海市第一人民医院医疗设备采购公告".equals(text(activity, R.id.tv_title)));
        assertEquals("采购公告", text(activity, R.id.tv_type));
        assertEquals("上海", text(activity, R.id.tv_location));

        click(activity, R.id.img_favorite);
        idleUntil(() -> activity.findViewById(R.id.tv_favorited).getVisibility() == View.VISIBLE);
        // The favourite is checked on the server's favourite list, not only by the icons swapping.
        assertTrue(post("bid/token/favorite_list.json", "{}").contains("T1001"));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(activity).clickMenuItem(R.id.menu_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        // Waits on the server's log count, because both entries are written by asynchronous
        // requests after the dialog tap.
        idleUntil(() -> BiddingEndpoints.shareLogs(user).size() == 2);
        // "6" for choosing a platform, "1" when WeChat reports the share done
        String logs = BiddingEndpoints.shareLogs(user).toString();
        assertTrue(logs, logs.contains("channel=6") && logs.contains("channel=1") && logs.contains("listTitle=上海市第一人民医院医疗设备采购公告"));

        click(activity, R.id.tv_favorited);
        idleUntil(() -> activity.findViewById(R.id.img_favorite).getVisibility() == View.VISIBLE);
        assertTrue(!post("bid/token/favorite_list.json", "{}").contains("T1001"));
        activity.onBackPressed();
        // Back returns result code 102 with a status extra, which is 0 after favouriting and then
        // removing. The push-list test feeds the same code back to its list to update the row.
        assertEquals(102, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("status", -1));
    }

    @Test
    public void favouritesFilterCancelOneAndDeleteAll() throws Exception {
        // Twelve favourites, T1001 to T1012, are seeded through the server, so the list has a
        // first page of 10 and a second page of 2.
        for (int id = 1001; id <= 1012; id++) {
            post("bid/token/favorite_save.json", "{\"refId\":\"T" + id + "\"}");
        }
        Intent intent = new Intent(context, BinddingActivity.class).putExtra("bid_type", 2);
        BinddingActivity activity = launch(BinddingActivity.class, intent);
        MyFavoriteFragment fragment = fragment(activity, MyFavoriteFragment.class);
        PullToRefreshRecycleView list = fragment.getView().findViewById(R.id.prrcv_binding_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // back from a detail after a load-more: the list reloads from page 1, nothing twice
        fragment.onLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // onResume is called directly rather than by driving the lifecycle; the count falling from
        // 12 back to 10 is what shows the reload.
        fragment.onResume();
        idleUntil(() -> list.getAdapter().getItemCount() == 10);

        fragment.getView().findViewById(R.id.tv_filter).performClick();
        Intent toFilter = shadowOf(activity).getNextStartedActivity();
        FavoriteFilterActivity filter = launch(FavoriteFilterActivity.class, toFilter);
        layout(filter);
        clickText(filter.findViewById(R.id.recycler_type), "采购公告");
        clickText(filter.findViewById(R.id.recycler_location), "上海");
        click(filter, R.id.tv_confirm);
        // Unlike the search filter, this one returns the province by name.
        assertEquals("上海", shadowOf(filter).getResultIntent().getStringExtra("location"));
        shadowOf(activity).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Of the twelve seeded tenders, two are a 采购公告 in 上海.
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        layout(activity);
        // The row's button opens a PopupWindow. The second tv_cancel_favorite is the confirm
        // inside that popup, reached through Robolectric's latest popup window.
        list.findViewById(R.id.tv_cancel_favorite).performClick();
        ((android.widget.PopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow())
                .getContentView().findViewById(R.id.tv_cancel_favorite).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // pageSize 20 fetches everything in one page: 12 seeded, minus the one removed, leaves 11.
        assertEquals(11, count(post("bid/token/favorite_list.json", "{\"pageSize\":\"20\"}"), "favoriteId"));

        // tv_chear asks for confirmation in a dialog; idle() runs first so that dialog exists
        // before getLatestDialog reads it.
        fragment.getView().findViewById(R.id.tv_chear).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> fragment.getView().findViewById(R.id.lienar_no_data).getVisibility() == View.VISIBLE);
        // Every favourite is gone from the server, not only the two the 上海 采购公告 filter was
        // showing.
        assertEquals(0, count(post("bid/token/favorite_list.json", "{}"), "favoriteId"));
    }

    @Test
    public void emailsAddCheckEditAndPick() throws Exception {
        ActivityController<BidEmailActivity> controller = Robolectric.buildActivity(BidEmailActivity.class).setup();
        BidEmailActivity activity = controller.get();
        // The test starts with no addresses, so the empty-state view shows, and its button is how
        // the first address is added.
        idleUntil(() -> activity.findViewById(R.id.lienar_no_data).getVisibility() == View.VISIBLE);

        click(activity, R.id.btn_no_data_submit);
        // This is the EmailEditDialog; the activity's confirm listener checks the address before
        // anything is saved.
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_name)).setText("采购部");
        ((EditText) add.findViewById(R.id.et_email)).setText("buyer@example");
        add.findViewById(R.id.tv_confirm).performClick();
        // buyer@example is rejected and the dialog stays open, so the same fields are corrected
        // and confirmed again below.
        assertEquals("请输入正确的邮箱格式！", latestToast());
        ((EditText) add.findViewById(R.id.et_email)).setText("buyer@example.com");
        add.findViewById(R.id.tv_confirm).performClick();
        PullToRefreshRecycleView list = activity.findViewById(R.id.prrcv_email_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(post("useremail/token/list.json", "{}").contains("buyer@example.com"));

        click(activity, R.id.btn_comfrim);
        // Confirming with no row ticked shows this prompt instead of finishing.
        assertEquals("请选择一个邮箱", latestToast());
        layout(activity);
        // Tapping the row's name opens the edit dialog filled from that row; only the address is
        // changed.
        list.findViewById(R.id.tv_name).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_email)).setText("tender@example.com");
        edit.findViewById(R.id.tv_confirm).performClick();
        // The layout is repeated inside the condition because the row is rebound only after the
        // update's reply arrives.
        idleUntil(() -> {
            layout(activity);
            return "tender@example.com".equals(((TextView) list.findViewById(R.id.tv_email)).getText().toString());
        });
        assertTrue(post("useremail/token/list.json", "{}").contains("tender@example.com"));

        // Ticks the only row.
        list.findViewById(R.id.tv_select).performClick();
        // a pull to refresh redraws the rows unticked, and drops the pick with them
        list.setRefreshing(true);
        // setRefreshing(true) first, as a real swipe would do, so the wait below ends only once
        // the activity turns the indicator off after reloading.
        activity.onPullRefresh();
        idleUntil(() -> !list.isRefreshing());
        click(activity, R.id.btn_comfrim);
        // Still open, because confirm had no ticked address to return.
        assertTrue(!activity.isFinishing());
        layout(activity);
        list.findViewById(R.id.tv_select).performClick();
        // an address added above the ticked row: the pick moves down with its row
        shadowOf(activity).clickMenuItem(R.id.menu_add_email);
        Dialog more = ShadowDialog.getLatestDialog();
        ((EditText) more.findViewById(R.id.et_name)).setText("法务");
        ((EditText) more.findViewById(R.id.et_email)).setText("legal@example.com");
        more.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        click(activity, R.id.btn_comfrim);
        // The result carries the address of the row ticked before the add, and its emailId must be
        // one the server lists.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("tender@example.com", shadowOf(activity).getResultIntent().getStringExtra("email"));
        assertTrue(post("useremail/token/list.json", "{}").contains(shadowOf(activity).getResultIntent().getStringExtra("emailId")));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addPaidSubscriptionUnpaidThenPaid() throws Exception {
        // Seeds one address on the server and keeps its emailId to fill the form with.
        String emailId = emailId(post("useremail/token/add.json", "{\"email\":\"a@example.com\",\"name\":\"a\",\"isDefault\":\"0\"}"));
        ActivityController<AddSubActivity> controller = Robolectric.buildActivity(AddSubActivity.class).setup();
        AddSubActivity activity = controller.get();
        RecyclerView plans = activity.findViewById(R.id.recycler_time);
        // Three plans loaded means the price data is in. The pay section shows because this user
        // has no isVip flag; the next test sets it and the section is hidden.
        idleUntil(() -> plans.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_pay).getVisibility());

        click(activity, R.id.tv_add_sub);
        // An empty form is refused on the keyword first.
        assertEquals("请输入关键字！", latestToast());
        fillSubscription(activity, emailId);
        clickText(activity.findViewById(R.id.recycler_location), "北京");
        // 江苏 and 山东 from fillSubscription plus 北京 make three regions, so 上海 as a fourth is
        // refused. Tapping 北京 again removes it, leaving two.
        clickText(activity.findViewById(R.id.recycler_location), "上海");
        assertEquals("最多只能选择三个不同的地区！", latestToast());
        clickText(activity.findViewById(R.id.recycler_location), "北京");

        click(activity, R.id.tv_add_sub);
        // For this user, submitting opens the pay dialog instead of saving the subscription.
        Dialog pay = ShadowDialog.getLatestDialog();
        // Alipay, then back to WeChat: WeChat is the one paid with
        pay.findViewById(R.id.check_ali).performClick();
        pay.findViewById(R.id.check_chat).performClick();
        // linear_pay inside the dialog is the pay button; the order, not the subscription, is
        // created by it.
        pay.findViewById(R.id.linear_pay).performClick();
        // Waits for exactly one order on the stub user and for the screen to stop loading, as
        // paying sends several requests in turn.
        idleUntil(() -> post("bid/token/subscription_list.json", "{}").contains("result") && ordersOf(user) == 1 && !activity.isLoading());
        // one keyword, every type, two regions, plan 一个月 (10 at full price), rule "01" 9折: 10 x 4 x 2 x 0.9
        assertEquals("72.0", ((List<Map<String, String>>) user.data.get("bidSubOrders")).get(0).get("totalFee"));
        // back from WeChat unpaid: the order query answers and the screen stays
        controller.pause().resume();
        idleUntil(() -> !activity.isLoading());
        assertTrue(!activity.isFinishing());
        // No subscription exists while the order is unpaid.
        assertEquals(0, BiddingEndpoints.subscriptions(user).size());

        // Marks the order paid on the server; the next resume queries it again, and this time the
        // screen finishes.
        BiddingEndpoints.markLastSubOrderPaid(server, user.userId);
        controller.pause().resume();
        idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("订阅成功", latestToast());
        Map<String, String> sub = BiddingEndpoints.subscriptions(user).get(0);
        assertEquals("疫苗", sub.get("keyword"));
        // Region codes are joined with a comma in the order picked, 江苏 then 山东; 北京 is absent after
        // its second tap, and 全部 is stored as tenderType 0.
        assertEquals("320000,370000", sub.get("district"));
        assertEquals("0", sub.get("tenderType"));
    }

    @Test
    public void subscriptionsFreeForVipListDetailEditAndDelete() throws Exception {
        // With isVip on the stub user the plan is free: the pay section is hidden and submitting
        // saves at once.
        user.data.put("isVip", 1);
        String emailId = emailId(post("useremail/token/add.json", "{\"email\":\"a@example.com\",\"name\":\"a\",\"isDefault\":\"0\"}"));
        post("useremail/token/add.json", "{\"email\":\"b@example.com\",\"name\":\"b\",\"isDefault\":\"0\"}");
        AddSubActivity add = launch(AddSubActivity.class, null);
        idleUntil(() -> ((RecyclerView) add.findViewById(R.id.recycler_time)).getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, add.findViewById(R.id.linear_pay).getVisibility());
        fillSubscription(add, emailId);
        click(add, R.id.tv_add_sub);
        idleUntil(add::isFinishing);
        assertEquals(2, shadowOf(add).getResultCode());

        Intent intent = new Intent(context, BinddingActivity.class).putExtra("bid_type", 1);
        BinddingActivity activity = launch(BinddingActivity.class, intent);
        SubFragment fragment = fragment(activity, SubFragment.class);
        PullToRefreshRecycleView list = fragment.getView().findViewById(R.id.prrcv_subscribe_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        layout(activity);
        // One today and two in history; the push test shows the same counts as rows for this
        // keyword.
        assertEquals("1", ((TextView) list.findViewById(R.id.tv_today_num)).getText().toString());
        assertEquals("2", ((TextView) list.findViewById(R.id.tv_history_num)).getText().toString());

        // cancel from the list after the confirm, then subscribe again
        list.findViewById(R.id.tv_cancel_sub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> "已取消".equals(((TextView) list.findViewById(R.id.tv_status)).getText().toString()));
        // The server marks a cancelled subscription with status 2 and an active one with 1,
        // matching the labels on the row.
        assertEquals("2", BiddingEndpoints.subscriptions(user).get(0).get("status"));
        // A second tap on the same button subscribes again, with no confirm dialog this time.
        list.findViewById(R.id.tv_cancel_sub).performClick();
        idleUntil(() -> "订阅中".equals(((TextView) list.findViewById(R.id.tv_status)).getText().toString()));
        assertEquals("1", BiddingEndpoints.subscriptions(user).get(0).get("status"));

        String subsId = BiddingEndpoints.subscriptions(user).get(0).get("subsId");
        Intent open = new Intent(context, SubDetailActivity.class).putExtra("sub_id", subsId).putExtra("position", 0);
        SubDetailActivity detail = launch(SubDetailActivity.class, open);
        idleUntil(() -> "疫苗".equals(text(detail, R.id.tv_key)));
        // The codes 320000 and 370000 show as province names joined by a slash.
        assertEquals("江苏/山东", text(detail, R.id.tv_location));
        assertEquals("订阅中", text(detail, R.id.tv_status));
        click(detail, R.id.relative_keyword);
        Dialog keywords = ShadowDialog.getLatestDialog();
        ((com.welvirex.creditReport.widget.WelvirexRelativeLayout) keywords.findViewById(R.id.welvirex_key_2)).editText.setText("冷链");
        keywords.findViewById(R.id.tv_save).performClick();
        idleUntil(() -> "疫苗,冷链".equals(BiddingEndpoints.subscriptions(user).get(0).get("keyword")));

        click(detail, R.id.relative_eamil);
        // emailId() takes the first emailId in the list reply; the wait checks that the
        // subscription now points to it.
        String other = emailId(post("useremail/token/list.json", "{}"));
        // The picker's result is fed back by hand, with the same extras BidEmailActivity returns.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("emailId", other).putExtra("email", "b@example.com"));
        idleUntil(() -> other.equals(BiddingEndpoints.subscriptions(user).get(0).get("emailId")));

        click(detail, R.id.tv_delete_sub);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idleUntil(detail::isFinishing);
        // The server list is empty afterwards, so the delete reached the server and not only this
        // screen.
        assertEquals(SubDetailActivity.RESULT_DELETED, shadowOf(detail).getResultCode());
        assertEquals(0, BiddingEndpoints.subscriptions(user).size());

        // back from adding one after a second page: the list reloads from the first page
        for (int i = 0; i < 11; i++) {
            // Eleven free subscriptions give a first page of 10 and a second page of 1.
            subscribeFree("关键字" + i, "320000");
        }
        fragment.onPullRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        fragment.onLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() == 11);
        subscribeFree("关键字11", "320000");
        // onActivityResult is called directly with REQUEST_ADD_SUB, as on return from the add
        // screen. A count of 10 instead of 12 shows a reload from page 1.
        fragment.onActivityResult(SubFragment.REQUEST_ADD_SUB, Activity.RESULT_OK, null);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void pushedTendersTodayHistoryReadAndDetail() throws Exception {
        // One subscription for two regions; the push screen gets their names through the district
        // extra.
        subscribeFree("疫苗", "320000,370000");
        String subsId = BiddingEndpoints.subscriptions(user).get(0).get("subsId");
        Intent intent = new Intent(context, SubPushActivity.class).putExtra("sub_id", subsId).putExtra("key_word", "疫苗")
                .putExtra("district", "江苏,山东").putExtra("type", "2");
        SubPushActivity activity = launch(SubPushActivity.class, intent);
        PullToRefreshRecycleView today = fragment(activity, TodayPushFragment.class).getView().findViewById(R.id.prrcv_push_list);
        PullToRefreshRecycleView history = fragment(activity, HistoryPushFragment.class).getView().findViewById(R.id.prrcv_push_list);
        // The two fragments load separately, so the wait covers both counts.
        idleUntil(() -> today.getAdapter().getItemCount() == 1 && history.getAdapter().getItemCount() == 2);

        layout(activity);
        // findViewById returns the first matching row in the tree, here the one for T1002.
        history.findViewById(R.id.linear_bindding).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubBiddingDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("T1002", started.getStringExtra("tran_no"));
        SubBiddingDetailActivity detail = launch(SubBiddingDetailActivity.class, started);
        idleUntil(() -> "江苏省疾控中心百白破疫苗采购结果公告".equals(text(detail, R.id.tv_title)));
        assertEquals("结果公告", text(detail, R.id.tv_type));

        // the filter screen: 采购公告 only (T1010 of the two)
        HistoryPushFragment historyFragment = fragment(activity, HistoryPushFragment.class);
        historyFragment.getView().findViewById(R.id.tv_filter).performClick();
        Intent toFilter = shadowOf(activity).getNextStartedActivity();
        SubPushFilterActivity filter = launch(SubPushFilterActivity.class, toFilter);
        layout(filter);
        clickText(filter.findViewById(R.id.recycler_type), "采购公告");
        click(filter, R.id.tv_confirm);
        shadowOf(activity).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        idleUntil(() -> history.getAdapter().getItemCount() == 1);
        // opened again, reset clears the choice
        historyFragment.getView().findViewById(R.id.tv_filter).performClick();
        Intent again = shadowOf(activity).getNextStartedActivity();
        SubPushFilterActivity filter2 = launch(SubPushFilterActivity.class, again);
        // Reset and then confirm return an empty choice, which brings both rows back.
        click(filter2, R.id.tv_reset);
        click(filter2, R.id.tv_confirm);
        shadowOf(activity).receiveResult(again, Activity.RESULT_OK, shadowOf(filter2).getResultIntent());
        idleUntil(() -> history.getAdapter().getItemCount() == 2);

        // the read-status filter: only the tender just read
        fragment(activity, HistoryPushFragment.class).getView().findViewById(R.id.linear_status).performClick();
        // The read-status choice lives in a PopupWindow, so the text is searched in the popup's
        // content view.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "已读");
        idleUntil(() -> history.getAdapter().getItemCount() == 1);
    }

    @Test
    public void pushedTenderFromTheSubscriptionListFavouritedAndShared() throws Exception {
        subscribeFree("医疗设备", "");
        Intent intent = new Intent(context, BinddingActivity.class).putExtra("bid_type", 1);
        BinddingActivity section = launch(BinddingActivity.class, intent);
        PullToRefreshRecycleView subs = fragment(section, SubFragment.class).getView().findViewById(R.id.prrcv_subscribe_list);
        idleUntil(() -> subs.getAdapter().getItemCount() == 1);
        layout(section);
        // Tapping the today count opens the push screen; the assertion below checks that it starts
        // on tab 0.
        subs.findViewById(R.id.linear_today_push).performClick();
        Intent toPush = shadowOf(section).getNextStartedActivity();
        // Built with a controller so that the screen can be torn down at the end of the test.
        ActivityController<SubPushActivity> controller = Robolectric.buildActivity(SubPushActivity.class, toPush).setup();
        SubPushActivity push = controller.get();
        assertEquals(0, ((android.support.v4.view.ViewPager) push.findViewById(R.id.vp_push)).getCurrentItem());
        PullToRefreshRecycleView today = fragment(push, TodayPushFragment.class).getView().findViewById(R.id.prrcv_push_list);
        idleUntil(() -> today.getAdapter().getItemCount() == 1);

        layout(push);
        // The unread marker shows on the new row; it is hidden once the detail's result comes back
        // below.
        assertEquals(View.VISIBLE, today.findViewById(R.id.tv_is_read).getVisibility());
        today.findViewById(R.id.linear_bindding).performClick();
        Intent toDetail = shadowOf(push).getNextStartedActivity();
        SubBiddingDetailActivity detail = launch(SubBiddingDetailActivity.class, toDetail);
        // A filled tv_time is the sign that the detail reply has arrived.
        idleUntil(() -> !text(detail, R.id.tv_time).isEmpty());
        assertEquals("上海市第一人民医院医疗设备采购公告", text(detail, R.id.tv_title));
        click(detail, R.id.img_favorite);
        idleUntil(() -> detail.findViewById(R.id.tv_favorited).getVisibility() == View.VISIBLE);
        assertTrue(post("bid/token/favorite_list.json", "{}").contains("T1001"));

        shadowOf(detail.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(detail).clickMenuItem(R.id.menu_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        idleUntil(() -> BiddingEndpoints.shareLogs(user).size() == 2);
        String logs = BiddingEndpoints.shareLogs(user).toString();
        // The log for a pushed tender also carries its tenderType from the loaded detail.
        assertTrue(logs, logs.contains("channel=1") && logs.contains("tenderType=1"));
        // a tender the server no longer has: sharing it still logs, without date and type
        SubBiddingDetailActivity gone = launch(SubBiddingDetailActivity.class, new Intent(toDetail).putExtra("tran_no", "T9999"));
        // The detail for T9999 fails with this message; sharing it still writes two more logs,
        // four in all.
        waitForToast("标讯不存在");
        shadowOf(gone).clickMenuItem(R.id.menu_share);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_wechat).performClick();
        idleUntil(() -> BiddingEndpoints.shareLogs(user).size() == 4);

        // back on the list the row is read and favourited
        detail.onBackPressed();
        // The detail's back result, code 102 with its intent, is handed to the push screen, which
        // then updates the row.
        shadowOf(push).receiveResult(toDetail, 102, shadowOf(detail).getResultIntent());
        layout(push);
        assertEquals(View.GONE, today.findViewById(R.id.tv_is_read).getVisibility());
        assertEquals(View.VISIBLE, today.findViewById(R.id.tv_favorited).getVisibility());
        // Torn down through the controller that built it.
        controller.pause().stop().destroy();
    }

    @Test
    public void pushFilterBySearchTypeProvinceAndDates() throws Exception {
        subscribeFree("医疗设备", "");
        String subsId = BiddingEndpoints.subscriptions(user).get(0).get("subsId");
        Intent intent = new Intent(context, SubPushActivity.class).putExtra("sub_id", subsId).putExtra("key_word", "医疗设备")
                .putExtra("district", "全国").putExtra("type", "2");
        ActivityController<SubPushActivity> controller = Robolectric.buildActivity(SubPushActivity.class, intent).setup();
        SubPushActivity activity = controller.get();
        HistoryPushFragment fragment = fragment(activity, HistoryPushFragment.class);
        PullToRefreshRecycleView history = fragment.getView().findViewById(R.id.prrcv_push_list);
        // full text finds T1005 too, whose title does not name the keyword
        idleUntil(() -> history.getAdapter().getItemCount() == 3);

        SubPushFilterActivity filter = openPushFilter(activity, fragment);
        clickText(filter.findViewById(R.id.recycler_search_type), "标题搜索");
        confirmPushFilter(activity, filter);
        // Title search keeps only the two tenders whose titles contain the keyword.
        idleUntil(() -> history.getAdapter().getItemCount() == 2);

        // the choice stays when the filter opens again
        filter = openPushFilter(activity, fragment);
        clickText(filter.findViewById(R.id.recycler_location), "浙江");
        // Adding 浙江 to the kept title search narrows two rows to one.
        assertEquals("浙江", confirmPushFilter(activity, filter).getStringExtra("location"));
        idleUntil(() -> history.getAdapter().getItemCount() == 1);

        // from 30 days ago to yesterday, full text again: T1005 only
        filter = openPushFilter(activity, fragment);
        // Reset clears the province and the search type, so only the date range applies after it.
        click(filter, R.id.tv_reset);
        Calendar from = Calendar.getInstance();
        from.add(Calendar.DAY_OF_MONTH, -30);
        pickDate(filter, R.id.relative_start_time, from);
        Calendar to = Calendar.getInstance();
        to.add(Calendar.DAY_OF_MONTH, -1);
        pickDate(filter, R.id.relative_end_time, to);
        // The month is 1-based and there is no zero padding: the 5th of March gives the year, then
        // "-3-5".
        String start = from.get(Calendar.YEAR) + "-" + (from.get(Calendar.MONTH) + 1) + "-" + from.get(Calendar.DAY_OF_MONTH);
        assertEquals(start, text(filter, R.id.tv_start_time));
        assertEquals(start, confirmPushFilter(activity, filter).getStringExtra("startTime"));
        // one row before and after: wait for the list request itself
        idleUntil(() -> !activity.isLoading() && history.getAdapter().getItemCount() == 1);
        layout(activity);
        assertEquals("广东", ((TextView) history.findViewById(R.id.tv_location)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void pushOfMessageType1OpensTheSubscriptions() throws Exception {
        subscribeFree("疫苗", "320000");
        // extras that are not JSON open nothing
        context.sendBroadcast(opened("疫苗"));
        idle();
        assertNull(shadowOf((android.app.Application) context).getNextStartedActivity());

        context.sendBroadcast(opened("{\"messageType\":1}"));
        idle();
        Intent started = shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(BinddingActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        BinddingActivity section = launch(BinddingActivity.class, started);
        // Tab 1 of the section's ViewPager is the subscription list, which then loads the
        // subscription made at the start.
        assertEquals(1, ((android.support.v4.view.ViewPager) section.findViewById(R.id.moretab_viewPager)).getCurrentItem());
        PullToRefreshRecycleView subs = fragment(section, SubFragment.class).getView().findViewById(R.id.prrcv_subscribe_list);
        idleUntil(() -> subs.getAdapter().getItemCount() == 1);
    }

    /** A VIP's free subscription to keyword, every type, the given region codes. */
    private void subscribeFree(String keyword, String district) {
        // Sets isVip on every call so the save needs no payment, and adds another address each
        // time.
        user.data.put("isVip", 1);
        String emailId = emailId(post("useremail/token/add.json", "{\"email\":\"a@example.com\",\"name\":\"a\",\"isDefault\":\"0\"}"));
        // The JSON is built by concatenation, so keyword and district must not contain quotes or
        // backslashes.
        post("bid/token/subscription_save.json", "{\"keyword\":\"" + keyword + "\",\"district\":\"" + district
                + "\",\"tenderType\":\"0\",\"emailId\":\"" + emailId + "\"}");
    }

    private SubPushFilterActivity openPushFilter(SubPushActivity activity, Fragment fragment) {
        fragment.getView().findViewById(R.id.tv_filter).performClick();
        // peek leaves the intent queued, so confirmPushFilter can still take it with
        // getNextStartedActivity and pass it to receiveResult.
        SubPushFilterActivity filter = launch(SubPushFilterActivity.class, shadowOf(activity).peekNextStartedActivity());
        layout(filter);
        return filter;
    }

    /** Confirms the filter and hands its result to the list that opened it; returns the result. */
    private static Intent confirmPushFilter(SubPushActivity activity, SubPushFilterActivity filter) {
        click(filter, R.id.tv_confirm);
        Intent result = shadowOf(filter).getResultIntent();
        // receiveResult needs the intent that started the filter, which is the one openPushFilter
        // left queued.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
        return result;
    }

    /** Opens the filter's DatePicker and sets day in it. */
    private static void pickDate(SubPushFilterActivity filter, int id, Calendar day) {
        click(filter, id);
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a 0-based month, as Calendar.MONTH gives it; the DatePicker fragment
        // adds 1 before reporting.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Keyword 疫苗, the given e-mail, every type, regions 江苏 and 山东. */
    private void fillSubscription(AddSubActivity activity, String emailId) throws Exception {
        click(activity, R.id.relative_key);
        Dialog keywords = ShadowDialog.getLatestDialog();
        // typed in the second field, the first left empty
        ((com.welvirex.creditReport.widget.WelvirexRelativeLayout) keywords.findViewById(R.id.welvirex_key_2)).editText.setText("疫苗");
        keywords.findViewById(R.id.tv_save).performClick();
        click(activity, R.id.relative_email);
        // Fed back by hand with the same email and emailId extras that BidEmailActivity returns.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("emailId", emailId).putExtra("email", "a@example.com"));
        // Laid out first because clickText only lays out its own root, and only when the text is
        // not yet found.
        layout(activity);
        clickText(activity.findViewById(R.id.recycler_type), "全部");
        clickText(activity.findViewById(R.id.recycler_location), "江苏");
        clickText(activity.findViewById(R.id.recycler_location), "山东");
    }

    private static int ordersOf(StubServer.User user) {
        Object orders = user.data.get("bidSubOrders");
        // No bidSubOrders entry yet means no order has been placed.
        return orders == null ? 0 : ((List<?>) orders).size();
    }

    private static String emailId(String json) {
        // Takes the first match only. Only word characters are captured, so an id containing other
        // characters would not match and the assertTrue fails.
        Matcher m = Pattern.compile("\"emailId\":\"(\\w+)\"").matcher(json);
        assertTrue(m.find());
        return m.group(1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        // Fails the test, naming the class, when no attached fragment has that type.
        throw new AssertionError(type.getName());
    }

    /** Clicks the view under root that shows text (or its row, where the row takes the tap). */
    private static void clickText(View root, String text) {
        // Searched as is first. Only when the text is not found is the root measured 1080 wide and
        // up to 1920 high and laid out, so that list rows get created.
        if (find(root, text) == null) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 1080, root.getMeasuredHeight());
        }
        View view = find(root, text);
        assertTrue(text, view != null);
        // Climbs from the text to the nearest ancestor that has a click listener, since rows often
        // take the tap rather than their label; it stops at the root if none has one.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // idle() lets work posted by the click run before the caller checks anything.
        idle();
    }

    private static View find(View view, String text) {
        // Depth-first search that returns the first view whose whole text matches exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The keyword chips BinddingFragment lays out in rows. */
    private static List<String> chips(LinearLayout rows) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each child of rows must be a LinearLayout of TextViews; any other child fails the
            // cast.
            LinearLayout row = (LinearLayout) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                keys.add(((TextView) row.getChildAt(j)).getText().toString());
            }
        }
        return keys;
    }

    private static String latestToast() {
        // Idles first, so a toast posted by the tap just made is the latest one.
        idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
