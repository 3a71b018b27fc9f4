/*
 * Robolectric tests of login, registration, password reset, session expiry and identity
 * verification. They drive the real screens against the stub server through the helpers of
 * LoginHomeSupport. Tests reach later screens by reading the Intent the previous screen started
 * and launching it with follow. Results are checked three ways: toasts, the user the app stored
 * (read back through AppUtil.getUserInfo), and the records the stub keeps. Validation tests type
 * bad input and assert the screen stays open with the expected message. Verification tests hand
 * the verification screen's result back to MainActivity with receiveResult, since nothing delivers
 * activity results to the launcher on its own.
 */
package com.welvirex.creditReport;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.stubserver.StubServer;
import com.welvirex.creditReport.ui.common.MainActivity;
import com.welvirex.creditReport.ui.login.EntAuthActivity;
import com.welvirex.creditReport.ui.login.LoginNewActivity;
import com.welvirex.creditReport.ui.login.ModifyPassActivity;
import com.welvirex.creditReport.ui.login.PersonalAuthActivity;
import com.welvirex.creditReport.ui.login.UserRegisterActivity;
import com.welvirex.creditReport.ui.login.ValidAccountActivity;
import com.welvirex.creditReport.ui.login.ValidCodeActivity;
import com.welvirex.creditReport.utils.AppUtil;
import com.welvirex.creditReport.utils.FileUtil;
import com.welvirex.creditReport.utils.PreferencesUtils;
import com.welvirex.creditReport.widget.AuthSuccessDialog;
import com.welvirex.creditReport.widget.WelvirexRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class LoginJobsTest extends LoginHomeSupport {

    /**
     * The user the app saved as logged in, read the same way the app reads it.
     */
    private static CommonUserInfo stored() {
        return AppUtil.getUserInfo(RuntimeEnvironment.getApplication());
    }

    @Test
    public void smsCodeLoginStoresTheUserAndReturnsToTheCaller() {
        LoginNewActivity login = openLogin(start());
        // password form, enterprise and back to personal: the phone form shows and is the one used
        click(login, R.id.tv_pass_login);
        click(login, R.id.linear_ent);
        click(login, R.id.linear_personal);
        loginByCode(login, "13800000001");

        // The stub starts empty in every test, so its first user is the one this SMS login
        // produced.
        StubServer.User user = server.users().iterator().next();
        assertEquals(user.userId, PreferencesUtils.getString(login, "user_id"));
        assertEquals(user.token, PreferencesUtils.getString(login, "token"));
        assertEquals(1, stored().getUserType());
        assertEquals("13800000001", stored().getMobile());
        // The user id is also set as the push alias.
        assertEquals(user.userId, JPushInterface.getAlias());
        // Nothing was started, because the login screen returns to its caller by finishing.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void loginChecksItsInputBeforeSending() {
        LoginNewActivity login = openLogin(start());
        type(login, R.id.et_login, "12345");
        click(login, R.id.tv_send_valid);
        waitForToast("请输入正确的手机号码！");
        // A five-digit number is refused with a toast, and the stub holds no code for it.
        assertNull(server.smsCode("12345"));

        type(login, R.id.et_login, "13800000001");
        type(login, R.id.et_valid_code, "123");
        click(login, R.id.btn_login);
        // A three-digit code shows the prompt under the code field, and the screen stays open.
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_valid_code_prompt).getVisibility());
        assertFalse(login.isFinishing());
    }

    private UserRegisterActivity openRegister(LoginNewActivity login) {
        return follow(login, R.id.tv_register, UserRegisterActivity.class);
    }

    private void sendCodeAndSubmit(UserRegisterActivity register, String phone) {
        // Types the code the stub issued, then submits. The agreement box stays as the caller left
        // it.
        type(register, R.id.et_valid_code, sendCode(register, phone));
        click(register, R.id.btn_login);
    }

    @Test
    public void personRegistersOnceAndThenLogsIn() {
        LoginNewActivity login = openLogin(start());
        UserRegisterActivity register = openRegister(login);
        type(register, R.id.welvirex_account, "lisi_2024");
        type(register, R.id.welvirex_email, "lisi@example.com");
        type(register, R.id.welvirex_pass, "pass1234");
        type(register, R.id.welvirex_phone, "13900000001");
        sendCodeAndSubmit(register, "13900000001");
        // The first submit leaves the agreement unchecked, so the screen refuses it with a toast.
        // Checking the box and submitting again registers the account and finishes the screen.
        waitForToast("请先阅读示例平台用户注册协议！");
        click(register, R.id.checkbox_potorl);
        click(register, R.id.btn_login);
        idleUntil(register::isFinishing);
        assertEquals("注册成功！", ShadowToast.getTextOfLatestToast());

        // Same account name with a different email and phone: the stub answers that the account is
        // taken.
        UserRegisterActivity again = openRegister(login);
        type(again, R.id.welvirex_account, "lisi_2024");
        type(again, R.id.welvirex_email, "li@example.com");
        type(again, R.id.welvirex_pass, "pass5678");
        type(again, R.id.welvirex_phone, "13900000002");
        click(again, R.id.checkbox_potorl);
        sendCodeAndSubmit(again, "13900000002");
        waitForToast("该账号已被注册");

        // Back on the first login screen, switched to the account and password form. The
        // registered password logs in, and the stored mobile is the registered phone.
        click(login, R.id.tv_pass_login);
        type(login, R.id.et_account_login, "lisi_2024");
        type(login, R.id.et_pass, "pass1234");
        click(login, R.id.checkbox_potorl);
        click(login, R.id.btn_login);
        idleUntil(login::isFinishing);
        assertEquals("13900000001", stored().getMobile());
    }

    @Test
    public void enterpriseRegistersAndThenLogsIn() {
        LoginNewActivity login = openLogin(start());
        // Enterprise is chosen on the login screen before register opens, and the test then fills
        // the enterprise fields.
        click(login, R.id.linear_ent);
        UserRegisterActivity register = openRegister(login);
        type(register, R.id.welvirex_ent_account, "acme_corp");
        type(register, R.id.welvirex_ent_contract, "王五");
        type(register, R.id.welvirex_ent_email, "wang@acme.com");
        type(register, R.id.welvirex_ent_pass, "acme2024");
        type(register, R.id.welvirex_ent_phone, "13700000001");
        click(register, R.id.checkbox_potorl);
        sendCodeAndSubmit(register, "13700000001");
        idleUntil(register::isFinishing);

        type(login, R.id.et_ent_account_login, "acme_corp");
        type(login, R.id.et_pass, "acme2024");
        click(login, R.id.checkbox_potorl);
        click(login, R.id.btn_login);
        idleUntil(login::isFinishing);
        // The type is checked both in the stored user object and as user_type in the credit_report
        // preferences file.
        assertEquals(2, stored().getUserType());
        assertEquals(2, login.getSharedPreferences("credit_report", 0).getInt("user_type", 0));
    }

    @Test
    public void registerChecksItsInput() {
        UserRegisterActivity register = openRegister(openLogin(start()));
        type(register, R.id.welvirex_account, "short");
        click(register, R.id.btn_login);
        // A five-character account fails the screen's check, and the screen stays open.
        waitForToast("请输入正确的账号");
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetThroughAccountAndCode() {
        // Seeded directly in the stub, so the reset finds an existing account with a known phone
        // and password.
        seedUser(1, "zhaoliu01", "old12345", "13600000001");
        LoginNewActivity login = openLogin(start());
        ValidAccountActivity account = follow(login, R.id.tv_forget_pass, ValidAccountActivity.class);
        type(account, R.id.et_personal_account, "zhaoliu01");
        click(account, R.id.btn_login);
        // Each step finishes its screen after starting the next one. follow then reads that Intent
        // from the finished activity's shadow.
        idleUntil(account::isFinishing);

        ValidCodeActivity code = follow(account, ValidCodeActivity.class);
        // The code screen shows the phone the stub holds for the account.
        assertEquals("13600000001", text(code, R.id.tv_phone));
        click(code, R.id.btn_login);
        // Submitting with no code gives the code toast before anything else.
        waitForToast("请输入正确的短信验证码！");
        type(code, R.id.et_valid_code, sendCode(code, "13600000001"));
        click(code, R.id.btn_login);
        idleUntil(code::isFinishing);

        ModifyPassActivity modify = follow(code, ModifyPassActivity.class);
        type(modify, R.id.welvirex_pass, "new12345");
        // A confirmation that differs in its last character must be refused.
        type(modify, R.id.welvirex_confirm_pass, "new12346");
        click(modify, R.id.btn_login);
        waitForToast("两次密码不一致，请重新输入！");
        type(modify, R.id.welvirex_confirm_pass, "new12345");
        click(modify, R.id.btn_login);
        idleUntil(modify::isFinishing);
        assertEquals("密码修改成功！", ShadowToast.getTextOfLatestToast());

        click(login, R.id.tv_pass_login);
        type(login, R.id.et_account_login, "zhaoliu01");
        type(login, R.id.et_pass, "old12345");
        click(login, R.id.checkbox_potorl);
        click(login, R.id.btn_login);
        // The old password now fails with the stub's error, and the new one logs in.
        waitForToast("账号或密码错误");
        type(login, R.id.et_pass, "new12345");
        click(login, R.id.btn_login);
        idleUntil(login::isFinishing);
    }

    @Test
    public void resetChecksAccountAndCode() {
        LoginNewActivity login = openLogin(start());
        ValidAccountActivity account = follow(login, R.id.tv_forget_pass, ValidAccountActivity.class);
        click(account, R.id.btn_login);
        // An empty account is refused first; an unknown account then gets the stub's answer.
        waitForToast("请输入账号！");
        type(account, R.id.et_personal_account, "nobody_here");
        click(account, R.id.btn_login);
        waitForToast("账号不存在");
        assertFalse(account.isFinishing());
    }

    @Test
    public void expiredLoginOpensTheLoginScreenOnce() {
        MainActivity main = start();
        loginByCode(openLogin(main), "13500000001");
        // Destroys the finished login screen, so only main and auth are left to inspect.
        destroyFinished();
        PersonalAuthActivity auth = launch(PersonalAuthActivity.class, openVerification(main));
        // the server forgets the app's token, so token endpoints answer 000098
        server.issueToken(server.users().iterator().next());

        type(auth, R.id.welvirex_name, "张三");
        type(auth, R.id.welvirex_card_no, "11010519491231002X");
        // This submit is the request that meets the stale token.
        click(auth, R.id.btn_submit);
        // Polls until logout has cleared the stored session on the main thread.
        idleUntil(() -> !AppUtil.isLogin(main));
        assertNull(AppUtil.getUserInfo(main));
        // Drains every started Intent from both activities and counts those for LoginNewActivity.
        // However many screens see the expired token, the login screen must start exactly once,
        // with is_start_main set.
        int logins = 0;
        for (Activity activity : new Activity[]{main, auth}) {
            Intent started;
            while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
                if (LoginNewActivity.class.getName().equals(started.getComponent().getClassName())) {
                    assertTrue(started.getBooleanExtra("is_start_main", false));
                    logins++;
                }
            }
        }
        assertEquals(1, logins);
        // The logout finishes both the launcher and the verification screen.
        assertTrue(main.isFinishing() && auth.isFinishing());
    }

    /** The me tab's verification row, once user/token/get.json has answered. */
    private static Intent openVerification(MainActivity main) {
        click(main, R.id.tv_tab_me);
        // The row's click starts nothing until the token reply has filled the me tab, so the click
        // is retried inside the poll. peek leaves the Intent queued for the get below.
        idleUntil(() -> {
            main.findViewById(R.id.relative_business_auth).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return shadowOf(main).getNextStartedActivity();
    }

    /** Closes the success dialog and hands the screen's result back to the me tab. */
    private static void finishVerification(MainActivity main, Intent started, Activity auth) {
        // Closing the dialog finishes the screen. Its result is then delivered to main by hand,
        // after which img_auth shows and tv_auth is gone.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AuthSuccessDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete).performClick();
        assertTrue(auth.isFinishing());
        shadowOf(main).receiveResult(started, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_auth).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_auth).getVisibility());
    }

    @Test
    public void personVerifiesFromTheMeTab() {
        MainActivity main = start();
        loginByCode(openLogin(main), "13800000011");
        Intent started = openVerification(main);
        PersonalAuthActivity auth = launch(PersonalAuthActivity.class, started);
        // The phone field comes filled with the logged-in user's mobile.
        assertEquals("13800000011", ((WelvirexRelativeLayout) auth.findViewById(R.id.welvirex_phone)).editText.getText().toString());

        type(auth, R.id.welvirex_name, "张三");
        type(auth, R.id.welvirex_card_no, "11010519491231002X");
        click(auth, R.id.btn_submit);
        finishVerification(main, started, auth);
        // The stub records the verified person with isCheck 1 in its data.
        assertEquals(1, server.users().iterator().next().data.get("isCheck"));
    }

    @Test
    public void enterpriseVerifiesWithThreePhotosFromTheMeTab() throws Exception {
        // An enterprise user is seeded with an account and password and logs in through the
        // enterprise form, not by SMS.
        StubServer.User ent = seedUser(2, "company002", "abc12345", "13800000012");
        MainActivity main = start();
        LoginNewActivity login = openLogin(main);
        click(login, R.id.linear_ent);
        type(login, R.id.et_ent_account_login, "company002");
        type(login, R.id.et_pass, "abc12345");
        click(login, R.id.checkbox_potorl);
        click(login, R.id.btn_login);
        idleUntil(login::isFinishing);

        Intent started = openVerification(main);
        EntAuthActivity auth = launch(EntAuthActivity.class, started);
        type(auth, R.id.welvirex_ent_name, "示例科技有限公司");
        type(auth, R.id.welvirex_ent_code, "91110105MA00000001");
        type(auth, R.id.welvirex_name, "李四");
        type(auth, R.id.welvirex_card_no, "11010519491231002X");
        type(auth, R.id.welvirex_bank, "6222020200001234");
        click(auth, R.id.btn_submit);
        // Every text field is filled, yet the submit is refused until the photos are uploaded.
        waitForToast("请上传营业执照图片！");

        // Camera and storage permissions are granted before any slot is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File cache = FileUtil.getCacheDir(auth);
        // Parallel arrays: each upload slot, and the private field that receives its compressed
        // file path.
        int[] slots = {R.id.img_upload_business, R.id.img_upload_font, R.id.img_upload_back};
        String[] paths = {"businessLicensePath", "idCardFrontPath", "idCardBackPath"};
        for (int i = 0; i < slots.length; i++) {
            click(auth, slots[i]);
            // Chooses the album option. The screen starts ACTION_GET_CONTENT, and the test answers
            // it with a file URI.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_pick_photo).performClick();
            idle();
            Intent pick = shadowOf(auth).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            shadowOf(auth).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("pick" + i + ".jpg"))));
            // the compressed path reaches the screen by a post after the file is written
            String path = paths[i];
            idleUntil(() -> field(auth, path) != null);
            // Each pick adds one compress_ file to the cache, so after slot i the count is i + 1:
            // 1, 2, then 3.
            assertEquals(i + 1, cache.list((dir, name) -> name.startsWith("compress_")).length);
        }
        click(auth, R.id.btn_submit);
        finishVerification(main, started, auth);
        // The stub stored the enterprise name and marked the user checked.
        assertEquals("示例科技有限公司", ent.data.get("entName"));
        assertEquals(1, ent.data.get("isCheck"));
    }

    @Test
    public void enterpriseVerificationChecksTheBankAccount() {
        // No login is needed. The bank account check refuses an eight-digit number, and the screen
        // stays open.
        EntAuthActivity auth = launch(EntAuthActivity.class, null);
        type(auth, R.id.welvirex_ent_name, "示例科技有限公司");
        type(auth, R.id.welvirex_ent_code, "91110105MA00000001");
        type(auth, R.id.welvirex_name, "李四");
        type(auth, R.id.welvirex_card_no, "11010519491231002X");
        type(auth, R.id.welvirex_bank, "62220202");
        click(auth, R.id.btn_submit);
        waitForToast("请填写正确的企业对公账户！");
        assertFalse(auth.isFinishing());
    }
}
