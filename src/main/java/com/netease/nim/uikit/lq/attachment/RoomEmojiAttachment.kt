/*
 * Carries a room emoji animation. Gson fills RoomEmojiAnimModel from the payload on parse, and
 * packData writes five of its fields back under the same names.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import lq.yz.yuyinfang.baselib.utils.logE
import java.io.Serializable

class RoomEmojiAttachment : CustomAttachment(CustomAttachmentType.ROOM_EMOJI) {
    data class RoomEmojiAnimModel (
        val uid : String   = "",
        val level : Int   = 0,
        val name : String = "",
        val emojiName : String ="",
        val emojiResult : String ="",
        @Expose var isPlayed : Boolean = false
    ):Serializable

    /**
     * Stays null if parsing fails, and packData then writes null for every key. isPlayed is never
     * packed, and the plain Gson() used here ignores the Expose annotation.
     */
    var model :RoomEmojiAnimModel? = null
    override fun parseData(data: JSONObject) {
        try {
            model  = Gson().fromJson(data.toJSONString(),RoomEmojiAnimModel::class.java)
        } catch (e: Exception) {
            logE("RoomEmojiAttachment",e.toString())
        }
    }

    override fun packData(): JSONObject {
        val json = JSONObject()
        json["uid"]         = model?.uid
        json["level"]       = model?.level
        json["name"]        = model?.name
        json["emojiName"]   = model?.emojiName
        json["emojiResult"] = model?.emojiResult
        return  json
    }
}
