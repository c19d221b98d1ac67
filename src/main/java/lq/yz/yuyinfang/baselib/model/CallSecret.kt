/*
 * Call setup payload: a channel, sender and receiver entries, a countdown and a free-call flag.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class CallSecret : BaseModel() {
    var channel: String = ""
    var send: CallUser = CallUser()
    var receive: CallUser = CallUser()
    @SerializedName("count_down")
    var countDown: Int = 0
    @SerializedName("is_free_call")
    var isFree: Int = 0

    /**
     * Identifiers for one side of the call; each string stays empty when its key is absent.
     */
    class CallUser : BaseModel() {
        var uid: String = ""
        @SerializedName("ag_channel_key")
        var agChannelKey: String = ""
        @SerializedName("netease_id")
        var neteaseId: String = ""
    }
}
