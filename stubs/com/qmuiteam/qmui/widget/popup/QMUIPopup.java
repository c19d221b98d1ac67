// Stand-in for QMUI 1.x (com.qmuiteam.qmui.widget.popup.QMUIPopup): a PopupWindow holding the given content,
// placed below or above its anchor view.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUIPopup {
    public static final int DIRECTION_BOTTOM = 1;
    /** No preference: below the anchor when it fits, otherwise above. */
    public static final int DIRECTION_NONE = 2;

    private final Context mContext;
    private final PopupWindow mWindow;
    private final FrameLayout mFrame;
    private int mDirection;

    public QMUIPopup(Context context, int direction) {
        mContext = context;
        mDirection = direction;
        mFrame = new FrameLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(QMUIDisplayHelper.dp2px(context, 6));
        mFrame.setBackground(bg);
        mFrame.setElevation(QMUIDisplayHelper.dp2px(context, 4));
        mWindow = new PopupWindow(mFrame, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
    }

    public void setPreferredDirection(int direction) {
        mDirection = direction;
    }

    public ViewGroup.LayoutParams generateLayoutParam(int width, int height) {
        return new FrameLayout.LayoutParams(width, height);
    }

    public void setContentView(View view) {
        mFrame.removeAllViews();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        mFrame.addView(view, lp != null ? lp : generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The window is placed with no arrow pointing at the anchor, unlike the library's QMUIPopup,
     * which draws one on the side facing it.
     */
    public void show(View anchor) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        mFrame.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
        int w = mFrame.getMeasuredWidth();
        int h = mFrame.getMeasuredHeight();
        int[] loc = new int[2];
        anchor.getLocationOnScreen(loc);
        int x = loc[0] + (anchor.getWidth() - w) / 2;
        x = Math.max(0, Math.min(x, dm.widthPixels - w));
        int below = loc[1] + anchor.getHeight();
        boolean fitsBelow = below + h <= dm.heightPixels;
        boolean fitsAbove = loc[1] - h >= 0;
        int y = (fitsBelow || (mDirection == DIRECTION_BOTTOM && !fitsAbove)) ? below : loc[1] - h;
        mWindow.setWidth(w);
        mWindow.setHeight(h);
        mWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        mWindow.dismiss();
    }
}
