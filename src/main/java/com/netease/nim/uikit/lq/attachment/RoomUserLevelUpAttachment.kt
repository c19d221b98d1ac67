/*
 * Carries a room user level-up message: parseData binds the incoming JSON to a
 * RoomUserLevelUpModel through Gson, and packData writes uid, level and name back out.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import lq.yz.yuyinfang.baselib.utils.logE
import java.io.Serializable

/**
 * 直播间用户升级消息
 */
class RoomUserLevelUpAttachment : CustomAttachment(CustomAttachmentType.ROOM_USER_LEVEL_UP) {
    var model: RoomUserLevelUpModel? = null

    override fun parseData(data: JSONObject) {
        try {
            model = Gson().fromJson(data.toJSONString(), RoomUserLevelUpModel::class.java)
        } catch (e: Exception) {
            // On a parse failure the error is only logged and model keeps its previous value.
            logE("RoomUserLevelUpAttachment", e.toString())
        }
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        obj["uid"] = model?.uid
        obj["level"] = model?.level
        obj["name"] = model?.name
        return obj
    }

    data class RoomUserLevelUpModel(
        val uid:String = "",
        val name:String = "",
        val level:Int = 0,
    ) : Serializable

}
