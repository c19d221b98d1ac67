/*
 * Holds one Gson-parsed page of wallet records and its paginate block.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

class WalletDetailsList : BaseModel() {
    var data: MutableList<WalletDetails> = mutableListOf()
    @SerializedName("paginate")
    var page:Paginate= Paginate()
}
