// Stand-in for TalkingData's ad tracking SDK (com.tendcloud.appcpa.TalkingDataAppCpa): nothing is
// reported; the calls are accepted.
package com.tendcloud.appcpa;

import android.content.Context;

public class TalkingDataAppCpa {
    private static String appId;
    private static String channel;

    public static void init(Context context, String id, String channelId) {
        appId = id;
        channel = channelId;
    }

    public static void onLogin(String accountId) {
    }

    public static void onRegister(String accountId) {
    }
}
