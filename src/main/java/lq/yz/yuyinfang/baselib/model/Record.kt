/*
 * Gson model of one call record, where JSON keys start_at, start_at_timestamp, user and star_level
 * fill the renamed properties.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo

class Record : BaseModel() {
    var type = ""

    var duration = "" // 通话时长

    @SerializedName("start_at")
    var startAt = "" // 通话开始时间

    @SerializedName("start_at_timestamp")
    var startAtTimestamp = ""

    /**
     * Filled from the JSON key user.
     */
    @SerializedName("user") var other = UserInfo()

    var channel = ""

    @SerializedName("star_level") var starLevel = 0

}
