/*
 * Reads the type 6 kick payload into level, uid, name and message. Every field is reset on each
 * parse: a missing or null string becomes empty and a missing level becomes 0. packData sends an
 * empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject

class BeKickAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 6
        const val TAG = "BeKickAttachment"
    }

    var level: Int = 0
    var uid: String = ""
    var name: String = ""
    var message: String = ""
    override fun parseData(data: JSONObject) {
        level = data.getIntValue("level")
        uid = data.getString("uid") ?: ""
        name = data.getString("name") ?: ""
        message = data.getString("message") ?: ""
    }

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }
}
