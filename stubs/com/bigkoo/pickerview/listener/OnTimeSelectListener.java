// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnTimeSelectListener): receives the confirmed date.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view that confirmed the choice. */
    void onTimeSelect(Date date, View v);
}
