/*
 * An empty no-argument callback that fills an action slot where nothing should happen.
 */
package lq.yz.yuyinfang.chatroom

internal object OtherButtonNoop : () -> Unit {
    override fun invoke() {
    }
}
