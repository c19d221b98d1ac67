/*
 * Reads the type 24 prize payload into name, prize, uid, activity and a notice string built as
 * HTML font markup from notice_map. packData sends an empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

class LotteryPrizeAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 24
        const val TAG = "ActiveSwitchAttachment"
    }

    var name: String = ""
    var prize: String = ""
    var uid: String = ""
    var notice: String = ""
    var active: String = ""
    override fun parseData(data: JSONObject) {
        try {
            name = data.get("name")?.toString() ?: ""
            prize = data.get("prize")?.toString() ?: ""
            uid = data.get("uid")?.toString() ?: ""
            // Missing keys give empty strings, except activity, which falls back to hit_egg.
            active = data.get("activity")?.toString() ?: "hit_egg"
            val arr = data.get("notice_map")
            if (arr is JSONArray) {
                for (e in arr) {
                    if (e !is JSONObject) continue
                    // Each object in notice_map adds one span, e.g. color #f00 and text Hi give
                    // <font color='#f00'>Hi</font>; a missing color uses #000000 and a missing
                    // text prints null. notice is appended to, so a second parse repeats it.
                    notice += "<font color='${e.get("color") ?: "#000000"}'>${e.get("text")}</font>"
                }
            }
        }catch (e:Exception) {
        }
    }

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }
}
