/*
 * Data class, so it has value equality and copy; netease_id maps to imId, uid stays a String, and
 * every parameter has a default.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

data class OrderInfoForReceiver(
    var uid: String = "",
    @SerializedName("netease_id")
    var imId: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    var nickname: String = "",
    var level: Int = 0,
    var gender: Int = 0,
    var age: Int = 0
)
