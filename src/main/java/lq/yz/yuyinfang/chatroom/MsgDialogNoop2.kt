package lq.yz.yuyinfang.chatroom

/**
 * Does nothing when invoked; separate object from MsgDialogNoop1, same behaviour.
 */
internal object MsgDialogNoop2:()->Unit{
    override fun invoke() {
    }
}
