/*
 * Visitor entry that extends UserInfo with the msg_tag and event_time strings.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo

/**
 * 描述:              访客.
 */
class Tourist : UserInfo() {
    // 访问时间标识
    @SerializedName(value = "msg_tag") var msg: String = ""

    /**
     * Filled from the JSON key event_time.
     */
    @SerializedName(value = "event_time") var time: String = ""
}
