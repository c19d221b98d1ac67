package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.chat.IChat

/**
 * Only -1 shows a toast; other results and the data are ignored.
 */
internal object ComperePermissionCallback : (Int, Any?) -> Unit {
    // A result of -1 means taking the mic failed
    override fun invoke(result: Int, data: Any?) = result.let {
        if (it == IChat.STATUS_FAILED) showToast("上麦失败")
    }
}
