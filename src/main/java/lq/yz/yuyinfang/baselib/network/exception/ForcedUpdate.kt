/*
 * Gson model for a forced-update reply. The nested snake_case keys map to camelCase fields, and
 * missing strings default to empty.
 */
package lq.yz.yuyinfang.baselib.network.exception

import com.google.gson.annotations.SerializedName

class ForcedUpdate {
    var code: Int = 0
    var message: String = ""
    var data: DA? = null

    class DA(
            @SerializedName("latest_version")
            var latestVersion: String = "",
            @SerializedName("redirect_url")
            var redirectUrl: String = "")
}
