/*
 * Turns a code-and-error callback into a no-argument callback that always reports STATUS_OK with
 * no error.
 */
package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.utils.chat.IChat

class UpToCompereSeatOkResult(private val result:(code:Int, error:RxError?)->Unit):()->Unit{
    override fun invoke() {
        result.invoke(IChat.STATUS_OK,null)
    }
}
