/*
 * Dispatches JPush broadcasts by their action string and acts only when the user opens a
 * notification. That path logs the notification's title, alert and extra, reads a messageType
 * number from the extra JSON and starts the matching screen. The other known actions only read
 * values into locals, unknown actions are logged, and any exception during handling is caught and
 * dropped.
 */
package com.welvirex.creditReport.JPush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvirex.creditReport.ui.bidding.BinddingActivity;
import com.welvirex.creditReport.ui.me.MessageAcitivty;
import com.welvirex.creditReport.utils.Logger;

import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver{
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		// A null extras bundle on a known action throws inside this try and ends handling in the
		// empty catch below.
		try {
			Bundle bundle = intent.getExtras();
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				onNotificationOpened(context,bundle);
			} else if("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			} else {
				Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){

		}

	}
	private void onNotificationOpened(Context context, Bundle bundle) {
		Logger.d(TAG, " title : " + bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
		Logger.d(TAG, "message : " + bundle.getString("cn.jpush.android.ALERT"));
		Logger.d(TAG, "extras : " + bundle.getString("cn.jpush.android.EXTRA"));
		openTargetActivity(context,bundle);
	}

	//打开自定义的Activity
	private void openTargetActivity(Context context, Bundle bundle){
		String extra = bundle.getString("cn.jpush.android.EXTRA");
		// A missing messageType key makes optInt return 0, which matches no case, so nothing
		// opens; extras that fail to parse are logged and also open nothing.
		int messageType = -1;
		try {
			JSONObject jsonObject = new JSONObject(extra);
			messageType = jsonObject.optInt("messageType");
		} catch (Exception e) {
			Logger.w(TAG, "Unexpected: extras is not a valid json", e);
			return;
		}
		// Type 1 opens the bidding screen with bid_type set to 1, and type 2 opens the message
		// screen. NEW_TASK is required because a receiver's context is not an Activity.
		switch (messageType){
			case 1://招标公告
				Intent binddingIn = new Intent(context, BinddingActivity.class);
				binddingIn.putExtra("bid_type",messageType);
				binddingIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(binddingIn);
				break;
			case 2://消息
				Intent messageIn = new Intent(context, MessageAcitivty.class);
				messageIn.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(messageIn);
				break;
		}
	}
}
