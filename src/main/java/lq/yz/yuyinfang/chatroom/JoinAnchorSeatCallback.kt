/*
 * Toasts a seat-change failure only when the code equals STATUS_FAILED; every other code passes
 * silently.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.chat.IChat

internal object JoinAnchorSeatCallback :
        (Int, Any?) -> Unit {
    override fun invoke(code: Int, any: Any?) {
        if (code == IChat.STATUS_FAILED) {
            showToast("更换座位失败")
        }
    }
}
