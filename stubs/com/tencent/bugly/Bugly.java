// Stand-in for the Bugly SDK entry point (com.tencent.bugly.Bugly): no crash upload or upgrade
// check; the app id and channel are accepted and kept in process.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private static String appId;
    private static String channel;

    public static void init(Context context, String id, boolean debug) {
        appId = id;
    }

    public static void setAppChannel(Context context, String appChannel) {
        channel = appChannel;
    }
}
