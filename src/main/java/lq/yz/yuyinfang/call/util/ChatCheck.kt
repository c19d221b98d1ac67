/*
 * Decides how to go on before entering a voice room and reports the chosen case to the goon
 * callback as one of the TO_ constants. check2room tests, in order, whether no chat is active,
 * whether the chat is already in the requested room, and whether the current chat has chatType 1.
 * In any other case it asks the user through a dialog before leaving the current chat.
 */
package lq.yz.yuyinfang.call.util

import android.content.Context

import lq.yz.yuyinfang.baselib.utils.showDialog
import lq.yz.yuyinfang.utils.chat.Chat

object ChatCheck {
    const val TO_ROOM = 1000
    const val TO_ROOM_FROM_ROOM = 1001
    const val TO_ROOM_FROM_PRIVATE = 1002
    const val TO_CURR_ROOM = 1003

    const val TO_PRIVATE_SENDER = 2000
    const val TO_PRIVATE_FROM_ROOM_SENDER = 2001
    const val TO_PRIVATE_FROM_ROOM_WITH_CANCEL = 2004
    const val TO_CURR_PRIVATE_SENDER = 2003

    const val TO_PRIVATE_RECEIVER = 3000
    const val TO_PRIVATE_FROM_ROOM_RECEIVER = 3001

    const val TO_OPEN = 4000
    const val TO_OPEN_FROM_ROOM = 4001
    const val TO_OPEN_FROM_PRIVATE = 4002

    fun check2room(context: Context, roomId: String, goon: (type: Int) -> Unit) {
        if (!Chat.isChatting()) {
            goon(TO_ROOM)
        } else if (Chat.viewModel.roomId == roomId) {
            goon(TO_CURR_ROOM)
        } else if (Chat.chatType == 1) {
            Chat.leaveChat()
            goon(TO_ROOM_FROM_ROOM)
        } else {
            context.showDialog(null, "如果进入房间语音聊天将会挂断", "再等等", positiveButton = "挂断并进入", goon = {
                Chat.leaveChat()
                goon(TO_ROOM_FROM_PRIVATE)
            })
        }
    }

}
