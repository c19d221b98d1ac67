package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

/**
 * 描述:          充值设置model.
 */
class RechargeSetting : BaseModel() {

    // 充值方式类型
    @SerializedName("pay_way")
    var payWay: PayWay? = null

}
