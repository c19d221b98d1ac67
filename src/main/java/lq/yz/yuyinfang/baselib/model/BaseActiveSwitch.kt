/*
 * Open base for switch models, holding an open flag and a type that defaults to lottery.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

open class BaseActiveSwitch {
    @SerializedName("is_open")
    var isOpen: Int = 0

    var type: String = "lottery"
}
