/*
 * Decodes a type 5 attachment that sets a room switch, such as {"key":"mic_status","status":1},
 * into SwitchAttachmentModel with Gson. convertToSwitch then maps the model onto ChatRoom.Switch.
 */
package com.netease.nim.uikit.lq.attachment

import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import java.io.Serializable
import lq.yz.yuyinfang.baselib.model.ChatRoom

class SwitchAttachment : CustomAttachment(CUSTOM_TYPE) {
    /**
     *
{
"key":"mic_status",
"status":1,
"message":"VIP贵宾限定区域"
}
     */
    data class SwitchAttachmentModel(var key: String = "",
                                     var status: Int = -1,
                                     var message: String = ""): Serializable {

        /**
         * Only key and status are copied, so message does not reach the Switch.
         */
        fun convertToSwitch(): ChatRoom.Switch {
            val undercover = ChatRoom.Switch()
            undercover.key = key
            undercover.status = status
            return undercover
        }
    }

    var model : SwitchAttachmentModel? = null

    override fun parseData(data: JSONObject) {
        // There is no try/catch here, so a Gson parse error propagates to the caller. A missing
        // status stays -1.
        model = Gson().fromJson(data.toJSONString(),SwitchAttachmentModel::class.java)
    }

    override fun packData(): JSONObject = JSONObject()



    companion object {
    const val CUSTOM_TYPE = 5
    }
}
