/*
 * Holds a chat room's settings decoded by Gson from JSON, with snake_case keys mapped through
 * SerializedName and the other fields matched by property name. The root nests an optional Detail
 * block, an optional User block and lists of Switch and Tag entries. The no-arg constructor sets
 * defaults of 0, an empty string, null or an empty list, and these stay when a key is missing.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag

class ChatRoomSettings : BaseModel(), Serializable {
    /**
     * 直播间ID
     */
    @SerializedName("nim_room_id")
    var nimRoomId: Int = 0

    /**
     * 直播间名称
     */
    var name: String = ""

    var number      // 直播间用户数量
            : Int = 0

    @SerializedName("cover_url")
    var coverUrl: String = ""

    /**
     * 背景地址
     */
    @SerializedName("bg_url")
    var bgUrl: String = ""

    @SerializedName("bg_id")
    var bgId: Int = 0
    /**
     * Null when the JSON has no detail object, as with user below, so readers must null-check
     * both.
     */
    var detail: Detail? = null

    /**
     * 用户数据
     */
    var user: User? = null
    var switch: List<Switch> = ArrayList()
    var tag: List<Tag> = ArrayList()

    /**
     * 详细信息
     */
    class Detail : BaseModel(), Serializable {
        /**
         * 直播间收入
         */
        var income: Int = 0

        /**
         * 人气
         */
        @SerializedName("pop_count")
        var popCount: Int = 0

        /** 直播间公告  */
        var notice: String = ""


        // Kept as its own String beside the Int income; no code here derives one from the other.
        @SerializedName("income_format")
        var incomeFormat: String = ""

    }

    /**
     * 用户信息
     */
    class User : BaseModel(), Serializable {
        /**
         * 年龄
         */
        var age: Int = 0

        /**
         * 性别
         */
        var gender: Int = 0

        var uid: Int = 0

        var nickname: String = ""

        var avatar: String = ""


        var birthday: String = ""

    }
}
