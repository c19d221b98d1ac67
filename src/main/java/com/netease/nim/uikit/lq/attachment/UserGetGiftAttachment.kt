/*
 * Reads a gift-received notice into flat fields with fastjson. Missing numbers become 0 and
 * missing strings become empty, and packData sends an empty object.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject

class UserGetGiftAttachment : CustomAttachment(CustomAttachmentType.USER_GET_GIFT) {
    override fun parseData(data: JSONObject) {
        level = data.getIntValue("level")
        amount = data.getIntValue("amount")
        quantity = data.getIntValue("quantity")
        uid = data.getString("uid") ?: ""
        name = data.getString("name") ?: ""
        prize = data.getString("prize") ?: ""
    }

    override fun packData(): JSONObject = JSONObject()

    var level = 0
    var amount = 0
    var quantity = 0
    var uid = ""
    var name = ""
    var prize = ""
}
