package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast

/**
 * Toasts the message unchanged; a separate object from ToastStringAction4.
 */
internal object ToastStringAction5:(String)->Unit{
    override fun invoke(message: String) {
        showToast(message)
    }
}
