/*
 * Receives the start and finish events of a one-to-one chat, with the finish event carrying a code
 * and a message.
 */
package lq.yz.yuyinfang.utils.chat

interface IChatP2PCallback {
    fun onStartChatting()
    fun onFinishChat(code: Int, msg: String = "")
}
