/*
 * Reads the type 9 room entry payload (message, uid, level, name) into fields. packData sends an
 * empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject

class EnterRoomAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 9
        const val TAG = "EnterRoomAttachment"
    }

    var uid: String = ""
    var level: Int = 0
    var name: String = ""
    var message:String = ""
    override fun parseData(data: JSONObject) {
        // Each field is set only when its key is present, so a missing key keeps the earlier
        // value; a present key with a null string still becomes empty.
        if(data.containsKey("message")) {
            message = data.getString("message") ?: ""
        }
        if(data.containsKey("uid")) {
            uid = data.getString("uid") ?: ""
        }
        if(data.containsKey("level")) {
            level = data.getIntValue("level")
        }
        if(data.containsKey("name")) {
            name = data.getString("name") ?: ""
        }
    }

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }
}
