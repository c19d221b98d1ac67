/*
 * Maps one room from snake_case JSON keys through Gson annotations; unannotated fields such as
 * number and name use their Kotlin names as keys.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isOpen are Ints, not Booleans, and default to 0.
 */
class UserRoom : BaseModel() {
    /**背景id */
    @SerializedName("bg_id")
    var bgId: Int = 0
    /**是否公开房间 */
    @SerializedName("is_open")
    var isOpen: Int = 0
    /** IM房间id  */
    @SerializedName("nim_room_id")
    var nimRoomId: Int = 0
    /**房间号 */
    var number = 0
    //房间名称
    var name = ""
    //封面图
    @SerializedName("cover_url")
    var coverUrl = ""
    //背景图
    @SerializedName("bg_url")
    var bgUrl = ""
}
