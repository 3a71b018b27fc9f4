package com.welvirex.creditReport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.ui.bidding.BiddingDetailActivity;
import com.welvirex.creditReport.ui.bidding.BinddingActivity;
import com.welvirex.creditReport.ui.bidding.BinddingFragment;
import com.welvirex.creditReport.ui.bidding.BinddingResultActivity;
import com.welvirex.creditReport.ui.bidding.MyFavoriteFragment;
import com.welvirex.creditReport.ui.bidding.SubFragment;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.PullToRefreshRecycleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tender information (issue 7), each job from its screen against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class BiddingJobsTest {
    private StubServer server;
    private StubServer.User user;
    private Context context;

    @Before
    public void setUp() throws IOException {
        server = new StubServer().start();
        AppConstants.BASE_URL = server.baseUrl();
        user = server.newUser();
        user.userType = 2;
        context = RuntimeEnvironment.getApplication();
        PreferencesUtils.putString(context, "token", server.issueToken(user));
        PreferencesUtils.putString(context, "user_id", user.userId);
        CommonUserInfo info = new CommonUserInfo();
        info.setUserId(user.userId);
        info.setEnterpriseUserId(user.userId);
        info.setUserType(2);
        PreferencesUtils.putEntity(context, "user_info", info);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void sectionHostsSearchSubscriptionsAndFavourites() throws Exception {
        BinddingActivity activity = Robolectric.buildActivity(BinddingActivity.class).setup().get();
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertTrue(fragments.get(0) instanceof BinddingFragment);
        LinearLayout hot = activity.findViewById(R.id.lienar_hot_search);
        idleUntil(() -> chips(hot).size() == 4);
        assertEquals("医疗设备", chips(hot).get(0));

        Intent push = new Intent(context, BinddingActivity.class).putExtra("bid_type", 1);
        BinddingActivity pushed = Robolectric.buildActivity(BinddingActivity.class, push).setup().get();
        idle();
        assertEquals(1, ((android.support.v4.view.ViewPager) pushed.findViewById(R.id.moretab_viewPager)).getCurrentItem());
        assertTrue(hasFragment(pushed, SubFragment.class) && hasFragment(pushed, MyFavoriteFragment.class));
    }

    @Test
    public void searchChecksKeywordKeepsHistoryAndListsResults() throws Exception {
        BinddingActivity activity = Robolectric.buildActivity(BinddingActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.et_search);
        input.setText("  ");
        click(activity, R.id.tv_search);
        assertEquals("请输入搜索关键字！", latestToast());
        input.setText(new String(new char[51]).replace('\0', '标'));
        click(activity, R.id.tv_search);
        assertEquals("搜索关键字不能超过50个字！", latestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // nine searches: the history keeps the newest eight
        for (int i = 1; i <= 9; i++) {
            input.setText("关键字" + i);
            click(activity, R.id.tv_search);
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BinddingResultActivity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).clearNextStartedActivities();
        BinddingActivity again = Robolectric.buildActivity(BinddingActivity.class).setup().get();
        List<String> history = chips(again.findViewById(R.id.lienar_search_key));
        assertEquals(8, history.size());
        assertTrue(history.contains("关键字9") && !history.contains("关键字1"));

        Intent search = new Intent(context, BinddingResultActivity.class).putExtra("search_key", "道路工程");
        BinddingResultActivity result = Robolectric.buildActivity(BinddingResultActivity.class, search).setup().get();
        PullToRefreshRecycleView list = result.findViewById(R.id.prrcv_bindding_list);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("搜索到1条招标数据", text(result, R.id.tv_total));

        click(result, R.id.relative_all_search);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // the filter screen answers 四川 only
        Intent filter = new Intent().putExtra("type", "").putExtra("location", "510000").putExtra("time", "");
        shadowOf(result).receiveResult(new Intent(result, com.welvirex.creditReport.ui.bidding.BinddingFilterActivity.class),
                Activity.RESULT_OK, filter);
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("搜索到1条招标数据", text(result, R.id.tv_total));
    }

    private boolean hasFragment(BinddingActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return true;
            }
        }
        return false;
    }

    /** The keyword chips BinddingFragment lays out in rows. */
    private static List<String> chips(LinearLayout rows) {
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                keys.add(((TextView) row.getChildAt(j)).getText().toString());
            }
        }
        return keys;
    }

    private static String latestToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A click as the user makes it; idles after, so the next click is not debounced away. */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            idle();
            Thread.sleep(10);
        }
        idle();
        assertTrue("timed out", condition.call());
    }

    /** The test's own call to the stub server, as this user. */
    private String post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", user.token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
