/*
 * Defines the contract for a chat session: startChat opens it, doAction and doActionWithParams run
 * named operations and report through a callback with an Int status and an optional payload, and
 * leaveChat ends it. The companion supplies the status values and the action names to pass in.
 */
package lq.yz.yuyinfang.utils.chat

interface IChat {

    companion object {
        const val STATUS_OK = 0
        const val STATUS_FAILED = -1

        /**
         * Action names for doAction. The result callback receives an Int status and an optional
         * payload.
         */
        const val ACTION_HANG_UP = "hang_up"
        const val ACTION_TO_CANCEL = "to_cancel"
        const val ACTION_TO_REJECT = "to_reject"
        const val ACTION_TO_ANSWER = "to_answer"

        const val retryJoinRoom = "retryJoinRoom"

        const val upToCompereSeat = "upToCompereSeat"
        const val downFromSeat = "downFromSeat"
        const val changeSeat = "changeSeat"
        const val addToQueue = "addToQueue"
        const val removeFromQueue = "removeFromQueue"
        const val refreshQueueCount = "refreshQueueCount"
        const val refreshRoomInfo = "refreshRoomInfo"
    }

    fun startChat()
    fun doAction(action: String, result: (Int, Any?) -> Unit)
    fun doActionWithParams(action: String, params: Array<Any?>, result: (Int, Any?) -> Unit)
    fun leaveChat()

    /**
     * A generic builder whose apply turns options of type R into a configured T.
     */
    interface Builder<T, R> {
        fun apply(options: R): T
    }
}
