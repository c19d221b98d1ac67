/*
 * Gson-mapped banner entry: an image, a redirect link, a login flag kept as a string, a type and
 * extra string pairs.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class Banner : BaseModel() {
    @SerializedName("bg_url")
    var image: String = ""
    @SerializedName("redirect_url")
    var url: String = ""
    @SerializedName("is_login")
    var needLogin:String ="0"
    var type:String = ""
    var data :Map<String,String> = LinkedHashMap<String,String>()
}
