package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.utils.chat.IChat

class DoActionErrorCallback(private val result:(code:Int, error:RxError?)->Unit):(RxError)->Unit{
    override fun invoke(it: RxError) {
        // Failure code -1 passes the RxError through, unlike the FailedResult classes.
        result.invoke(IChat.STATUS_FAILED,it)
    }
}
