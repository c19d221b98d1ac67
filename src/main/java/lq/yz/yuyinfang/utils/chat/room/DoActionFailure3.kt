/*
 * Wraps a (code, error) result callback as a no-argument function that reports IChat.STATUS_FAILED
 * with a null error.
 */
package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.utils.chat.IChat

class DoActionFailure3(private val result:(code:Int, error:RxError?)->Unit):()->Unit{
    override fun invoke() {
        result.invoke(IChat.STATUS_FAILED,null)
    }
}
