/*
 * Maps a video from JSON through Gson with renamed keys: "id" fills vid, "intro" fills desc, and
 * "followed_count" fills likeCount.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt

/**
 * Every parameter has a default, so an unset uploader is a new UserInfoExt and unset counts are
 * zero.
 */
data class Video(
        @SerializedName("id")
        var vid: String = "",
        @SerializedName("intro")
        var desc: String = "",
        @SerializedName("followed_count")
        var likeCount: Int = 0,
        @SerializedName("is_followed")
        var isFollowed: Int = 0,
        @SerializedName("url")
        var url: String = "",
        @SerializedName("cover")
        var cover: String = "",
        @SerializedName("user")
        var user: UserInfoExt = UserInfoExt(),
        @SerializedName("video_type")
        var videoType: String = "") : BaseModel()
