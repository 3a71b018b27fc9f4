/*
 * Shared base for the Robolectric screen tests. Each test gets a fresh StubServer, and the app's
 * base URL points at it before any activity starts. Activities are created through launch, which
 * records every ActivityController in a static list so destroyFinished and the @After step can
 * destroy them. follow reads the Intent an activity started, checks its class and launches it,
 * which is how tests walk from screen to screen. idleUntil waits by alternating real sleeps with
 * draining the main looper. logIn and post call the stub directly over HTTP, while loginByCode and
 * sendCode drive the real login screen.
 */
package com.welvirex.creditReport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stub server per test, and the steps the screen tests share: taps, waits, and calls to the stub. */
public abstract class LoginHomeSupport {
    protected StubServer server;
    /** The user logIn left logged in; post calls the stub as this user. */
    protected StubServer.User user;
    /**
     * The Robolectric application. Preferences written through it are the ones the activities
     * read.
     */
    protected Context context;
    /**
     * Static so the static launch can record controllers. It is cleared after every test, so it
     * holds only the current test's activities.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start();
        // Set before any activity is launched, so every request the app builds goes to this test's
        // stub.
        AppConstants.BASE_URL = server.baseUrl();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // activities left open stay registered on the process-wide EventBus
        for (ActivityController<?> controller : controllers) {
            // Skips controllers that destroyFinished already destroyed, so each activity goes
            // through destroy once.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        controllers.clear();
        server.stop();
    }

    protected static void idle() {
        // Runs the tasks already due on the main looper. Delayed tasks wait until the clock is
        // advanced, as with idleFor in the banner test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until condition holds (replies come from Rx io threads), then once more. */
    protected static void idleUntil(Callable<Boolean> condition) {
        // Ten seconds of wall-clock time, not looper time. Replies come from real threads, so the
        // loop sleeps 10 ms between idles and fails with "timed out" once the deadline passes.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            // Wraps a throwing condition or an interrupted sleep as AssertionError. The timeout's
            // own AssertionError is an Error, not an Exception, so it passes through unwrapped.
            throw new AssertionError(e);
        }
        // This extra pass runs any main-thread work queued by the same reply that made the
        // condition true.
        idle();
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        // Compares only the latest toast. A toast with the same text that is already showing
        // satisfies it at once, which is why sendCode resets toasts first.
        idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A click as the user makes it; idles after, so the next click is not debounced away. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The Intent the view's click starts. */
    protected static Intent started(Activity activity, int id) {
        click(activity, id);
        // Returns null when the click started nothing, rather than failing here.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        // Form rows built from WelvirexRelativeLayout hold their EditText in a field. Any other id
        // must be an EditText itself, or the cast throws.
        EditText edit = view instanceof WelvirexRelativeLayout ? ((WelvirexRelativeLayout) view).editText : (EditText) view;
        edit.setText(text);
    }

    /** Creates and shows the activity, as the system would for this intent. */
    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() drives create, start, postCreate, resume and visible, so the views exist and the
        // activity is resumed when it is returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /** The launcher, the guide already seen. */
    protected static MainActivity start() {
        PreferencesUtils.putBoolean(RuntimeEnvironment.getApplication(), "is_guide", true);
        // With a null intent, Robolectric builds a default intent for the class.
        return launch(MainActivity.class, null);
    }

    /** The activity that from started, created and shown. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Consumes the next started Intent and asserts both that it exists and that it targets
        // cls. A wrong screen therefore fails here on the class name, not later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    /** The activity that the click on the view with this id starts, created and shown. */
    protected static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        click(from, id);
        return follow(from, cls);
    }

    /** Destroys the activities that finished, as the system does. */
    protected static void destroyFinished() {
        for (ActivityController<?> controller : controllers) {
            // Only activities that called finish and are not yet destroyed. Running destroy gives
            // them the onDestroy the system would.
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The texts of the views with this id under root, in order. */
    protected static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        // Depth-first, parent before children, so the texts come in layout order. A non-TextView
        // with the id is skipped, but its children are still searched.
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

    /** Lays the view out at phone size, so lists create their rows. */
    protected static void layout(View view) {
        // 1080 by 1920 pixels, EXACTLY in both directions, so the root takes that size whatever
        // its layout params say.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    protected static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** The list inside the pull-to-refresh view with this id. */
    protected static RecyclerView recycler(View root, int id) {
        // Searches only the direct children, and the first RecyclerView found wins. A missing id
        // leaves group null, so this throws NullPointerException rather than the assertion below.
        ViewGroup group = root.findViewById(id);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
        }
        throw new AssertionError("no list in " + id);
    }

    protected static RecyclerView recycler(Activity activity, int id) {
        return recycler(activity.getWindow().getDecorView(), id);
    }

    /** The badge the app puts beside target. */
    protected static QBadgeView badge(View target) {
        // Takes whatever view sits at index 1 under the target's parent. The cast throws if that
        // view is not a QBadgeView.
        return (QBadgeView) ((ViewGroup) target.getParent()).getChildAt(1);
    }

    /** A private field of the screen (where it keeps what it shows nowhere). */
    protected static Object field(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class, not its superclasses. A field
            // declared in a parent class is not found and surfaces as AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static int count(String text, String part) {
        // The -1 limit keeps trailing empty pieces, so a match at the end still counts: "a,b,"
        // split on "," gives three pieces, count 2. part is a regex, so characters such as . or |
        // need escaping.
        return text.split(part, -1).length - 1;
    }

    /** A small picture in the app's cache folder, as a camera or album hands it over. */
    protected static File image(String name) throws IOException {
        // Lives in the app's cache directory. An existing file of that name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        writeImage(file);
        return file;
    }

    protected static void writeImage(File file) throws IOException {
        file.getParentFile().mkdirs();
        // A 40 by 40 bitmap of one solid color, written as a JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF37C5FE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The broadcast the push service sends when the user opens a notification. */
    protected Intent opened(String extra) {
        // Both the category and the package are the app's own, so the broadcast is limited to the
        // app. The extra carries the given payload string unchanged.
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(context.getPackageName())
                .setPackage(context.getPackageName()).putExtra("cn.jpush.android.EXTRA", extra);
    }

    /** A user the stub knows, as registration leaves it. */
    protected StubServer.User seedUser(int userType, String account, String password, String phone) {
        StubServer.User user = server.newUser();
        user.userType = userType;
        user.account = account;
        // The stub stores the MD5 hash of the password, the same hash logIn sends.
        user.password = Encrypt.MD5(password);
        user.phone = phone;
        return user;
    }

    /** A new user, phone 13800000001, logged in: the stub's login reply stored as the login screen stores it. */
    protected StubServer.User logIn(int userType) {
        // Sets the field user, which post reads for its token header. post therefore needs logIn
        // to have run first.
        user = seedUser(userType, "tester01", "abc12345", "13800000001");
        String password = Encrypt.MD5("abc12345");
        // Type 2 logs in at the enterprise endpoint, every other type at the personal one. The
        // body fills both the personal and the enterprise account and password fields, so either
        // endpoint finds its own.
        String reply = post(userType == 2 ? "entUser/login.json" : "user/login.json", "{\"loginType\":\"2\",\"loginAccount\":\"tester01\","
                + "\"entLoginAccount\":\"tester01\",\"userPwd\":\"" + password + "\",\"entUserPwd\":\"" + password + "\"}");
        // The user object is read from result.data of the reply. A reply without that path makes
        // this throw.
        CommonUserInfo info = new Gson().fromJson(new JsonParser().parse(reply).getAsJsonObject()
                .getAsJsonObject("result").get("data"), CommonUserInfo.class);
        // Screens launched after this read these four keys as a logged-in session.
        PreferencesUtils.putEntity(context, "user_info", info);
        PreferencesUtils.putString(context, "user_id", info.getUserId());
        PreferencesUtils.putString(context, "token", info.getToken());
        PreferencesUtils.putInt(context, "user_type", info.getUserType());
        return user;
    }

    /** The test's own call to the stub server, as the user logIn left logged in. */
    protected String post(String path, String json) {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        // The header is sent only when the stub has given this user a token; otherwise the call
        // goes out without one.
        if (user.token != null) {
            request.header("token", user.token);
        }
        try {
            // A synchronous call on the test thread with a new OkHttpClient, so no looper idling
            // is needed to get the reply.
            return new OkHttpClient().newCall(request.build()).execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The page or file at url, as a browser gets it. */
    protected static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // \A matches only at the start of input, so next() returns the whole body as one
            // token. An empty body gives an empty string.
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /**
     * Asks the screen for an SMS code and waits for its answer to have come back, not only for the
     * stub to have made the code: a late "sent" toast would otherwise cover the next one.
     */
    protected String sendCode(Activity screen, String phone) {
        // Cleared so that a "sent" toast from an earlier request cannot satisfy the wait below.
        ShadowToast.reset();
        click(screen, R.id.tv_send_valid);
        waitForToast(screen.getString(R.string.message_send_success));
        // The code is read from the stub's record for this phone, never from the screen.
        return server.smsCode(phone);
    }

    /** Logs in with phone and SMS code on the login screen, which then finishes. */
    protected void loginByCode(LoginNewActivity login, String phone) {
        type(login, R.id.et_login, phone);
        type(login, R.id.et_valid_code, sendCode(login, phone));
        // The agreement box is clicked before submitting. Success must finish the screen, or
        // idleUntil fails after ten seconds.
        click(login, R.id.checkbox_potorl);
        click(login, R.id.btn_login);
        idleUntil(login::isFinishing);
    }

    /** From the launcher as a guest: the home tab's credit report shortcut asks to log in. */
    protected LoginNewActivity openLogin(MainActivity main) {
        // Works only while logged out. As a guest, this shortcut starts LoginNewActivity, which
        // follow asserts.
        return follow(main, R.id.linear_xybg, LoginNewActivity.class);
    }
}
