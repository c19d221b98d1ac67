/*
 * Base of the custom message attachments: each subclass fixes an integer type, reads its fields in
 * parseData and builds its outgoing payload in packData.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.lq.CustomAttachParser
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

abstract class CustomAttachment(type: Int) : MsgAttachment {
    var type = 0
        protected set

    init {
        this.type = type
    }

    /**
     * Null data skips parsing, so the subclass fields keep their current values.
     */
    fun fromJson(data: JSONObject?) {
        if (data != null) {
            parseData(data)
        }
    }

    /**
     * The send flag is ignored; the type and packData's object are combined by CustomAttachParser.
     */
    override fun toJson(send: Boolean): String {
        return CustomAttachParser.packData(type, packData())
    }

    protected abstract fun parseData(data: JSONObject)
    protected abstract fun packData():JSONObject
}
