/*
 * One page of call records, where JSON data fills dataList and paginate fills page.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

/**
 * 描述:              通话记录列表.
 */
class RecordList : BaseModel() {
    @SerializedName(value = "data") var dataList: List<Record> = ArrayList()

    @SerializedName("paginate") var page: Paginate = Paginate()
}
