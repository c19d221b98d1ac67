/*
 * One prize record decoded by Gson: a nullable user object plus prize name, icon, amount and
 * activity name read from snake_case keys, with the amount kept as a String.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt

class HomeWealthHandLucky : BaseModel() {

    var user: UserInfoExt? = null

    @SerializedName("prize_name")
    var prizeName: String = ""

    @SerializedName("prize_icon")
    var prizeIcon: String = ""

    @SerializedName("prize_amount")
    var prizeAmount: String = ""

    @SerializedName("activity_name")
    var activityName: String = ""
}
