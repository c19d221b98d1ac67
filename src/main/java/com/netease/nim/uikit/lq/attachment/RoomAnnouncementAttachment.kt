/*
 * Holds the text of a room announcement read from the message key. Packing returns an empty
 * object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject

class RoomAnnouncementAttachment : CustomAttachment(CUSTOM_TYPE) {
    var message = ""
    companion object{
        const val CUSTOM_TYPE = 1025
        const val TAG = "RoomAnnouncementAttachment"
    }

    override fun parseData(data: JSONObject) {
        if(data.containsKey("message")){
            // If the key is present with a null value, message becomes an empty string.
            message = data.getString("message") ?: ""
        }
    }
    override fun packData(): JSONObject {
        return JSONObject()
    }

}
