/*
 * Asks the Chat singleton to perform its "retryJoinRoom" action each time it is invoked.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.utils.chat.Chat

internal object RetryJoinRoom:()->Unit{
    override fun invoke() {
        Chat.doAction("retryJoinRoom")
    }
}
