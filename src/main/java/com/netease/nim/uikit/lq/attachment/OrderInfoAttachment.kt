/*
 * Reads an order-notice payload into a map keyed by each top-level JSON key, with each value
 * parsed by Gson into a MsgInfo; packing returns an empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import lq.yz.yuyinfang.baselib.utils.logV

/** 订单提示
 */
class OrderInfoAttachment :CustomAttachment(CUSTOM_TYPE) {
    val data    = mutableMapOf<String,MsgInfo>()
    companion object{
        const val CUSTOM_TYPE = -13
        const val TAG = "OrderInfoAttachment"
    }
    data class MsgInfo(var msg:String ="")

    override fun parseData(data: JSONObject) {
        try {
            data.keys.forEach {
                 this.data[it] = Gson().fromJson(data.getString(it),MsgInfo::class.java)
            }
        } catch (e: Exception) {
            // One bad entry ends the loop, so entries parsed before it stay in the map and later
            // ones are dropped.
            logV(TAG,"parse exception:$e")
        }
    }


    override fun packData(): JSONObject {
        return JSONObject()
    }


}
