/*
 * Logged-out strategy: never runs the action; when showLoginAct is true, it opens the login screen
 * through ARouter with the given context.
 */
package lq.yz.yuyinfang.baselib.utils.login

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter

class LogoutState : ILoginState {
    override fun doIfLogin(context: Context, action: () -> Unit, showLoginAct: Boolean) {
        // 不需要打开登录页时直接返回
        if (!showLoginAct) {
            return
        }
        ARouter.getInstance().build("/app/account/login/login_act").navigation(context)
    }
}
