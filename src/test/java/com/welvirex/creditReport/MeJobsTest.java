package com.welvirex.creditReport;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.ui.me.ModifyInfoActivity;
import com.welvirex.creditReport.ui.me.UserInfoActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab (issue 6): each job from the app's start (MainActivity, me tab) against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class MeJobsTest {
    private StubServer server;
    private StubServer.User user;
    private Context context;

    @Before
    public void setUp() throws IOException {
        server = new StubServer().start();
        AppConstants.BASE_URL = server.baseUrl();
        context = RuntimeEnvironment.getApplication();
        PreferencesUtils.putBoolean(context, "is_guide", true);
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A registered user, logged in as LoginNewActivity leaves it (user_info, user_id, token, user_type). */
    private void logIn(int userType) {
        user = server.newUser();
        user.userType = userType;
        user.phone = "1380000" + user.userId.substring(2);
        PreferencesUtils.putString(context, "token", server.issueToken(user));
        PreferencesUtils.putString(context, "user_id", user.userId);
        PreferencesUtils.putInt(context, "user_type", userType);
        CommonUserInfo info = new CommonUserInfo();
        info.setUserId(user.userId);
        info.setMobile(user.phone);
        info.setUserType(userType);
        PreferencesUtils.putEntity(context, "user_info", info);
    }

    /** The app from its launcher, switched to the me tab. */
    private AppCompatActivity openMeTab() {
        AppCompatActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_tab_me);
        return main;
    }

    @Test
    public void meTabShowsGuestPromptThenUserCountsBalanceAndBadges() throws Exception {
        AppCompatActivity guest = openMeTab();
        assertEquals(View.VISIBLE, guest.findViewById(R.id.linear_un_login).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.linear_vip).getVisibility());
        click(guest, R.id.tv_login);
        assertEquals(LoginNewActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        logIn(1);
        user.data.put("isCheck", 1);
        AppCompatActivity main = openMeTab();
        TextView orders = main.findViewById(R.id.tv_order);
        idleUntil(() -> "5".equals(orders.getText().toString()));
        assertEquals(AppUtil.phoneFormat(user.phone), text(main, R.id.tv_user_name));
        assertEquals(context.getString(R.string.cvip), text(main, R.id.tv_vip));
        assertEquals("721.70", text(main, R.id.tv_account));
        assertEquals("0", text(main, R.id.tv_score));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_auth).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_auth).getVisibility());
        assertEquals(4, badge(main).getBadgeNumber());
        assertEquals(View.GONE, main.findViewById(R.id.img_message_arrow).getVisibility());
    }

    @Test
    public void editProfileFieldsAvatarAndCard() throws Exception {
        logIn(1);
        AppCompatActivity main = openMeTab();
        click(main, R.id.img_user_photo);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), open.getComponent().getClassName());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();

        click(info, R.id.relative_company);
        Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
        ModifyInfoActivity modify = Robolectric.buildActivity(ModifyInfoActivity.class, edit).setup().get();
        ((EditText) modify.findViewById(R.id.et_input)).setText(" 示例科技有限公司 ");
        click(modify, R.id.btn_submit);
        idleUntil(modify::isFinishing);
        assertEquals(7, shadowOf(modify).getResultCode());
        shadowOf(info).receiveResult(edit, 7, shadowOf(modify).getResultIntent());
        assertEquals("示例科技有限公司", text(info, R.id.tv_company));
        assertTrue(get("user/token/get.json").contains("\"company\":\"示例科技有限公司\""));

        // avatar: picked, then cropped to the file the crop was asked to write
        click(info, R.id.relative_user_photo);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        idle();
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("pick.jpg"))));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        writeImage(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        idleUntil(() -> "图像修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("user/token/get.json").contains("_head_"));

        // business card: picked, compressed, uploaded
        click(info, R.id.img_upload_card);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
        idle();
        Intent album = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("card.jpg"))));
        idleUntil(() -> "名片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("user/token/get.json").contains("_card_"));
    }

    private File image(String name) throws IOException {
        File file = new File(context.getCacheDir(), name);
        writeImage(file);
        return file;
    }

    private static void writeImage(File file) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF37C5FE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private static QBadgeView badge(Activity activity) {
        return (QBadgeView) ((ViewGroup) activity.findViewById(R.id.tv_bage).getParent()).getChildAt(1);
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
    private String get(String path) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path).header("token", user.token)
                .post(RequestBody.create(MediaType.parse("application/json"), "{}")).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
