package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.network.exception.RxError

class DoActionFailure3(private val result:(code:Int, error:RxError?)->Unit):()->Unit{
    override fun invoke() {
        // Code -1 with a null error; the cause is not passed on.
        result.invoke(-1,null)
    }
}
