// Stand-in for QMUI 1.x (com.qmuiteam.qmui.widget.dialog.QMUITipDialog): a small dark tip (spinner, success or
// fail mark, optional text) shown in the middle of the screen.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {
        public static final int ICON_TYPE_LOADING = 1;
        public static final int ICON_TYPE_SUCCESS = 2;
        public static final int ICON_TYPE_FAIL = 3;

        private final Context mContext;
        private int mIconType;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        private int dp(int v) {
            return QMUIDisplayHelper.dp2px(mContext, v);
        }

        public QMUITipDialog create(boolean cancelable) {
            QMUITipDialog dialog = create();
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(mContext);
            LinearLayout box = new LinearLayout(mContext);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setMinimumWidth(dp(120));
            box.setPadding(dp(20), dp(20), dp(20), dp(20));
            box.setBackground(QMUIDialog.roundRect(0xCC000000, dp(12)));
            // Any other icon type, including QMUI's ICON_TYPE_INFO (4), shows no icon in this
            // stub, unlike QMUI, which draws an info mark for it.
            if (mIconType == ICON_TYPE_LOADING) {
                box.addView(new ProgressBar(mContext), new LinearLayout.LayoutParams(dp(36), dp(36)));
            } else if (mIconType == ICON_TYPE_SUCCESS || mIconType == ICON_TYPE_FAIL) {
                boolean ok = mIconType == ICON_TYPE_SUCCESS;
                TextView mark = new TextView(mContext);
                mark.setText(ok ? "\u2713" : "\u2715");
                mark.setTextColor(Color.WHITE);
                mark.setTextSize(22);
                mark.setGravity(Gravity.CENTER);
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(ok ? Color.parseColor("#2CC36B") : Color.parseColor("#F04848"));
                mark.setBackground(dot);
                box.addView(mark, new LinearLayout.LayoutParams(dp(36), dp(36)));
            }
            if (mTipWord != null && mTipWord.length() > 0) {
                TextView word = new TextView(mContext);
                word.setText(mTipWord);
                word.setTextColor(Color.WHITE);
                word.setTextSize(14);
                word.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (box.getChildCount() > 0) lp.topMargin = dp(12);
                box.addView(word, lp);
            }
            dialog.setContentView(box);
            QMUIDialog.fitWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            dialog.setCanceledOnTouchOutside(false);
            return dialog;
        }
    }
}
