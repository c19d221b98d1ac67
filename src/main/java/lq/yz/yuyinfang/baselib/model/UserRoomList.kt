/*
 * Repeats the room fields at the top level and adds a page of UserRoom entries with pagination
 * read from "paginate".
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class UserRoomList : BaseModel() {
    @SerializedName("bg_id")
    var bgId: Int = 0
    @SerializedName("is_open")
    var isOpen: Int = 0
    /**
     * Here number and nimRoomId are Strings, while UserRoom holds both as Ints.
     */
    var number = ""
    @SerializedName("nim_room_id")
    var nimRoomId: String = ""
    //房间名称
    var name = ""
    //封面图
    @SerializedName("cover_url")
    var coverUrl = ""
    //背景图
    @SerializedName("bg_url")
    var bgUrl = ""
    var data: MutableList<UserRoom> = mutableListOf()
    @SerializedName("paginate")
    var page = Paginate()
}
