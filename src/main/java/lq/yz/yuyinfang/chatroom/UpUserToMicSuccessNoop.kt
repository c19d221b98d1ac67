/*
 * An empty success callback for putting a user on the mic, so no feedback follows.
 */
package lq.yz.yuyinfang.chatroom

internal object UpUserToMicSuccessNoop:()->Unit{
    override fun invoke() {
    }
}
