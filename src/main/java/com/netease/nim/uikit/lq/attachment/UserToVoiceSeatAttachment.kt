/*
 * Holds the level, uid, name and message of a user's own move onto a voice seat, read from the
 * attachment's JSON payload by parseData, with the UP_VOICE_SEAT_BY_SELF type passed to the
 * superclass.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject

class UserToVoiceSeatAttachment : CustomAttachment(CustomAttachmentType.UP_VOICE_SEAT_BY_SELF) {
    var level = 0
    var uid = ""
    var name = ""
    var message = ""

    override fun parseData(data: JSONObject) {
        // getIntValue gives 0 for an absent key, and the elvis defaults keep each string non-null
        // when its key is missing.
        level = data.getIntValue("level")
        uid = data.getString("uid")?:""
        name = data.getString("name")?:""
        message = data.getString("message")?:""
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    companion object {
        /**
         * 自定义消息类型
         */
        const val CUSTOM_TYPE = 18
        const val TAG = "UserToVoiceSeatAttachment"
    }

}
