/*
 * Logged-in strategy: runs the action immediately, ignoring showLoginAct.
 */
package lq.yz.yuyinfang.baselib.utils.login

import android.content.Context

class LoginState : ILoginState {
    override fun doIfLogin(context: Context, action: () -> Unit, showLoginAct: Boolean) {
        action()
    }
}
