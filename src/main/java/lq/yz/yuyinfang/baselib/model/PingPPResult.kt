/*
 * Payment request result whose order_no maps to orderId and charge_data to recharge, all kept as
 * strings.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class PingPPResult : BaseModel() {
    @SerializedName("order_no")
    var orderId: String = ""
    @SerializedName("charge_data")
    var recharge: String = ""
    var channel: String = ""
    var type: String = ""
    var amount: String = ""
    var remind: String = ""
}
