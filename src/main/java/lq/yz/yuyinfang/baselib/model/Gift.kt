/*
 * Gift entry decoded by Gson; the JSON key quantity fills count, which stays null when that key is
 * absent.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class Gift : BaseModel() {

    var id: String = ""

    var name: String = ""

    var amount: String = ""

    var icon: String = ""

    @SerializedName("quantity")
    var count: Int? = null

    var isSelected = false
}
