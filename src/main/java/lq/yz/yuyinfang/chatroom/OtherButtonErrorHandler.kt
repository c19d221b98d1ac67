/*
 * Swallows an RxError without any feedback, so that failure stays silent to the user.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.network.exception.RxError

internal object OtherButtonErrorHandler : (RxError) -> Unit {
    override fun invoke(error: RxError) {
    }
}
