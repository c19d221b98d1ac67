package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

/**
 * 描述:        打赏详情.
 */
class RewardDetails : BaseModel() {
    // 分页信息
    var paginate: Paginate? = null

    // 数据
    val data: List<DataDetails> = ArrayList()

    // 打赏信息
    class DataDetails(

        @SerializedName("s_name")
        var sName: String = "",

        @SerializedName("r_name")
        var rName: String = "",

        @SerializedName("g_name")
        var gName: String = "",

        var date: String = ""

    ) : BaseModel()
}
