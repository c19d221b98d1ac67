/*
 * Holds one Gson-parsed page of UserInfoExt entries, with paging read from the paginate key.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import com.google.gson.annotations.SerializedName

import lq.yz.yuyinfang.baselib.model.BaseModel
import lq.yz.yuyinfang.baselib.model.Paginate

class UserFollowers : BaseModel() {
    var data: MutableList<UserInfoExt> = mutableListOf()
    @SerializedName("paginate")
    var page: Paginate = Paginate()

}
