/*
 * Groups static helpers shared across screens: login state read from stored preferences, number,
 * phone and version text handling, the device's IPv4 address, and intents that open login, the
 * dialer, mail or a QQ chat. No state is kept here beyond PreferencesUtils and App.
 */
package com.welvirex.creditReport.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.welvirex.creditReport.App;
import com.welvirex.creditReport.beans.response.CommonUserInfo;
import com.welvirex.creditReport.ui.login.LoginNewActivity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class AppUtil {

    /**
     * Login is judged only by a non-empty stored user_id; a null or empty value means logged out.
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getUserId(context));
    }

    /**
     * 未登录时打开登录页并返回true; 已登录返回false
     */
    public static boolean startLogin(Context context) {
        if (isLogin(context)) {
            return false;
        }
        context.startActivity(new Intent(context, LoginNewActivity.class));
        return true;
    }

    public static String getUserId(Context context) {
        return PreferencesUtils.getString(context, "user_id");
    }

    public static CommonUserInfo getUserInfo(Context context) {
        // Casts whatever getEntity returns under user_info; an entity of another type fails with
        // ClassCastException.
        return (CommonUserInfo) PreferencesUtils.getEntity(context, "user_info");
    }

    public static boolean isNetworkReachable(Context context) {
        return NetworkInfoUtil.isNetworkAvailable(context);
    }

    /**
     * 保留两位小数(四舍五入)
     */
    public static float numFormat(float num) {
        // Going through Float.toString rounds the decimal text, not the binary value: 1.005f
        // prints as "1.005" and HALF_UP gives 1.01, where new BigDecimal(1.005f) would give 1.00.
        return new BigDecimal(Float.toString(num)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 手机号中间四位显示为*
     */
    public static String phoneFormat(String phone) {
        // Only 11-character strings are masked; null or other lengths come back unchanged.
        // Example: 13812345678 becomes 138****5678.
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 本机IPv4地址, 取不到时返回空字符串
     */
    public static String getIPAddress(Context context) {
        try {
            // Returns the first non-loopback IPv4 address in enumeration order, so with several
            // interfaces that order decides; IPv6 addresses are skipped.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getAppVersionName() {
        Context context = App.getAppContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Compares version names dot-separated part by part, numerically where both parts are digits,
     * so "1.9.0" is older than "1.10.0". A missing part counts as "0".
     */
    public static int compareVersionNames(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i] : "0";
            String sb = i < pb.length ? pb[i] : "0";
            int c;
            // BigInteger avoids overflow on long digit runs; "1.9.0" against "1.10.0" compares 9
            // with 10 at index 1, giving a negative result.
            if (sa.matches("\\d+") && sb.matches("\\d+")) {
                c = new BigInteger(sa).compareTo(new BigInteger(sb));
            } else {
                // A part with any non-digit falls back to string order: "0-beta" against "0" is
                // positive, since the longer string sharing the prefix sorts later.
                c = sa.compareTo(sb);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    public static void unDevelopPrompt(Context context) {
        Toast.makeText(context, "该功能正在开发中，敬请期待！", Toast.LENGTH_SHORT).show();
    }

    public static void startPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void startMail(Context context, String mail) {
        context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mail)));
    }

    /**
     * 打开QQ会话, 未安装QQ时提示
     */
    public static void startQQ(String qq, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq));
        // With no app for the mqqwpa scheme, startActivity would throw ActivityNotFoundException,
        // so a message is shown instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            App.showMessage("请先安装QQ");
            return;
        }
        context.startActivity(intent);
    }
}
