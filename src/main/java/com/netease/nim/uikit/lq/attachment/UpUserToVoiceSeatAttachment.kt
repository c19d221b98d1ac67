/*
 * Reads a type 8 notice that one user put another onto a voice seat. Sender and receiver ids and
 * names, the receiver's level and a display message are pulled field by field from the fastjson
 * object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject

class UpUserToVoiceSeatAttachment : CustomAttachment(CUSTOM_TYPE) {
    /**
     * {
    r_level: 2,//被抱上麦用户等级
    s_uid: "cdasdad",//抱人上麦的uid
    s_name: "cdasdad",//抱人上麦的name
    r_uid: "cdasdad",//被抱上麦的人的uid
    r_name: "cdasdad",//被抱上麦的人的name
    message: "XXXX 邀请XXXXX上麦"//统一消息
    }
     */
    var rLevel = 0
    var sUid = ""
    var rUid = ""
    var sName = ""
    var rName = ""
    var msg = ""

     companion object{
         const val CUSTOM_TYPE = 8
         const val TAG = "ChatRoomMsgViewHolderUpUserToSeat"
    }

    override fun parseData(data: JSONObject) {
        // getIntValue gives 0 when r_level is absent. Each string falls back to "" through the
        // elvis operator, so none of these fields is ever null.
        rLevel = data.getIntValue("r_level")
        sUid = data.getString("s_uid") ?: ""
        sName = data.getString("s_name") ?: ""
        rUid = data.getString("r_uid") ?: ""
        rName = data.getString("r_name") ?: ""
        msg = data.getString("message") ?: ""
    }

    override fun packData(): JSONObject = JSONObject()

}
