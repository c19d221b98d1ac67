// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), written from the app's calls.
package com.netease.nimlib.sdk;

import android.content.Context;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The client's entry point; its services talk to the in-process ImCloud. */
public final class NIMClient {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    private static Context context;
    private static SDKOptions options;
    private static boolean notification;

    private NIMClient() { }

    /** Starts a fresh client; with a LoginInfo it logs in at once (auto-login). */
    public static void init(Context ctx, LoginInfo info, SDKOptions opts) {
        context = ctx == null ? null : ctx.getApplicationContext();
        options = opts == null ? new SDKOptions() : opts;
        SdkCore.reset();
        if (info != null && info.getAccount() != null && !info.getAccount().isEmpty()) {
            getService(AuthService.class).login(info);
        }
    }

    public static void toggleNotification(boolean on) { notification = on; }

    public static StatusCode getStatus() { return SdkCore.status(); }

    /** One instance per service class. */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        return (T) services.computeIfAbsent(clazz, c -> {
            try {
                java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
                k.setAccessible(true);
                return k.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no NIM service " + c.getName(), e);
            }
        });
    }
}
