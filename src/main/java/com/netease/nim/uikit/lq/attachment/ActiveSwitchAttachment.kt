/*
 * Turns a type 23 payload, an object keyed by switch name, into an insertion-ordered map of switch
 * states. An entry that has a url becomes a WebActiveSwitch, any other a BaseActiveSwitch, and
 * both take is_open as an int. packData sends an empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.WebActiveSwitch

class ActiveSwitchAttachment : CustomAttachment(CUSTOM_TYPE) {
    companion object {
        const val CUSTOM_TYPE = 23
        const val TAG = "ActiveSwitchAttachment"
    }

    val activeSwitch: MutableMap<String,BaseActiveSwitch> = linkedMapOf()
    override fun parseData(data: JSONObject) {
        // Clearing first means a reparse keeps no switches from earlier data.
        activeSwitch.clear()
        for (key in data.keys) {
            // Keys whose value is null are skipped, so they are absent from the map.
            val v = data.getJSONObject(key) ?: continue
            val item: BaseActiveSwitch = if(v.containsKey("url")) {
                WebActiveSwitch().apply { url = v.get("url")?.toString() }
            } else {
                BaseActiveSwitch()
            }.apply {
                // A missing is_open reads as 0.
                isOpen = v.getIntValue("is_open")
            }
            activeSwitch[key] = item
        }
    }

    override fun packData(): JSONObject {
        val jsonObject = JSONObject()
        return jsonObject
    }
}
