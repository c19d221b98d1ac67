/*
 * Collects shared constants for the chat features: numeric server status codes, Chinese labels for
 * seat and room actions, string keys for room switches, and one activity name. Because they are
 * const vals in an object, each value is inlined at compile time wherever it is used.
 */
package lq.yz.yuyinfang.utils.chat

object ConstantCode {
    const val S_BALANCE_NOT_ENOUGH = 4030001
    const val S_PWD_ERROR = 4030011
    const val S_IN_BLACK_LIST = 4030201
    const val S_OFF_LINE = 4039901
    const val S_LOCK_ROOM = 4030010

    const val K_ACTION_UP_MIC = "抱麦"
    const val K_ACTION_ALLOW_MIC = "解除禁麦"
    const val K_ACTION_BAN_MIC = "禁麦"
    const val K_ACTION_KICK_MIC = "踢麦"
    const val K_ACTION_CANCELZHUBO = "取消主播"
    const val K_ACTION_SHEWEIZHUBO = "设为主播"
    const val K_ACTION_VOICE_TALKING = "语音私聊"
    const val K_ACTION_KICK = "踢出房间"

    const val K_SWITCH_FREE_SPEAK = "free_speak"
    const val K_SWITCH_FREE_MIC = "free_mic"
    const val K_SWITCH_BOSS_SEAT = "boss_seat"
    const val K_SWITCH_FREE_UP = "free_up" // 免费上麦
    const val K_SWITCH_ANCHOR_INCOME_STAT = "anchor_income_stat" // 主播收益统计

    const val ACTIVE_NAME_HIT_EGG = "hit_egg" // 砸蛋
}
