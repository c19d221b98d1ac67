/*
 * Adapts a no-argument failure callback to take an RxError, which it discards.
 */
package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.network.exception.RxError

class ChangeSeatFailed(private val failed:()->Unit):(RxError)->Unit{
    override fun invoke(p1: RxError) {
       failed()
    }
}
