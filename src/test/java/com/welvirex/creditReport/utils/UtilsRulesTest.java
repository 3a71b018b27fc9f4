/*
 * Checks the input rules of the app's validators against fixed cases: the ID card check and the
 * toast each failure leaves, the phone pattern, and the account, password and email patterns. Most
 * rules get one passing case and a failing case on each side of it.
 */
package com.welvirex.creditReport.utils;

import android.content.Context;
import android.os.Looper;

import com.welvirex.creditReport.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class UtilsRulesTest {

    /**
     * The validator takes a Context and reports failures as toasts, which lastToast reads back.
     */
    private boolean idCard(String no) {
        Context context = RuntimeEnvironment.getApplication();
        return IdCardNoValidate.idCardNoValidate(no, context);
    }

    private String lastToast() {
        // Idling the main looper first runs any queued work, so a toast posted from it counts
        // before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void idCardNumberNeedsAreaBirthdayAndCheckDigit() {
        // Weights 7,9,10,5,8,4,2,1,6,3,7,9,10,5,8,4,2 on the first seventeen digits give 158; 158
        // mod 11 = 4, which maps to check digit 8, so the same number ending in 9 fails below.
        assertTrue(idCard("110101199003070038"));
        assertTrue(idCard("11010519491231002X"));
        // Here the weighted sum is 167, remainder 2, which maps to X; the lower-case x also
        // passes.
        assertTrue(idCard("11010519491231002x"));

        assertFalse(idCard("110101199003070039"));
        assertEquals("身份证号码校验码错误，不是合法的身份证号码！", lastToast());
        // This number's check digit is also wrong (sum 286, remainder 0, which wants 1), yet the
        // area message shows, so the area is checked before the check digit.
        assertFalse(idCard("990101199003070038"));
        assertEquals("身份证号码地区编码错误！", lastToast());
        // Month 13; the check digit is off too (sum 165 wants 1), so the birth date is also
        // checked before it.
        assertFalse(idCard("110101199013070038"));
        assertEquals("身份证号码出生日期无效！", lastToast());
        assertFalse(idCard("11010119900307003"));
        assertEquals("身份证号码应为18位数字（末位可为X）！", lastToast());
        // An empty string gets its own message, not the length message used for seventeen digits.
        assertFalse(idCard(""));
        assertEquals("请输入身份证号码！", lastToast());
    }

    @Test
    public void phoneNumberIsElevenDigitsFrom13To19() {
        // 13 and 19 pass while 12 fails; ten and twelve digits, a letter and null all give false.
        assertTrue(PhoneNumValid.isPhoneValid("13812345678"));
        assertTrue(PhoneNumValid.isPhoneValid("19912345678"));
        assertFalse(PhoneNumValid.isPhoneValid("12812345678"));
        assertFalse(PhoneNumValid.isPhoneValid("1381234567"));
        assertFalse(PhoneNumValid.isPhoneValid("138123456789"));
        assertFalse(PhoneNumValid.isPhoneValid("1381234567a"));
        assertFalse(PhoneNumValid.isPhoneValid(null));
    }

    @Test
    public void accountPasswordAndEmailRules() {
        // Eleven characters with an underscore pass; six fail, a space fails, and twenty-one fail.
        assertTrue(RegexUtils.isRealAccount("welvirex_01"));
        assertFalse(RegexUtils.isRealAccount("short1"));
        assertFalse(RegexUtils.isRealAccount("has space 123"));
        assertFalse(RegexUtils.isRealAccount("a23456789012345678901"));

        // Six characters mixing letters and digits pass; all digits, all letters, four characters
        // and seventeen characters all fail.
        assertTrue(RegexUtils.isRealPass("abc123"));
        assertFalse(RegexUtils.isRealPass("123456"));
        assertFalse(RegexUtils.isRealPass("abcdef"));
        assertFalse(RegexUtils.isRealPass("ab12"));
        assertFalse(RegexUtils.isRealPass("abc123abc123abc12"));

        // An address needs an @ and a dot in the part after it.
        assertTrue(RegexUtils.isEmail("user.name@example.com"));
        assertFalse(RegexUtils.isEmail("user@example"));
        assertFalse(RegexUtils.isEmail("userexample.com"));
        assertFalse(RegexUtils.isEmail(""));
    }
}
