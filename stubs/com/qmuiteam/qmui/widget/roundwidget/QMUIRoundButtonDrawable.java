// Stand-in for QMUI 1.x (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable): a filled shape whose
// corners round to half its height.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class QMUIRoundButtonDrawable extends GradientDrawable {

    public QMUIRoundButtonDrawable() {
        setShape(RECTANGLE);
    }

    /** Fill colour per state; null clears the fill. */
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        setCornerRadius(Math.min(r.width(), r.height()) / 2f);
    }
}
