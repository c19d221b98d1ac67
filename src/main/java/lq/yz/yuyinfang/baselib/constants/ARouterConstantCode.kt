/*
 * Holds the route path strings that callers use to open activities and dialog fragments by path
 * rather than by class; a route resolves only when its string matches the path registered for the
 * target.
 */
package lq.yz.yuyinfang.baselib.constants

/**
 * 路由路径常量
 */
object ARouterConstantCode {
    const val LOGIN_ACT_PATH = "/app/account/login/login_act"
    const val USER_INFO_PATH = "/lq/yz/yuyinfang/lookuserinfo/LookUserInfoAct"
    const val MINE_WALLET_ACT = "/lq/yz/yuyinfang/mine/wallet/MineWalletAct"
    const val MINE_RECHARGE_ACT = "/lq/yz/yuyinfang/mine/wallet/RechargeAct"
    const val CALL_ROUTER_ACT_PATH = "/lq/yz/yuyinfang/call/router/CallRouterAct"
    const val SHARE_DIALOG_FRG = "/lq/yz/yuyinfang/share/sharefrg"//分享参数配置
    const val SEND_GIFT_WITH_ACTION_DF = "/lq/yz/yuyinfang/chatroom/gift/SendGiftWithActionsDF"
    const val BIND_PHONE_TIP_DF = "/lq/yz/yuyinfang/account/bindphone"//绑定手机提示
    const val FORCED_UPDATE_ACT = "/app/forcedupdate/ForcedUpdateAct"//强制更新
}
