/*
 * Maps the two chat gift attachment models onto the GiftModel used by the gift display widget,
 * tagging each with its reward-type label.
 */
package lq.yz.yuyinfang.chatroom.exts

import com.netease.nim.uikit.lq.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import lq.yz.yuyinfang.utils.gift.widget.GiftModel

fun SendGiftAttachment.GiftAttachmentModel.convertToGiftModel(): GiftModel {
    return GiftModel().apply {
        key = sign
        fromNick = sName
        toNick = rName
        count = this@convertToGiftModel.count
        animUrl = this@convertToGiftModel.animUrl
        avatar = sAvatar
        gIcon = this@convertToGiftModel.gIcon
        rewardType = "打赏"
    }
}

/**
 * This whole-room mapping also fills uid from sId, which the single-recipient mapping above leaves
 * unset.
 */
fun SendGift2WholeAttachment.SendGift2WholeModel.convertToGiftModel() : GiftModel {
    return GiftModel().apply {
        key = sign
        count = this@convertToGiftModel.count
        uid = sId
        fromNick = sName
        avatar = sAvatar
        toNick = ""//包场打赏没有接受者
        gIcon = this@convertToGiftModel.gIcon
        animUrl = this@convertToGiftModel.animUrl
        rewardType = "包场打赏"
    }
}
