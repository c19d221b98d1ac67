/*
 * Carries a server-wide gift message: parseData binds the incoming JSON to a SendGift2WholeModel
 * through Gson, mapping snake_case keys via SerializedName, while packData returns an empty
 * object. The extension at the end turns the parsed model into a GiftAttachmentModel.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import lq.yz.yuyinfang.baselib.utils.logE
import java.io.Serializable

/**
 * 全服礼物信息
 */
class SendGift2WholeAttachment : CustomAttachment(CustomAttachmentType.SEND_GIFT_2_WHOLE) {
    var gift: SendGift2WholeModel? = null


    override fun parseData(data: JSONObject) {
        try {
            gift = Gson().fromJson(data.toJSONString(), SendGift2WholeModel::class.java)
        } catch (e: Exception) {
            // A failed parse is only logged, leaving gift unchanged.
            logE("SendGift2WholeAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {  }
    }

    /**
     * All parameters have defaults, so Kotlin emits a no-arg constructor and Gson leaves keys
     * absent from the JSON at these values, e.g. quantity stays 1.
     */
    data class SendGift2WholeModel(
        @SerializedName("anim_icon")
        val animUrl:String = "",
        var sign: String = "",
        val count: Int = 0,
        var quantity:Int = 1,

        @SerializedName("is_show")
        val isShow: Int = 0,

        @SerializedName("g_id")
        val gid:String = "",

        @SerializedName("g_name")
        val gName:String = "",

        @SerializedName("g_icon")
        val gIcon:String = "",

        @SerializedName("s_uid")
        val sId:String = "",

        @SerializedName("s_level")
        var sLevel:Int = 0,

        @SerializedName("s_name")
        val sName:String = "",

        @SerializedName("s_avatar")
        val sAvatar:String = ""
    ) : Serializable

}

fun SendGift2WholeAttachment.SendGift2WholeModel.convertToGiftAttachmentModel(): SendGiftAttachment.GiftAttachmentModel {
    val model = SendGiftAttachment.GiftAttachmentModel()
    // Only animUrl is copied; every other field keeps whatever GiftAttachmentModel() set.
    model.animUrl = animUrl
    return model
}
