package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.network.exception.RxError

class ChangeSeatOkResult(private val result:(code:Int, error:RxError?)->Unit):()->Unit{
    override fun invoke() {
        // Reports success as code 0; the error argument is always null.
        result.invoke(0,null)
    }
}
