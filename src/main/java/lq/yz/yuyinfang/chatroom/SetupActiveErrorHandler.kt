/*
 * Shows the failed request's RxError message to the user as a toast, unchanged.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.utils.showToast

internal object SetupActiveErrorHandler:(RxError)->Unit{
    override fun invoke(error: RxError) {
        showToast(error.message)
    }
}
