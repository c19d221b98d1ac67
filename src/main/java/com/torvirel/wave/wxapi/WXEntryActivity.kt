/*
 * Handles WeChat SDK replies: a successful SendAuth reply hands its code, keyed "code", to the
 * listener stored in WxLoginUtilForUM. Other replies, failures or a missing listener go to the
 * parent handler, and the activity finishes after either path.
 */
package com.torvirel.wave.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.weixin.view.WXCallbackActivity

import lq.yz.yuyinfang.baselib.utils.logV

class WXEntryActivity:WXCallbackActivity() {
    override fun onResp(resp: BaseResp?) {
        if (null != WxLoginUtilForUM.getListener() && null != resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            if (resp is SendAuth.Resp) {
                logV(resp.code)
                WxLoginUtilForUM.getListener()?.onComplete(SHARE_MEDIA.WEIXIN, 0, mutableMapOf(Pair("code", resp.code)))
            }else{
                super.onResp(resp)
            }
        } else {
            super.onResp(resp);
        }
        finish()
    }
}
