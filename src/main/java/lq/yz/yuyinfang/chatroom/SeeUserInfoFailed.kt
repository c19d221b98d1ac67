/*
 * Toasts that fetching the user's info failed; no error detail is shown.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast

internal object SeeUserInfoFailed :
        () -> Unit {
    override fun invoke() {
        showToast("获取用户信息失败")
    }
}
