/*
 * Room background choice, with the JSON id mapped to bid plus its image url.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class ChatRoomBg : BaseModel() {
    @SerializedName("id")
    var bid: Int = 0
    var url: String = ""
}
