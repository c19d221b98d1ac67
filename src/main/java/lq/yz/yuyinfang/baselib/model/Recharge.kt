/*
 * Recharge option with its id read into pid and rmb_amount into rmb, and with fixed default
 * platform and channel strings.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class Recharge : BaseModel() {
    @SerializedName("id")
    var pid: String = ""
    @SerializedName("rmb_amount")
    var rmb: Long = 0L
    var amount: Long = 0L
    var icon: String = ""
    @SerializedName("is_default")
    var isDefault: Int = 0
    @SerializedName("is_present")
    var isPresent: Int = 0
    var platform: String = "pingxx"
    var channel: String = "native"
    @SerializedName("present_format")
    var presentFormat: String = ""

    /**
     * Has no SerializedName and is left out of toString, as are isPresent and presentFormat.
     */
    var setSelect: Int = 0

    override fun toString(): String = "Recharge(pid='$pid', rmb=$rmb, amount=$amount, icon='$icon', " +
                "isDefault=$isDefault, platform='$platform', channel='$channel')"
}
