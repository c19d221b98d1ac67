/*
 * Carries a one-to-one text notice whose sender uid, name, level and content go through Gson on
 * parse and back into a fastjson object on pack, using the same four keys both ways.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import lq.yz.yuyinfang.baselib.utils.logE
import java.io.Serializable

class P2pCustomTextAttachment : CustomAttachment(CustomAttachmentType.P2P_CUSTOM_TEXT) {
    data class   P2pCustomTextModel (
            @SerializedName("uid"     )val sId    : String = "",
            @SerializedName("name"    )val sName  : String = "",
            @SerializedName("level"   )val sLevel : Int = 0,
            @SerializedName("content" )val content: String = ""
    ):Serializable

    /**
     * Stays null until parseData succeeds. packData then writes null under all four keys.
     */
    var model:P2pCustomTextModel?=null
    override fun parseData(data: JSONObject) {
        try {
            // The payload is turned back into a JSON string and handed to Gson, which matches
            // fields by their SerializedName keys.
            model  = Gson().fromJson(data.toJSONString(),P2pCustomTextModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            logE("P2pCustomTextAttachment",e.toString())
        }
    }

    override fun packData(): JSONObject {
       val json = JSONObject()
        json["uid"]     = model?.sId
        json["name"]    = model?.sName
        json["level"]   = model?.sLevel
        json["content"] = model?.content
       return  json
    }
}
