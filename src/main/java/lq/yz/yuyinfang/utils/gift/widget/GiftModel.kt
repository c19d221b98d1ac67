package lq.yz.yuyinfang.utils.gift.widget

/**
 * A blank key, as in the default, makes GiftPanel skip the model.
 */
data class GiftModel(
    //礼物key；
    var key: String = "",
    //礼物计数
    var count: Int = 1,
    //user ID
    var uid: String = "",
    //avatar url
    var avatar: String = "",
    //送礼人名字
    var fromNick: String = "",
    //收礼人名字
    var toNick: String = "",
    //礼物图标
    var gIcon: String = "",
    //动效URL
    var animUrl: String = "",
    //奖励类型
    var rewardType: String = ""
)
