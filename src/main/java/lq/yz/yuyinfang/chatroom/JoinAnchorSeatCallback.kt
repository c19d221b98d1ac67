package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast

internal object JoinAnchorSeatCallback :
        (Int, Any?) -> Unit {
    override fun invoke(code: Int, any: Any?) {
        // Only code -1 shows a failure toast; every other code stays silent.
        if (code == -1) {
            showToast("更换座位失败")
        }
    }
}
