/*
 * Parses a type 4 chat attachment that carries a batch of gift records together with shared gift
 * and sender fields. The fastjson payload is written back out as text and decoded by Gson into
 * SendGiftLstAttanchemntModel. A malformed payload is only logged under TAG and leaves giftLst as
 * it was, which is null if parsing never succeeded. packData returns an empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import lq.yz.yuyinfang.baselib.utils.logE

class SendGiftLstAttachment : CustomAttachment(CUSTOM_TYPE) {
     companion object{
         const val CUSTOM_TYPE = 4
         const val TAG = "SendGiftLstAttachment"
    }


    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor and keys missing
     * from the payload keep these defaults. quantity has no annotation, so it maps to the key
     * "quantity".
     */
    data class SendGiftLstAttanchemntModel(
        @SerializedName("data")val lst:List<SendGiftAttachment.GiftAttachmentModel> = arrayListOf(),
        @SerializedName("g_icon") val gIcon:String = "",//礼物图标
        @SerializedName("g_id") val gid:String = "",//礼物的id
        @SerializedName("g_name") val gName:String = "",//礼物名称
        @SerializedName("s_avatar") val sAvatar:String = "",//赠送人头像
        @SerializedName("s_level") var sLevel:Int = 0,//赠送人等级
        @SerializedName("s_name") val sName:String = "",//赠送人
        @SerializedName("s_uid") val sId:String = "",//赠送人的ID
        @SerializedName("anim_icon") val animUrl:String = "",
        val quantity:Int = 0
    ):Serializable

    var giftLst:SendGiftLstAttanchemntModel? = null

    override fun parseData(data: JSONObject) {
        try {
            // The fastjson object is turned into a string because Gson cannot read a fastjson
            // JSONObject directly.
            giftLst = Gson().fromJson(data.toJSONString(),SendGiftLstAttanchemntModel::class.java)
        }catch (e:Exception){
            logE(TAG , e.toString())
        }
    }

    override fun packData(): JSONObject = JSONObject()
}
