/*
 * Room switch settings held as Int flags under snake_case keys, each defaulting to 0 when its key
 * is absent.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ModifyRoomSettingsSwitch : BaseModel(), Serializable {
    // 选择性聊天
    @SerializedName("free_speak")
    var freeSpeak: Int = 0

    // 选择性上麦
    @SerializedName("free_up")
    var freeUp: Int = 0

    // 选择性开麦
    @SerializedName("free_mic")
    var freeMic: Int = 0

    // 直播间收益透明度
    @SerializedName("anchor_income_stat")
    var anchorIncomeStat: Int = 0

    /**
     * Read from boss_seat; like the four flags above it is an Int that defaults to 0.
     */
    @SerializedName("boss_seat")
    var bossSeat: Int = 0
}
