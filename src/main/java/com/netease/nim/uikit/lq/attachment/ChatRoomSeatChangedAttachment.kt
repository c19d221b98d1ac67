/*
 * Parses the type 999 seat change payload into a ChatRoomSeatResp by turning the fastjson object
 * back into text and reading that with Gson. packData sends an empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.utils.logV

class ChatRoomSeatChangedAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 999
        const val TAG = "ChatRoomSeatChangedAttachment"
    }

    var preside: ChatRoomSeatResp? = null
    override fun parseData(data: JSONObject) {
        try {
            // Logs the raw payload on every parse.
            logV(data.toJSONString())
            preside = Gson().fromJson<ChatRoomSeatResp>(data.toJSONString(),ChatRoomSeatResp::class.java)
        }catch (e: Exception) {
            logV(TAG,e.toString())
            // After a failure the error is logged and preside is set to an empty response, so
            // preside is non-null once parseData has run.
            preside = ChatRoomSeatResp()
        }
    }

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }
}
