/*
 * Takes each batch of incoming chat room messages, filters it with ChatRoomMsgHelper and appends
 * what is left to NimMsgRoomCache.
 */
package lq.yz.yuyinfang.utils.chat.room

import com.netease.nim.uikit.lq.ChatRoomMsgHelper
import com.netease.nim.uikit.lq.NimMsgRoomCache
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

object IncomingMsgObserver: Observer<List<ChatRoomMessage>> {
    override fun onEvent(messages: List<ChatRoomMessage>) {
        // toMutableList hands filterMsg a new list, so the SDK's list itself is not changed.
        val addable = ChatRoomMsgHelper.filterMsg(messages.toMutableList(), true)
        NimMsgRoomCache.addList(addable)
    }
}
