// Stand-in for UMeng share's entry point (com.umeng.socialize.UMShareAPI). Whether a platform's
// app is installed is asked of the package manager. There is no platform app to hand a request
// to, so sign-in answers on the main looper: onStart, then onError when the app is missing, or
// onCancel (the user came back without confirming) when it is there.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final int ACTION_AUTH = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isInstalled(activity, platform);
    }

    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.clientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        config = shareConfig;
    }

    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        final int action = config.needAuthOnGetUserInfo ? ACTION_AUTH : ACTION_GET_PROFILE;
        final boolean installed = isInstalled(activity, platform);
        MAIN.post(() -> {
            listener.onStart(platform);
            if (installed) {
                listener.onCancel(platform, action);
            } else {
                listener.onError(platform, action,
                        new IllegalStateException("没有安装应用 " + platform.clientPackage()));
            }
        });
    }

    /** Results of platform sign-in screens; none is ever started here, so there is nothing to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
        MAIN.removeCallbacksAndMessages(null);
    }
}
