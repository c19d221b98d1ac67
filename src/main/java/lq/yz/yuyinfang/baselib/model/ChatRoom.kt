/*
 * Room record mapped by Gson: identifiers, cover and background images, tags, owner info, a
 * collect flag, an open flag and a switch list. Detail carries the lock state, the popularity text
 * and the notice; Switch describes one named, keyed toggle with an integer status.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt

class ChatRoom : BaseModel(), Serializable {
    var detail: Detail? = null
    var number: String = ""

    @SerializedName("nim_room_id")
    var nimRoomId: String = ""
    var name: String = ""

    @SerializedName("cover_url")
    var coverUrl: String = ""

    @SerializedName("bg_url")
    var bgUrl: String = ""
    var tag: MutableList<Tag> = mutableListOf()
    var is_collect: Int = 0
    var user: UserInfoExt? = null
    @SerializedName("is_open")
    var isOpen: Int = 0

    /**
     * Stays null, not an empty list, when the response has no switch key.
     */
    var switch:MutableList<Switch>?=null

    class Detail : BaseModel(), Serializable {
        @SerializedName("is_lock")
        var isLock: Int = 0

        @SerializedName("pop_count")
        var popCount: String = ""

        var notice: String = ""
    }

    class Switch : BaseModel(), Serializable{
        var name: String = ""
        var key: String = ""
        var status: Int = 0
    }
}
