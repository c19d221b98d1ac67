/*
 * Paged prize list: entries in data, a string-paged paginate block in page, and an optional
 * string-to-integer extra map.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

data class PrizeModelResp(
    @SerializedName("paginate")
    var page: PaginateStrPage? = null,
    var data: MutableList<PrizeModel> = mutableListOf(),
    var extra: Map<String, Int>? = null
)
