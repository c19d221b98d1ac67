/*
 * Event sent over the chat bus: code names one of the constants below, and the default -1 matches
 * none of them. data carries an untyped payload whose type the receiver must know.
 */
package com.netease.nim.uikit.lq.rxbus

data class NimChatObsModel(var code: Int = -1, var data: Any? = null) {
    companion object {
        const val CHAT_ROOM_QUEUE_CHANGED = 1  //排麦数据改变
        const val CHAT_ROOM_SEAT_CHANGED = 2  //麦位数据改变
        const val CHAT_ROOM_ANIM_GIFT = 3
        const val CHAT_ROOM_RECEIVER_GIFT = 4
        const val CHAT_ROOM_NICK_CLICK = 5
        const val CHAT_ROOM_INFO_UPDATED = 6
        const val CHAT_ROOM_BG_CHANGED = 7
        const val CHAT_ROOM_SWITCH_CHANGED = 8
        const val BEKICK = 9
        const val CHAT_ROOM_EMOJI_PLAYING = 10
        const val CHAT_ACTIVE_SWITCH = 11
        const val LOTTERY_PRIZE = 12
    }
}
