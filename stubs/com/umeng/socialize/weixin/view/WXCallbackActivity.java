// Stand-in for UMeng share's WeChat callback screen (com.umeng.socialize.weixin.view.WXCallbackActivity),
// the base of the app's wxapi.WXEntryActivity. No request is ever left waiting for WeChat here
// (sign-in and share answer at once), so a reply handed to onResp has nobody to go to.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXCallbackActivity extends Activity {
    public void onResp(BaseResp resp) {
    }
}
