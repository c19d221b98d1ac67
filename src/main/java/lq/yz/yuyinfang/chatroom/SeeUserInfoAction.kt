/*
 * Turns fetched user info into a send-gift panel for one seated user, built by
 * SendGiftBuilder.buildToOne and shown on the activity. Button presses on that panel flow back
 * through SeeUserInfoGiftCallback to the activity's handler.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.model.ChatRoomSeat
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.chatroom.gift.SendGiftBuilder

internal class SeeUserInfoAction(val act: ChatRoomAct, private val seat: ChatRoomSeat) :
        (UserInfoExt) -> Unit {
    override fun invoke(ext: UserInfoExt) {
        // Without a room id, nothing is built or shown.
        act.roomId?.let {
            // The seat and the user id, as text, give the seat state that the panel receives.
            val seatState = act.buildUserDFBtn(seat, ext.role.user.toString())
            val builder = SendGiftBuilder.buildToOne(
                it,
                ext,
                seatState,
                SeeUserInfoGiftCallback(this, ext)
            )
            builder.show(act)
        }
    }
}
