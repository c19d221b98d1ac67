/*
 * Sets up the NIM messaging SDK and its UI kit in one call. It registers a custom attachment
 * parser with the message service and installs a recent-contacts customization. It sets revoke and
 * forward filters that return false for every message. It then maps each custom attachment class
 * to the view holder that renders it. Chat-room lists and one-to-one lists keep separate
 * registries, so the same attachment can have a different holder in each.
 */
package lq.yz.yuyinfang.utils.nim

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderUnknown
import com.netease.nim.uikit.lq.CustomAttachParser
import com.netease.nim.uikit.lq.NimRecentCustomization
import com.netease.nim.uikit.lq.attachment.ActiveSwitchAttachment
import com.netease.nim.uikit.lq.attachment.BeKickAttachment
import com.netease.nim.uikit.lq.attachment.ChatRoomSeatChangedAttachment
import com.netease.nim.uikit.lq.attachment.EnterRoomAttachment
import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.lq.attachment.OrderInfoAttachment
import com.netease.nim.uikit.lq.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.lq.attachment.RoomAnnouncementAttachment
import com.netease.nim.uikit.lq.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.lq.attachment.RoomUserLevelUpAttachment
import com.netease.nim.uikit.lq.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftLstAttachment
import com.netease.nim.uikit.lq.attachment.SystemNotificationLinkAttachment
import com.netease.nim.uikit.lq.attachment.UpUserToVoiceSeatAttachment
import com.netease.nim.uikit.lq.attachment.UserGetGiftAttachment
import com.netease.nim.uikit.lq.attachment.UserToVoiceSeatAttachment
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderCommonNotify
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderCustomText
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderEmoji
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderEnterRoomNotify
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderGetGift
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderLevelUp
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderRoomNotice
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderSendGift
import com.netease.nim.uikit.lq.viewholder.ChatRoomMsgViewHolderUpUserToSeat
import com.netease.nim.uikit.lq.viewholder.MsgViewHolderTip
import com.netease.nim.uikit.lq.viewholder.NimMsgViewHolderCustomText
import com.netease.nim.uikit.lq.viewholder.NimMsgViewHolderEmoji
import com.netease.nim.uikit.lq.viewholder.NimMsgViewHolderLevelUp
import com.netease.nim.uikit.lq.viewholder.NimMsgViewHolderOrderInfo
import com.netease.nim.uikit.lq.viewholder.NimMsgViewHolderSendGift
import com.netease.nim.uikit.lq.viewholder.SystemNotificationLinkMsgViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

object SessionHelper {
    fun init() {
        // 注册自定义消息附件解析器
        val service = NIMClient.getService(MsgService::class.java)
        // The holder mappings below are keyed by attachment class, which this parser produces from
        // custom message payloads.
        service.registerCustomAttachmentParser(CustomAttachParser())

        NimUIKit.setRecentCustomization(NimRecentCustomization())

        // Both filters return false for every message, so neither filter singles out any message.
        NimUIKit.setMsgRevokeFilter { false }

        NimUIKit.setMsgForwardFilter { false }

        // Runs last, after the parser, the customization and the filters are in place.
        registerViewHolders()
    }


    /**
     * RoomEmojiAttachment, SendGiftAttachment, RoomUserLevelUpAttachment and
     * P2pCustomTextAttachment are each registered once for the chat room and once for one-to-one
     * chat, with different holder classes.
     */
    private fun registerViewHolders() {
        // Tip messages get their own holder, independent of any attachment type.
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip::class.java)
        NimUIKit.registerChatRoomMsgItemViewHolder(
            SendGiftAttachment::class.java,
            ChatRoomMsgViewHolderSendGift::class.java
        )
        // SendGiftLstAttachment, ChatRoomSeatChangedAttachment, ActiveSwitchAttachment and
        // LotteryPrizeAttachment all map to the kit's unknown-message holder in the chat room.
        NimUIKit.registerChatRoomMsgItemViewHolder(
            SendGiftLstAttachment::class.java,
            ChatRoomMsgViewHolderUnknown::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            ChatRoomSeatChangedAttachment::class.java,
            ChatRoomMsgViewHolderUnknown::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            EnterRoomAttachment::class.java,
            ChatRoomMsgViewHolderEnterRoomNotify::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            UpUserToVoiceSeatAttachment::class.java,
            ChatRoomMsgViewHolderUpUserToSeat::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            UserGetGiftAttachment::class.java,
            ChatRoomMsgViewHolderGetGift::class.java
        )
        // UserToVoiceSeatAttachment and BeKickAttachment share the common notify holder.
        NimUIKit.registerChatRoomMsgItemViewHolder(
            UserToVoiceSeatAttachment::class.java,
            ChatRoomMsgViewHolderCommonNotify::class.java
        )
        // The whole-room gift uses the same holder as an ordinary gift.
        NimUIKit.registerChatRoomMsgItemViewHolder(
            SendGift2WholeAttachment::class.java,
            ChatRoomMsgViewHolderSendGift::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            RoomEmojiAttachment::class.java,
            ChatRoomMsgViewHolderEmoji::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            BeKickAttachment::class.java,
            ChatRoomMsgViewHolderCommonNotify::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            RoomAnnouncementAttachment::class.java,
            ChatRoomMsgViewHolderRoomNotice::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            RoomUserLevelUpAttachment::class.java,
            ChatRoomMsgViewHolderLevelUp::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            ActiveSwitchAttachment::class.java,
            ChatRoomMsgViewHolderUnknown::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            LotteryPrizeAttachment::class.java,
            ChatRoomMsgViewHolderUnknown::class.java
        )
        NimUIKit.registerChatRoomMsgItemViewHolder(
            P2pCustomTextAttachment::class.java,
            ChatRoomMsgViewHolderCustomText::class.java
        )
        // From here on, the mappings are for the one-to-one message list.
        // SystemNotificationLinkAttachment and OrderInfoAttachment appear only here.
        NimUIKit.registerMsgItemViewHolder(
            RoomEmojiAttachment::class.java,
            NimMsgViewHolderEmoji::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            SendGiftAttachment::class.java,
            NimMsgViewHolderSendGift::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            SystemNotificationLinkAttachment::class.java,
            SystemNotificationLinkMsgViewHolder::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            RoomUserLevelUpAttachment::class.java,
            NimMsgViewHolderLevelUp::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            OrderInfoAttachment::class.java,
            NimMsgViewHolderOrderInfo::class.java
        )
        NimUIKit.registerMsgItemViewHolder(
            P2pCustomTextAttachment::class.java,
            NimMsgViewHolderCustomText::class.java
        )
    }
}
