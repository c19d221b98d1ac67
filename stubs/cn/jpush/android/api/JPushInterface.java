// Stand-in for the JPush client SDK entry point (cn.jpush.android.api.JPushInterface): no push
// connection; init, the notification style and the alias are accepted and kept in process.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static Context appContext;
    private static BasicPushNotificationBuilder defaultBuilder;
    private static String alias;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
        defaultBuilder = builder;
    }

    /** Binds the device to an alias; null clears it. */
    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }
}
