// Stand-in for QMUI 1.x (com.qmuiteam.qmui.util.QMUIKeyboardHelper): shows the soft keyboard.
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class QMUIKeyboardHelper {

    private static final int SHOW_DELAY_MS = 200;

    /** Focuses the field and opens the keyboard; with delay, after the window has settled. */
    public static void showKeyboard(final EditText editText, boolean delay) {
        if (editText == null) return;
        Runnable show = new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) editText.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        };
        if (delay) editText.postDelayed(show, SHOW_DELAY_MS);
        else show.run();
    }
}
