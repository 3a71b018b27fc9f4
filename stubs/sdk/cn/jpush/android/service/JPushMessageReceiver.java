/*
 * onReceive drops every intent, where JPush's receiver passes each to a callback.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the JPush SDK's callback receiver, which no registry serves: it has no callbacks of
 * its own here, since the push stand-in delivers nothing.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
