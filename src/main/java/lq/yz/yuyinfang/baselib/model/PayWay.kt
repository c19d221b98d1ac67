/*
 * Settings for each payment method; either entry stays null when its JSON key is absent.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class PayWay : BaseModel() {
    @SerializedName("alipay")
    var aliPay: PayWayItem? = null
    @SerializedName("wechat")
    var weChat: PayWayItem? = null
}
