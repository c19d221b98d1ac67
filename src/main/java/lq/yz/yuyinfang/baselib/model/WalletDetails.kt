/*
 * Describes one wallet record; Gson fills time from the done_at_foramt key.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class WalletDetails:BaseModel() {
    var amount:String=""
    var type:String=""
    @SerializedName("done_at_foramt")
    var time:String=""
}
