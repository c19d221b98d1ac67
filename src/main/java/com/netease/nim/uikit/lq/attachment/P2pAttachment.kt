/*
 * Shared parsing for one-to-one call notices: it reads uid and amount, then takes from the msg
 * object only the text keyed by the logged-in user's uid. Subclasses only supply a type code, and
 * packing returns an empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.logE

abstract class P2pAttachment(type: Int) : CustomAttachment(type) {
    var uid          = ""//用户
    var amount       = ""//金额
    var message      = ""//消息

    override fun parseData(data: JSONObject) {
        try {
            // A missing uid or amount becomes an empty string through orEmpty.
            this.uid  = data.getString("uid").orEmpty()
            this.amount =data.getString("amount").orEmpty()
            val msgJson = data.getJSONObject("msg")
            val map = msgJson.toJavaObject<Map<String,String>>()

            // 只有当前登录用户存在时才取对应的消息
            LoginContext.instance.getUser()?.uid?.let {
                // With no logged-in user, message keeps its previous value, and uid and amount are
                // still set.
                message = map[it].orEmpty()
            }
        } catch (e: Exception) {
           logE("P2pAttachment",e.toString())
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

    private inline fun <reified T> JSON.toJavaObject(): T {
        return JSONObject.toJavaObject(this, T::class.java)
    }
}
