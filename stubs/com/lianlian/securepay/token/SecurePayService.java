// Stand-in for LianLian Pay's secure pay entry (com.lianlian.securepay.token.SecurePayService): a
// billing stand-in that takes no payment. It answers the given listener on the main looper with
// ret_code "1006" / ret_msg "用户中途取消支付操作" (unpaid). Only test code may set paidForTests,
// which makes it answer ret_code "0000" / "交易成功".
package com.lianlian.securepay.token;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import com.lianlian.base.OnResultListener;

public class SecurePayService {
    /** For tests only; default false, so every payment ends unpaid. */
    public static boolean paidForTests = false;

    public static void securePay(Activity activity, String gatewayUrl, int requestCode,
                                 final OnResultListener listener, boolean landscape) {
        if (listener == null) {
            return;
        }
        final JSONObject result = new JSONObject();
        try {
            result.put("ret_code", paidForTests ? "0000" : "1006");
            result.put("ret_msg", paidForTests ? "交易成功" : "用户中途取消支付操作");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(result));
    }
}
