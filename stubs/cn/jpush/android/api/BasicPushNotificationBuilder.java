// Stand-in for JPush's notification style (cn.jpush.android.api.BasicPushNotificationBuilder):
// holds the status-bar icon the app sets.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;

    public BasicPushNotificationBuilder(Context context) {
    }
}
