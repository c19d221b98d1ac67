// Stand-in for JPush's message receiver base class (cn.jpush.android.service.JPushMessageReceiver):
// a broadcast with the action "cn.jpush.android.intent.NOTIFICATION_OPENED" and the extras JSON
// under "cn.jpush.android.EXTRA" is handed to onNotifyMessageOpened.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            String extras = intent.getStringExtra(EXTRA_EXTRA);
            if (extras != null) {
                message.notificationExtras = extras;
            }
            onNotifyMessageOpened(context, message);
        }
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
