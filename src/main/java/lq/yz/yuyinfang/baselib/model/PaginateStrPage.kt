/*
 * Same paging fields as Paginate, except that page is a string defaulting to "0".
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class PaginateStrPage : BaseModel(){
    var page: String = "0"
    @SerializedName("next_page_url")
    var nextPageUrl: String = ""

    @SerializedName("pre_page_url")
    var prePageUrl: String = ""
}
