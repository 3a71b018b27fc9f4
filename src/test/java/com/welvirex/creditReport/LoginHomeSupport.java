package com.welvirex.creditReport;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.utils.Encrypt;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Stub server per test, and the steps the tests of the start, accounts and home share. */
public abstract class LoginHomeSupport {
    protected StubServer server;
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
        AppConstants.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        // activities left open stay registered on the process-wide EventBus
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        controllers.clear();
        server.stop();
    }

    /** Runs the main looper a little (frames, posted results). */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper until cond holds; replies come from Rx io threads. */
    protected static void waitUntil(BooleanSupplier cond) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out");
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        EditText edit = view instanceof WelvirexRelativeLayout ? ((WelvirexRelativeLayout) view).editText : (EditText) view;
        edit.setText(text);
    }

    /** Creates and shows the activity, as the system would for this intent. */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The launcher, the guide already seen. */
    protected static MainActivity start() {
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_guide", true);
        return launch(MainActivity.class, null);
    }

    /** The activity that from started, created and shown. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** Destroys the activities that finished, as the system does. */
    protected static void destroyFinished() {
        for (ActivityController<?> controller : controllers) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The texts of the views with this id under root, in order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return out;
    }

    /** A user the stub knows, as registration leaves it. */
    protected StubServer.User seedUser(int userType, String account, String password, String phone) {
        StubServer.User user = server.newUser();
        user.userType = userType;
        user.account = account;
        user.password = Encrypt.MD5(password);
        user.phone = phone;
        return user;
    }

    /**
     * Asks the screen for an SMS code and waits for its answer to have come back, not only for the
     * stub to have made the code: a late "sent" toast would otherwise cover the next one.
     */
    protected String sendCode(Activity screen, String phone) {
        ShadowToast.reset();
        click(screen, R.id.tv_send_valid);
        waitForToast(screen.getString(R.string.message_send_success));
        return server.smsCode(phone);
    }

    /** Logs in with phone and SMS code on the login screen, which then finishes. */
    protected void loginByCode(LoginNewActivity login, String phone) {
        type(login, R.id.et_login, phone);
        type(login, R.id.et_valid_code, sendCode(login, phone));
        click(login, R.id.checkbox_potorl);
        click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
    }

    /** From the launcher as a guest: the home tab's credit report shortcut asks to log in. */
    protected LoginNewActivity openLogin(MainActivity main) {
        click(main, R.id.linear_xybg);
        return follow(main, LoginNewActivity.class);
    }
}
