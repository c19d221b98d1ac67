/*
 * A submit callback that does nothing, for dialogs whose confirm needs no follow-up.
 */
package lq.yz.yuyinfang.chatroom

internal object MsgDialogSubmitNoop:()->Unit{
    override fun invoke() {
    }
}
