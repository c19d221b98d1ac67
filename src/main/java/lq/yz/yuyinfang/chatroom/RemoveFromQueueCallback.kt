package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.utils.showToast

internal object RemoveFromQueueCallback:(Int, Any?)->Unit{
    override fun invoke(code: Int, data: Any?) {
          // Any nonzero code shows a failure toast; success stays silent.
          if (code != 0) {
            showToast("取消排队失败，请重试")
        }
    }
}
