/*
 * One page of visitors, where JSON data fills dataList and paginate fills page.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

/**
 * 描述:     访客列表.
 */
class TouristList : BaseModel() {
    @SerializedName(value = "data") var dataList: List<Tourist> = ArrayList()

    @SerializedName("paginate") var page: Paginate = Paginate()
}
