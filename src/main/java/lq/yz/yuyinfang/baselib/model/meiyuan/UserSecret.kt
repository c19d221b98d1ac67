/*
 * Response model whose token field is filled from the ag_channel_key JSON key.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import com.google.gson.annotations.SerializedName

import lq.yz.yuyinfang.baselib.model.BaseModel

class UserSecret : BaseModel() {

    @SerializedName("ag_channel_key")
    var token = ""
}
