/*
 * Wraps a success callback as a no-argument function that just calls it.
 */
package lq.yz.yuyinfang.utils.chat.room

class AddToQueueSuccess(private val success: () -> Unit):()->Unit{
    override fun invoke() {
        success()
    }
}
