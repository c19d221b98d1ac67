// Stand-in for UMeng share's share builder (com.umeng.socialize.ShareAction). With no platform app
// to hand the content to, share() answers on the main looper: onStart, then onError when the app
// is missing, or onCancel (the user came back without sending) when it is there.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.web = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        if (l == null || p == null) {
            return;
        }
        final boolean installed = UMShareAPI.isInstalled(activity, p);
        UMShareAPI.MAIN.post(() -> {
            l.onStart(p);
            if (installed) {
                l.onCancel(p);
            } else {
                l.onError(p, new IllegalStateException("没有安装应用 " + p.clientPackage()));
            }
        });
    }
}
