// Stand-in for UMeng share's WeChat callback screen (com.umeng.socialize.weixin.view.WXCallbackActivity),
// the base of the app's wxapi.WXEntryActivity. As the SDK's one, it hands the intent WeChat opens it
// with to the WeChat SDK (the real one), which checks it and passes WeChat's reply to onResp. UMeng's
// own handling of a reply is not here (sign-in and share answer the app's listeners at once), so the
// base onResp only closes the screen.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(getApplicationContext(), null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        finish();
    }
}
