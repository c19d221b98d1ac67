/*
 * Carries an update's URL, notice and version, each defaulting to an empty string.
 */
package lq.yz.yuyinfang.baselib.model

import java.io.Serializable

class UpdateInfo : BaseModel(), Serializable {
    var url: String = ""
    var notice: String = ""
    var version: String = ""
}
