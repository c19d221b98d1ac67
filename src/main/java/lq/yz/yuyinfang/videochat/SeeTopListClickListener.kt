/*
 * Shared by every top-list button. The page opens through doIfLoginWithAct, so a logged-out user
 * is sent to log in first, as openLogin in the account tests relies on.
 */
package lq.yz.yuyinfang.videochat

import android.view.View
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

/**
 * 榜单按钮：登录后打开榜单网页
 */
object SeeTopListClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        LoginContext.instance.doIfLoginWithAct(v.context) {
            WebViewAct.start("", "", v.context, "https://website.voiceapp.example/TotalList/index.html#/", "notitle")
        }
    }
}
