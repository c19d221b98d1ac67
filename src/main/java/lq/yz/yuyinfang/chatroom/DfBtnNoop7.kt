package lq.yz.yuyinfang.chatroom

/**
 * Empty callback; invoking it has no effect and returns Unit.
 */
internal object DfBtnNoop7:()->Unit{
    override fun invoke() {
    }
}
