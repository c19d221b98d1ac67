/*
 * Shows the given message as a toast and passes a null message straight to showToast.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast

internal object KickUserFailedToast : (String?) -> Unit {
    override fun invoke(message: String?) {
        showToast(message)
    }
}
