package lq.yz.yuyinfang.chatroom

/**
 * Empty callback; invoking it does nothing and returns Unit.
 */
internal object MsgDialogNoop1:()->Unit{
    override fun invoke() {
    }
}
