/*
 * Robolectric tests of the home screen against the per-test stub server from LoginHomeSupport: the
 * menu grid, the banner pager, the popup banner, the VIP shortcut, the web pages and the loan
 * screens. Each test starts the launcher with start() and waits with idleUntil, because server
 * replies arrive from background threads. It then clicks views and reads the Intent each click
 * started from the activity's shadow. Login goes through loginByCode on a LoginNewActivity reached
 * with follow or openLogin, so later clicks in the same test run as a logged-in user. The small
 * helpers here read the next started class, the URL a WebView last loaded, and a menu row by its
 * title.
 */
package com.welvirex.creditReport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.welvirex.creditReport.adapter.BannerPagerAdapter;
import com.welvirex.creditReport.beans.request.BannerItem;
import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.ui.common.HTMLActivity;
import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.ui.company.CompanySearchActivity;
import com.welvirex.creditReport.ui.loan.ApplyLoanActivity;
import com.welvirex.creditReport.ui.loan.LoanActivity;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.ui.vip.ApplyVipActivity;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.BannerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class HomeJobsTest extends LoginHomeSupport {

    /**
     * Takes the next started Intent off the shadow's queue, so a second call returns the one after
     * it. If nothing was started, the Intent is null and this throws NullPointerException.
     */
    private static String startedClass(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Null until the WebView has been asked to load something, which is why the tests poll it with
     * idleUntil before reading it.
     */
    private static String url(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /**
     * Scans only the rows the RecyclerView has attached as children, matching any tv_title text
     * under a row. It returns that row's linear_item, the view the tests click, and throws with
     * the name when no attached row has that title.
     */
    private static View menuItem(RecyclerView menu, String name) {
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i), R.id.tv_title).contains(name)) {
                return menu.getChildAt(i).findViewById(R.id.linear_item);
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void menuItemAsksAGuestToLogInThenOpensItsScreen() {
        MainActivity main = start();
        RecyclerView menu = (RecyclerView) main.findViewById(R.id.recycler_menu);
        // Waits until exactly three rows are attached. They only appear after the menu's server
        // reply has been handled on the main looper.
        idleUntil(() -> menu.getChildCount() == 3);
        // As a guest, this first click must start LoginNewActivity. follow asserts that class
        // before the login runs.
        menuItem(menu, "企业查询").performClick();
        loginByCode(follow(main, LoginNewActivity.class), "13300000001");

        // The same row clicked again after login now starts the search screen directly, with no
        // login step.
        menuItem(menu, "企业查询").performClick();
        assertEquals(CompanySearchActivity.class.getName(), startedClass(main));
    }

    @Test
    public void bannersComeFromTheServerScrollAndOpenTheirPage() {
        MainActivity main = start();
        ViewPager pager = (ViewPager) main.findViewById(R.id.vp_main_picture);
        BannerPagerAdapter adapter = (BannerPagerAdapter) pager.getAdapter();
        // Polls until the first banner carries the stub's id, so the count asserted next is the
        // count of server banners.
        idleUntil(() -> "1001".equals(adapter.getBanner(0).getBannerId()));
        assertEquals(3, adapter.getBannerCount());

        int item = pager.getCurrentItem();
        // 4100 ms of looper time covers one auto-scroll step but not two, as the assert on item +
        // 1 requires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertEquals(item + 1, pager.getCurrentItem());

        // Jumps to position 2 without animation, then clicks whichever attached child is tagged
        // with banner 1003. A ViewPager's child index need not match the page position.
        pager.setCurrentItem(2, false);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            BannerItem banner = (BannerItem) pager.getChildAt(i).getTag();
            if ("1003".equals(banner.getBannerId())) {
                pager.getChildAt(i).performClick();
            }
        }
        // The banner's link reaches HTMLActivity as extras: type 9, and its page resolved against
        // the stub's base URL.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HTMLActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("9", page.getStringExtra("type"));
        assertEquals(server.baseUrl() + "home/service.html", page.getStringExtra("url"));
    }

    @Test
    public void popupBannerShowsOnceToALoggedInUser() {
        MainActivity guest = start();
        // Logs in from a first launcher, so the second start() below runs as a logged-in user.
        loginByCode(openLogin(guest), "13300000002");

        MainActivity main = start();
        // Only this logged-in launch shows the BannerDialog, after its server reply has come back.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof BannerDialog);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.img_aid).performClick();
        // Tapping the popup's image starts HTMLActivity from the launcher.
        assertEquals(HTMLActivity.class.getName(), startedClass(main));

        // the popup answer stores its banner id again once the dialog is decided on
        PreferencesUtils.remove(main, "is_aid");
        MainActivity later = start();
        idleUntil(() -> PreferencesUtils.getString(later, "is_aid") != null);
        // assertSame proves that the third launch created no newer dialog after storing the id
        // again. The popup is shown once, not on every start.
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void vipShortcutTellsTheVipPageWhetherTheUserIsVip() {
        MainActivity main = start();
        // A guest gets is_vip 2. The default 0 in getIntExtra makes a missing extra fail the
        // assert.
        Intent guest = started(main, R.id.draw_vip);
        assertEquals(ApplyVipActivity.class.getName(), guest.getComponent().getClassName());
        assertEquals(2, guest.getIntExtra("is_vip", 0));

        // Seeds a stub user with this phone and isVip 1 in its data, then logs in by that phone.
        // The same shortcut must then pass is_vip 1 and open_type 1.
        StubServer.User vip = server.newUser();
        vip.userType = 1;
        vip.phone = "13300000004";
        vip.data.put("isVip", 1);
        loginByCode(openLogin(main), vip.phone);
        Intent member = started(main, R.id.draw_vip);
        assertEquals(1, member.getIntExtra("is_vip", 0));
        assertEquals(1, member.getIntExtra("open_type", 0));
    }

    @Test
    public void webPagesLoadTheAddressTheServerAnswers() throws Exception {
        LoginNewActivity login = openLogin(start());
        // The agreement link on the login screen opens HTMLActivity. Its WebView URL is then
        // downloaded with fetch and must contain the agreement's title.
        WebView agreement = (WebView) follow(login, R.id.tv_read_potorl, HTMLActivity.class).findViewById(R.id.web_html);
        idleUntil(() -> url(agreement) != null);
        assertTrue(fetch(url(agreement)).contains("用户协议"));

        // Pairs of type extra and title. Each type must load a page under the stub's base URL
        // whose body contains that title.
        String[][] pages = {{"1", "用户帮助"}, {"3", "服务介绍"}, {"7", "推荐员协议"}, {"8", "计费规则"}, {"18", "关于我们"}};
        for (String[] page : pages) {
            HTMLActivity html = launch(HTMLActivity.class, new Intent().putExtra("title", page[1]).putExtra("type", page[0]));
            WebView web = (WebView) html.findViewById(R.id.web_html);
            idleUntil(() -> url(web) != null);
            assertTrue(url(web).startsWith(server.baseUrl()));
            assertTrue(fetch(url(web)).contains(page[1]));
        }

        HTMLActivity site = launch(HTMLActivity.class, new Intent().putExtra("type", "9").putExtra("url", "www.example.com"));
        assertEquals("http://www.example.com", url((WebView) site.findViewById(R.id.web_html)));
    }

    @Test
    public void loanPagesSwitchTabsAndDial() {
        MainActivity main = start();
        // The first click on this shortcut as a guest leads to login. The second click, made after
        // login, starts LoanActivity.
        loginByCode(follow(main, R.id.linear_qyrz, LoginNewActivity.class), "13300000003");
        LoanActivity loan = follow(main, R.id.linear_qyrz, LoanActivity.class);
        ApplyLoanActivity apply = follow(loan, R.id.btn_loan_apply, ApplyLoanActivity.class);
        WebView web = (WebView) apply.findViewById(R.id.web_html);
        idleUntil(() -> url(web) != null);
        assertTrue(url(web).endsWith("loan_apply.html"));

        ((ApplyLoanActivity.JsBridge) shadowOf(web).getJavascriptInterface("loan")).applyFinish();
        idleUntil(() -> url(web).endsWith("loan_record.html"));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.view_record).getVisibility());

        Intent dial = started(apply, R.id.img_phone);
        // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:075500000000", dial.getDataString());

        // The record shortcut on LoanActivity opens ApplyLoanActivity in record mode. The default
        // -1 makes a missing extra fail.
        assertEquals(ApplyLoanActivity.TYPE_RECORD, started(loan, R.id.img_record).getIntExtra(ApplyLoanActivity.EXTRA_LOAN_TYPE, -1));
    }
}
