/*
 * Visitor log summary read by Gson: unread is an int, while say_hi_count and latest_say_hi_time
 * arrive as strings.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class TouristLog : BaseModel() {
    // 未读条数
    @SerializedName(value = "unread") var unread: Int = 0

    // 访客头像
    @SerializedName(value = "img") var img: String = ""

    // 访问次数
    @SerializedName(value = "say_hi_count") var count: String = ""

    // 上次访问时间
    @SerializedName(value = "latest_say_hi_time") var time: String = ""
}
