/*
 * Receives chat-room events for leaving, retrying and entering; the companion defines retry state
 * codes 0 to 3.
 */
package lq.yz.yuyinfang.utils.chat

interface IChatRoomCallback {
    fun leaveChat()
    fun retry(code: Int)
    fun enterRoomSuccess(isFirst: Boolean = false)
    fun enterRoomFailed(code: Int, mes: String? = null)

    companion object {
        const val RETRY_START = 0
        const val RETRY_SUCCESS = 1
        const val RETRY_FAILED = 2
        const val RETRY_NEED_PWD = 3
    }
}
