/*
 * Holds the integer codes that identify custom attachment kinds. NimRecentCustomization switches
 * on them, and several attachment classes repeat them as their own CUSTOM_TYPE.
 */
package com.netease.nim.uikit.lq.attachment

object CustomAttachmentType {
    const val SWITCH = 5
    const val SEND_GIFT = 1
    const val GIFT_LST = 4
    // 上麦
    const val UP_VOICE = 8
    const val BE_KICK = 6
    // 房间消息
    //进入房间
    //    msg_type: 9
    //    content: {
    //        message: xxx 进入直播间
    //        uid:  用户Id
    //        name: 用户昵称
    //        level: 用户等级
    //   }
    const val ENTER_ROOM = 9
    const val ROOM_USER_LEVEL_UP = 11
    const val SEND_GIFT_2_WHOLE = 12
    // 系统通知 自定义
    const val SYSTEM_NOTIFICATION_LINK = 20
    // 通话中没钱了
    const val P2P_INSUFFICIENT_BALANCE = 15
    const val ROOM_ANNOUNCEMENT = 1025
    const val P2P_HEARTBEAT_TIMEOUT = 14
    const val P2P_CUSTOM_TEXT = 500
    const val P2P_TALKING_INCOME = 16
    const val P2P_FREE_TIME_OUT = 21
    const val P2P_LESS_THAN_3_MINUTES = 17
    const val P2P_RECHARGE_IN_FREE_TIME = 22
    const val ROOM_EMOJI = 99
    /**
     * The only negative code.
     */
    const val ORDER_INFO = -13
    const val USER_GET_GIFT = 25
    const val UP_VOICE_SEAT_BY_SELF = 18
    /**
     * Equals ChatRoomSeatChangedAttachment.CUSTOM_TYPE, just as ACTIVE_SWITCH, LOTTERY_PRIZE_INFO,
     * BE_KICK and ENTER_ROOM equal their classes' CUSTOM_TYPE, so changing one side alone breaks
     * the pairing.
     */
    const val SEAT_CHANGED = 999
    const val ACTIVE_SWITCH = 23
    const val LOTTERY_PRIZE_INFO = 24
}
