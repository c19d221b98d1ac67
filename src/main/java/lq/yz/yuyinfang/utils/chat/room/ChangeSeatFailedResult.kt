package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.network.exception.RxError

class ChangeSeatFailedResult(private val result:(code:Int, error:RxError?)->Unit):()->Unit{
    override fun invoke() {
        // Failure is reported as code -1 without an error object.
        result.invoke(-1,null)
    }
}
