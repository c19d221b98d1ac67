/*
 * State of one seat: ban and mic flags, the occupant's profile, and income both as a number and as
 * preformatted text.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class ChatRoomSeat : BaseModel() {
    @SerializedName("ban_speak")
    var banSpeak: Int = 0

    var income = 0.0

    var mic: Int = 0

    @SerializedName("seat_banned")
    var seatBan: Int = 0

    var uid = ""

    var avatar: String = ""

    @SerializedName("income_format")
    var incomeStr: String = ""

    var nickname: String = ""
}
