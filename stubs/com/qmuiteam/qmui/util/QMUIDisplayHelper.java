// Stand-in for QMUI 1.x (com.qmuiteam.qmui.util.QMUIDisplayHelper): unit conversions and screen size.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class QMUIDisplayHelper {

    public static int dp2px(Context context, int dp) {
        return px(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources());
    }

    public static int sp2px(Context context, int sp) {
        return px(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources());
    }

    /** Converts with the system display metrics, for callers that hold no Context. */
    public static int dpToPx(int dp) {
        return px(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem());
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    private static int px(int unit, int value, Resources res) {
        return Math.round(TypedValue.applyDimension(unit, value, res.getDisplayMetrics()));
    }
}
