// Stand-in for QMUI 1.x (com.qmuiteam.qmui.widget.dialog.QMUIDialogAction): one button of a QMUIDialog.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

/**
 * This stub has no ACTION_PROP_POSITIVE (0 in QMUI) and keeps ACTION_PROP_NEUTRAL package-private,
 * unlike QMUI, where all three props are public.
 */
public class QMUIDialogAction {
    /** Plain action (the default of addAction(text, listener)). */
    static final int ACTION_PROP_NEUTRAL = 1;
    /** Destructive or confirming action, drawn in red. */
    public static final int ACTION_PROP_NEGATIVE = 2;

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }

    private final int mIconRes;
    private final CharSequence mText;
    private final int mProp;
    private final ActionListener mListener;

    QMUIDialogAction(int iconRes, CharSequence text, int prop, ActionListener listener) {
        mIconRes = iconRes;
        mText = text;
        mProp = prop;
        mListener = listener;
    }

    TextView buildView(final QMUIDialog dialog, final int index) {
        Context context = dialog.getContext();
        TextView button = new TextView(context);
        int padH = QMUIDisplayHelper.dp2px(context, 14);
        int padV = QMUIDisplayHelper.dp2px(context, 10);
        button.setPadding(padH, padV, padH, padV);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16);
        button.setText(mText);
        button.setTextColor(mProp == ACTION_PROP_NEGATIVE ? Color.parseColor("#FA3A3A") : Color.parseColor("#3D7BF2"));
        if (mIconRes != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(mIconRes, 0, 0, 0);
            button.setCompoundDrawablePadding(QMUIDisplayHelper.dp2px(context, 4));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.onClick(dialog, index);
            }
        });
        return button;
    }
}
