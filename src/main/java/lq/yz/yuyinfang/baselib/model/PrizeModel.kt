/*
 * One prize entry; all constructor parameters have defaults, and created_at fills createAt.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

data class PrizeModel(
    var id: Int= 0,
    var name: String? = null,
    var cover: String? = null,
    var quantity: Int = 0,
    @SerializedName("created_at")
    var createAt: String? = null
)
