package lq.yz.yuyinfang.chatroom

/**
 * Does nothing when invoked; same behaviour as UpUserToMicSuccessNoop, separate object.
 */
internal object UpUserToMicFailedNoop:()->Unit{
    override fun invoke() {
    }
}
