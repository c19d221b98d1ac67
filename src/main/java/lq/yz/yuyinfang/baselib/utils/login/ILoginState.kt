/*
 * Decides whether an action runs, depending on the current login state.
 */
package lq.yz.yuyinfang.baselib.utils.login

import android.content.Context

/**
 * 定义登录管理的状态
 */
interface ILoginState {
    fun doIfLogin(context: Context, action: () -> Unit, showLoginAct: Boolean)
}
