/*
 * Models a user profile that Gson fills from JSON. Keys missing from the response leave the
 * defaults below, such as gender 1 and age 18. Nested objects hold counts, asset sums and photos.
 * Each one starts as an empty instance, so none is null unless the JSON sets it to null. The class
 * is open, so other types can extend it.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import com.google.gson.annotations.SerializedName

import lq.yz.yuyinfang.baselib.model.BaseModel

open class UserInfo :BaseModel(){
    var uid: String = ""                            // 用户ID
    var token: String = ""                          // 用户登录令牌
    var avatar: String = ""                         // 用户头像
    var nickname: String = ""                       // 用户昵称
    var gender: Int = 1                             // 用户性别
    var age: Int = 18                               // 用户年龄
    var constellation: String = ""                  // 用户星座
    /**
     * The IM account and token come from the netease_id and netease_token keys.
     */
    @SerializedName("netease_id")
    var imid: String = ""                           // 用户网易IM账号
    @SerializedName("netease_token")
    var imToken: String = ""                        // 用户网易IM账号Token
    var mobile: String = ""                         // 用户手机号码
    var birthday: String = ""                       // 用户生日
    var detail: UserDetail = UserDetail()                    // 用户详细信息
    /**
     * Kept as the string received under anchor_of_days.
     */
    @SerializedName("anchor_of_days")
    var beAnchorDays: String = ""                                // 用户成为主播的时间
    var tag: MutableList<Tag> = mutableListOf()
    var asset: UserAsset = UserAsset()
    var photo: MutableList<UserPhoto> = mutableListOf()

    /**
     * The follow and follower counts come from the follow_count and followed_count keys.
     */
    class UserDetail:BaseModel(){
        @SerializedName("follow_count")
        var attention: Int = 0                               //关注人数
        @SerializedName("followed_count")
        var fans: Int = 0                               //粉丝人数
        var intro: String = ""
    }

    /**
     * Money fields are Doubles; the rmb_income and rmb_withdraw keys fill income and incomeTotal.
     */
    class UserAsset:BaseModel(){
        var amount: Double = 0.0                             //  钱包余额
        var balance: Double = 0.0                             //   魅力值
        @SerializedName("rmb_income")
        var income:Double=0.0                                //   收入余额
        @SerializedName("rmb_withdraw")
        var incomeTotal:Double=0.0                            //累计收入
    }

    class UserPhoto() :BaseModel(){
        var url: String=""
    }



}
