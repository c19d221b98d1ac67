/*
 * Payment request result that pairs an order number with a gateway URL, both as strings.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class PingLLPResult : BaseModel() {
    @SerializedName("order_no")
    var order_no: String = ""
    @SerializedName("gateway_url")
    var gateway_url: String = ""
}
