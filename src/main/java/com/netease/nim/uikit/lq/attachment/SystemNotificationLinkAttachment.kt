/*
 * Decodes a type 20 system notification that carries a title and a link URL into LinkMainBody with
 * Gson. A parse failure is logged under TAG and leaves link unchanged.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import java.io.Serializable
import lq.yz.yuyinfang.baselib.utils.logE

class SystemNotificationLinkAttachment : CustomAttachment(CUSTOM_TYPE) {
    /**
     * {
     *   "title": "系统通知",
     *   "url": "http: //www.baidu.com"
     * }
     */

    companion object{
        const val CUSTOM_TYPE = 20
        const val TAG = "SystemNotificationLinkAttachment"
    }

    data class LinkMainBody(
        var title: String = "",
        var url: String = ""
    ):Serializable


    /**
     * This stays null until parseData succeeds, so readers must handle null.
     */
    var link: LinkMainBody? = null

    override fun parseData(data: JSONObject) {
        try {
            link = Gson().fromJson(data.toJSONString(), LinkMainBody::class.java)
        }catch (e:Exception){
            logE(TAG , e.toString())
        }
    }

    override fun packData(): JSONObject = JSONObject()
}
