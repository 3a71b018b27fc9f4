package com.welvirex.creditReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.welvirex.creditReport.base.mvp.BaseModel;
import com.welvirex.creditReport.base.mvp.BasePresenter;
import com.welvirex.creditReport.base.mvp.BaseView;
import com.welvirex.creditReport.beans.request.GetUserInfoReqBean;
import com.welvirex.creditReport.beans.response.GetUserInfoRespBean;
import com.welvirex.creditReport.eventbus.TokenInValidEvent;
import com.welvirex.creditReport.http.ApiServiceFactory;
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
 * A request through ApiServiceFactory and BasePresenter.schedule to the stub server and back.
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
        server.on("user/token/get.json", request -> {
            StubServer.User user = StubServer.requireUser(request);
            JsonObject info = new JsonObject();
            info.addProperty("userId", user.userId);
            info.addProperty("mobile", user.phone);
            JsonObject data = new JsonObject();
            data.add("user", info);
            JsonObject result = StubServer.ok();
            result.add("data", data);
            return result;
        });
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

    @Test
    public void unknownTokenPostsTokenInValidEvent() {
        PreferencesUtils.putString(App.getAppContext(), "token", "expired");

        List<Object> got = request();

        assertNull(got.get(0));
        assertEquals(1, tokenEvents.size());
        assertTrue(tokenEvents.get(0).isInValid());
    }

    /** Sends getUserInfo and idles the main looper until it has answered. */
    private List<Object> request() {
        BasePresenter<BaseModel, BaseView> presenter = new BasePresenter<>(new BaseModel() {
        }, new BaseView() {
            public void showLoading() {
            }

            public void showLoadingWithCancel(boolean cancelable) {
            }

            public void dismissLoading() {
            }
        });
        List<Object> got = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        presenter.schedule(ApiServiceFactory.getApiService().getUserInfo(new GetUserInfoReqBean("")))
                .subscribe(got::add, errors::add);
        long end = System.currentTimeMillis() + 10000;
        while (got.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!errors.isEmpty()) {
            throw new AssertionError(errors.get(0));
        }
        assertEquals(1, got.size());
        return got;
    }
}
