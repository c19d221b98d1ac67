/*
 * UserInfoExt is a Gson-mapped user profile that extends UserInfo. It adds block, follow,
 * registration and recharge flags, level and role data, web page URLs, and lists of switches,
 * gifts, services and photos. Nested classes model each of those parts. Nested objects and lists
 * are initialised non-null, while roomLocation and userLevel start as null.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import com.google.gson.annotations.SerializedName
import lq.yz.yuyinfang.baselib.model.BaseModel
import lq.yz.yuyinfang.baselib.model.ChatRoom

open class UserInfoExt : UserInfo() {

    // 首次免费通话
    @SerializedName("self_first_free_call")
    var firstFreeCall: Int = 0

    /**
     * 是否拉黑UID
     */
    @SerializedName("is_block")
    var isBlock: Int = 0

    /**
     * 是否被拉黑UID
     */
    @SerializedName("is_blocked")
    var isBlocked: Int = 0

    /**
     * 是否是靓号
     */
    @SerializedName("is_cute_number")
    var isCuteNumber: Int = 0

    /**
     * 是否关注UID
     */
    @SerializedName("is_follow")
    var isFollow: Int = 0

    /**
     * 用于判断是否注册 1--注册 0--未注册
     */
    @SerializedName("is_register")
    var isRegister: Int = 0

    /**
     * 是否充值
     */
    @SerializedName("is_top_up")
    var isTopUp: Int = 0

    /**
     * 当前用户靓号
     */
    var number: String? = null

    /**
     * Declared val, so code cannot reassign the list; only reflective deserialisation replaces it.
     */
    @SerializedName("photo_feed")
    val photoFeed: List<PhotoFeed> = mutableListOf()

    /**
     * 房间信息
     */
    @SerializedName("room_location")
    var roomLocation: ChatRoom? = null

    @SerializedName("user_level")
    var userLevel: UserLevel? = null

    var approve: Approve = Approve()
    //登录用户角色 user|anchor|homeowner
    @SerializedName("user_role")
    var role: UserRole = UserRole()
    /**
     * The converters in this package read userLevel?.currentLevel, not this top-level field.
     */
    @SerializedName("current_level")
    var currentLevel: Int = 0

    @SerializedName("web_withdraw_url")
    var webWithdrawUrl = ""

    @SerializedName("web_recharge_url")
    var webRechargeUrl = ""

    @SerializedName("web_present_url")
    var web_present_url = ""

    @SerializedName("web_invited_url")
    var webInvitedUrl = ""

    @SerializedName("web_complain_url")
    var webComplainUrl = ""

    @SerializedName("switch_list")
    var switch: List<UserSwitch> = ArrayList()

    @SerializedName("stat_gift_quantity")
    var gift: List<UserGift> = ArrayList()

    @SerializedName("service_list")
    var services: List<UserService> = ArrayList()

    /**
     * 认证信息实体类
     */
    class Approve : BaseModel(){
        /**
         * 1是已经绑定手机号了， 0 是没有绑定
         */
        @SerializedName("bind_mobile")
        var bindMobile = 0
    }

    class UserRole : BaseModel(){
        /**
         * 普通用户(user) 主持人(anchor) 房主(homeowner) 聊天室管理员(room_admin)
         */
        var user = "user"
    }

    /**
     * 开关
     */
    class UserSwitch : BaseModel() {
        var status = 0
        var name = ""
        var key = ""
    }

    /**
     * 礼物
     */
    class UserGift : BaseModel() {
        var quantity = 0
        var name = ""
        var icon = ""
    }

    class UserService : BaseModel() {
        /**
         * The JSON keys per_price and service_type land in unit and type, so the Kotlin names
         * differ from the wire keys.
         */
        @SerializedName("per_price")
        var unit = 0

        var id = ""

        @SerializedName("service_type")
        var type = ""
    }

    class PhotoFeed(var type: String = "", var url: String = "", var cover: String = "") :
        BaseModel()

    /**
     * Every constructor parameter has a default, which gives a no-arg constructor; convertUserInfo
     * builds one from a level alone.
     */
    class UserLevel(
        @SerializedName("current_level")
        var currentLevel: Int = 0,
        @SerializedName("current_exp")
        var currentExp: Long = 0,
        @SerializedName("next_exp")
        var nextExp: Long = 0,
        @SerializedName("next_level")
        var nextLevel: Int = 0
    ) :
        BaseModel()


}
