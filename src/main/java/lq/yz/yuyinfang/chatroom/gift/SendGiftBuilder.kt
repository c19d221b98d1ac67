package lq.yz.yuyinfang.chatroom.gift

import android.view.View
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift

/**
 * 房间内发礼物-Builder
 */
object SendGiftBuilder {



    /**
     * 房间内单个送 “打赏”
     */
    fun buildToOne(
        roomId: String,
        model: UserInfoExt,
        actions: Array<String>,
        pCallback: (String, View, UserInfoForGift) -> Unit
    ): SendGiftWithActionsDF =
        SendGiftWithActionsDF.getInstance(roomId, null, model, actions, pCallback)

    /**
     * 房间内群送 “包场打赏”
     */
    fun buildToMany(
        roomId: String,
        models: List<UserInfoExt>
    ): SendGiftToPeopleDF =
        SendGiftToPeopleDF.getInstance(roomId, models)

    /**
     * P2P 会话内单个送 “打赏”
     */
    fun buildP2PToOne(
        channel: String,
        model: UserInfoExt
    ): SendGiftWithActionsDF =
        SendGiftWithActionsDF.getInstance(null, channel, model)
}
