package com.welvirex.creditReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.beans.response.GetUserInfoRespBean;
import com.welvirex.creditReport.eventbus.TokenInValidEvent;
import com.welvirex.creditReport.ui.vip.contract.GetUserInfoContract;
import com.welvirex.creditReport.ui.vip.contract.presenter.UserInfoPresenter;
import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.utils.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A request from a real presenter through ApiServiceFactory and BasePresenter.schedule to the stub
 * server and back to its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CoreTest {

    private StubServer server;
    private final List<TokenInValidEvent> tokenEvents = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start();
        AppConstants.BASE_URL = server.baseUrl();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onTokenInValid(TokenInValidEvent event) {
        tokenEvents.add(event);
    }

    @Test
    public void requestCarriesTokenAndEmitsTheUnwrappedResult() {
        StubServer.User user = server.newUser();
        user.phone = "13800000001";
        PreferencesUtils.putString(App.getAppContext(), "token", server.issueToken(user));

        List<Object> got = request();

        GetUserInfoRespBean resp = (GetUserInfoRespBean) got.get(0);
        assertEquals("000000", resp.getSubRspCode());
        assertEquals(user.userId, resp.getData().getUser().getUserId());
        assertEquals("13800000001", resp.getData().getUser().getMobile());
        assertTrue(tokenEvents.isEmpty());
    }

    /** Sends getUserInfo through the VIP page's presenter and idles until its view has the answer. */
    private List<Object> request() {
        List<Object> got = new ArrayList<>();
        boolean[] loading = new boolean[1];
        new UserInfoPresenter(new GetUserInfoContract.View() {
            public void showUserInfo(GetUserInfoRespBean bean) {
                got.add(bean);
            }

            public void showLoading() {
                loading[0] = true;
            }

            public void showLoadingWithCancel(boolean cancelable) {
            }

            public void dismissLoading() {
                loading[0] = false;
            }
        }).fetchUserInfo(new GetUserInfoReqBean(""));
        long end = System.currentTimeMillis() + 10000;
        while ((got.isEmpty() || loading[0]) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, got.size());
        return got;
    }
}
