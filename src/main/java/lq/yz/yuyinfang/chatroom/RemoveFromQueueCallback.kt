/*
 * Toasts a retry prompt for any code other than STATUS_OK when leaving the mic queue; success
 * gives no feedback.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.chat.IChat

internal object RemoveFromQueueCallback:(Int, Any?)->Unit{
    override fun invoke(code: Int, data: Any?) {
          if (code != IChat.STATUS_OK) {
            showToast("取消排队失败，请重试")
        }
    }
}
