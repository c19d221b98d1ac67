/*
 * Keeps one shared LinkedList of chat room messages as the MsgCache messages.
 */
package com.netease.nim.uikit.lq

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import java.util.LinkedList

object NimMsgRoomCache : MsgCache<ChatRoomMessage> {
    override val messages = LinkedList<ChatRoomMessage>()
}
