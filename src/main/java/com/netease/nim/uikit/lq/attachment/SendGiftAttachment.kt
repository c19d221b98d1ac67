/*
 * Reads a gift payload from the "gift_data" key of an incoming JSON object into a
 * GiftAttachmentModel using Gson. If the key is absent or parsing throws, gift keeps its previous
 * value, which is null on a new instance. packData returns a new empty JSONObject, so none of the
 * gift fields are written back out.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SendGiftAttachment : CustomAttachment(CUSTOM_TYPE) {

    companion object {
        const val TAG = "SendGiftAttachment"

        const val CUSTOM_TYPE = 1 // 礼物
    }

    var gift: GiftAttachmentModel? = null

    override fun parseData(data: JSONObject) {
        if (!data.containsKey("gift_data")) {
            return
        }

        val giftData = data.getJSONObject("gift_data")
        try {
            // The fastjson object is turned back into a string so that Gson can map its snake_case
            // keys through the @SerializedName annotations.
            gift = Gson().fromJson(giftData.toJSONString(), GiftAttachmentModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
     * defaults for keys the JSON omits.
     */
    data class GiftAttachmentModel(

        @SerializedName("s_level") var sLevel: Int = 0,

        @SerializedName("s_name") var sName: String = "",

        @SerializedName("r_level") var rLevel: Int = 0,

        @SerializedName("r_name") var rName: String = "",

        @SerializedName("g_id") var gid: String = "",
        @SerializedName("g_name") var gName: String = "",

        @SerializedName("g_icon") var gIcon: String = "",
        @SerializedName("sign") var sign: String = "",

        var count: Int = 1,

        var quantity: Int = 1,

        /**
         * 礼物动画地址
         */
        @SerializedName("anim_icon") var animUrl: String = "",

        //发送礼物人的头像
        @SerializedName("s_avatar") var sAvatar: String = "",
        //送礼者的id
        @SerializedName("s_uid") var sId: String = "",
        //收礼物人的id
        @SerializedName("r_uid") var rId: String = "",

        @SerializedName("msg_show") var msgShow: Int = 1,

        /**
         * 收益分发数组
         */
        @SerializedName("both_income") var incomes: List<Income> = arrayListOf()

    ) : Serializable

    /**
     * Income has no defaults, so a missing uid or amount key leaves that field null.
     */
    class Income(

        var uid: String,
        var amount: String

    ) : Serializable
}
