package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast

/**
 * Toasts the message unchanged; a separate object from KickUserFailedToast.
 */
internal object ToastStringAction5:(String)->Unit{
    override fun invoke(message: String) {
        showToast(message)
    }
}
