/*
 * Once the user confirms the dialog built by JoinCompereSeatAction, this runs the activity's
 * host-mic permission check.
 */
package lq.yz.yuyinfang.chatroom

internal class JoinCompereSeatConfirm(private val action: JoinCompereSeatAction) :
        () -> Unit {
    override fun invoke() {
        action.act.validComperePermission()
    }
}
