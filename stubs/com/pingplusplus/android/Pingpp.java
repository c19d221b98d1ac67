// Stand-in for the Ping++ payment SDK (com.pingplusplus.android.Pingpp): a billing stand-in that
// takes no payment. Its answer goes back the way Ping++ answers: onActivityResult of the calling
// activity with REQUEST_CODE_PAYMENT, RESULT_OK and the extras "pay_result" / "error_msg", posted
// on the main looper. A charge that is not a JSON object fails ("fail", "invalid_charge"); any
// other ends unpaid ("cancel", "user_cancelled"). Only test code may set paidForTests, which makes
// a valid charge answer "success".
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 0x3a51;

    /** For tests only; default false, so every payment ends unpaid. */
    public static boolean paidForTests = false;

    public static void createPayment(final Activity activity, String charge) {
        String result;
        String error;
        try {
            new JSONObject(charge == null ? "" : charge);
            result = paidForTests ? "success" : "cancel";
            error = paidForTests ? "" : "user_cancelled";
        } catch (JSONException e) {
            result = "fail";
            error = "invalid_charge";
        }
        final Intent data = new Intent().putExtra("pay_result", result).putExtra("error_msg", error);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (activity.isDestroyed()) {
                return;
            }
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, REQUEST_CODE_PAYMENT, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
