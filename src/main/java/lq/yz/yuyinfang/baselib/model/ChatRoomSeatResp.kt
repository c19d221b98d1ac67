/*
 * Seats response: an optional preside seat, and anchor seats in a map whose JSON keys Gson parses
 * as Int.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class ChatRoomSeatResp : BaseModel() {
    @SerializedName("preside")
    var compere: ChatRoomSeat? = null

    @SerializedName("anchor")
    var anchors: MutableMap<Int, ChatRoomSeat> = mutableMapOf()
}
