// Stand-in for JPush's message receiver base class (cn.jpush.android.service.JPushMessageReceiver):
// the push service hands its events to the receivers the app registers for
// "cn.jpush.android.intent.RECEIVE_MESSAGE", the event named by the action it delivers through
// (under the extra "action" when it comes as RECEIVE_MESSAGE itself). A notification opened
// ("cn.jpush.android.intent.NOTIFICATION_OPENED"), its extras JSON under "cn.jpush.android.EXTRA",
// goes to onNotifyMessageOpened.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String event = ACTION_RECEIVE_MESSAGE.equals(intent.getAction()) ? intent.getStringExtra("action") : intent.getAction();
        if (ACTION_NOTIFICATION_OPENED.equals(event)) {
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
