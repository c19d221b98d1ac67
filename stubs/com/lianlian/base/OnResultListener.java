// Stand-in for LianLian Pay's result callback (com.lianlian.base.OnResultListener).
package com.lianlian.base;

import org.json.JSONObject;

public interface OnResultListener {
    void onResult(JSONObject json);
}
