package lq.yz.yuyinfang.chatroom

/**
 * Does nothing when invoked; same behaviour as DfBtnNoop7, separate object.
 */
internal object DfBtnNoop8:()->Unit{
    override fun invoke() {
    }
}
