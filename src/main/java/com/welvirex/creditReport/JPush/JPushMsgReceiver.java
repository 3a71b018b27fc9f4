/*
 * Declares a JPush message receiver subclass that adds no behaviour of its own.
 */
package com.welvirex.creditReport.JPush;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushMsgReceiver extends JPushMessageReceiver {

}
