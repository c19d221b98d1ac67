package lq.yz.yuyinfang.chatroom

/**
 * Does nothing when invoked; separate object from MsgDialogSubmitNoop, same behaviour.
 */
internal object MsgDialogCancelNoop:()->Unit{
    override fun invoke() {
    }
}
