/*
 * Page cursor for list responses, with an integer page number and the URLs of the next and
 * previous pages.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class Paginate : BaseModel() {
    var page: Int = 0
    @SerializedName("next_page_url")
    var nextPageUrl: String = ""

    @SerializedName("pre_page_url")
    var prePageUrl: String = ""
}
