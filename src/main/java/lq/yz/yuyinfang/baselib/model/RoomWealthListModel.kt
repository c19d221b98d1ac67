/*
 * One room wealth list entry, with ids, profile fields and amounts held as strings.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class RoomWealthListModel : BaseModel() {

    var uid = 0

    var age = 0

    @SerializedName("current_level")
    var currentLevel = 0

    @SerializedName("is_cute_number")
    var isCuteNumber = 0

    var gender = 0

    var number = 0

    var nickname = ""

    var avatar = ""

    var birthday = ""

    var amount = ""

    /**
     * Named after its JSON key, so it needs no SerializedName annotation.
     */
    var sum_amount = ""

}
