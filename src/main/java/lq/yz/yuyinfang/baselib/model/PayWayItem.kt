/*
 * Single payment method entry carrying its is_open flag as an integer.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class PayWayItem : BaseModel(){
    @SerializedName("is_open")
    var isOpen: Int = 0
}
