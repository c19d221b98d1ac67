/*
 * One page of rooms, with paging info read from the paginate key.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class ChatRoomList : BaseModel() {
    var data: MutableList<ChatRoom> = mutableListOf()
    @SerializedName("paginate")
    var page: Paginate = Paginate()
}
