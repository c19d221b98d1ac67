/*
 * Reports enterRoomSuccess(true) to the room's callback, if one is set, once the chat room is
 * entered; the result data goes unused.
 */
package lq.yz.yuyinfang.utils.chat.room

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

class JoinChannelSuccessHandler(private val room: ChatingRoom):(EnterChatRoomResultData) -> Unit{
    override fun invoke(enterChatResult: EnterChatRoomResultData) {
        room.callback?.enterRoomSuccess(true)
    }
}
