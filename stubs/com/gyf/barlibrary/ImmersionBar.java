// Stand-in for ImmersionBar (com.gyf.barlibrary.ImmersionBar): collects the bar settings for an Activity and
// applies them to its Window (transparent bars, dark status icons, soft-input mode).
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity mActivity;
    private boolean mKeyboardEnable;
    private int mSoftInputMode;
    private boolean mTransparent;
    private boolean mDarkFont;
    private float mDarkFontAlpha;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    /** The one bar of this Activity, made on first use. */
    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    /** With enable, the window uses softInputMode (a WindowManager.LayoutParams.SOFT_INPUT_* mask). */
    public ImmersionBar keyboardEnable(boolean enable, int softInputMode) {
        mKeyboardEnable = enable;
        mSoftInputMode = softInputMode;
        return this;
    }

    /** Transparent status and navigation bars, with the content drawn beneath them. */
    public ImmersionBar transparentBar() {
        mTransparent = true;
        return this;
    }

    /**
     * Dark status bar icons. Where the platform cannot darken them, the status bar is instead
     * tinted black at the given alpha (0..1) so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean darkFont, float alphaIfUnsupported) {
        mDarkFont = darkFont;
        mDarkFontAlpha = alphaIfUnsupported;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        if (mKeyboardEnable) window.setSoftInputMode(mSoftInputMode);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        int statusColor = window.getStatusBarColor();
        if (mTransparent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            statusColor = Color.TRANSPARENT;
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (mDarkFont) statusColor = Color.argb(Math.round(mDarkFontAlpha * 255), 0, 0, 0);
        }
        decor.setSystemUiVisibility(flags);
        window.setStatusBarColor(statusColor);
    }

    /** Forgets this Activity's settings; call from onDestroy. */
    public void destroy() {
        BARS.remove(mActivity);
    }
}
