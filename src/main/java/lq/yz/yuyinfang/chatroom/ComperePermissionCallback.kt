package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast

/**
 * Only -1 shows a toast; other results and the data are ignored.
 */
internal object ComperePermissionCallback : (Int, Any?) -> Unit {
    // A result of -1 means taking the mic failed
    override fun invoke(result: Int, data: Any?) = result.let {
        if (it == -1) showToast("上麦失败")
    }
}
