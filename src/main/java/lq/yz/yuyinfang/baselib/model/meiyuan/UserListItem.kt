/*
 * Extends UserInfo with a display status and a role, both mapped by Gson from snake_case keys.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import com.google.gson.annotations.SerializedName

class UserListItem : UserInfo() {

    @SerializedName("status_format")
    var status: String? = "空闲"
    @SerializedName("user_role")
    var role = UserInfoExt.UserRole()
}
