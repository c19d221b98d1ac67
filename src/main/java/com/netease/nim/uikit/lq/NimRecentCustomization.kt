/*
 * Builds the preview text of a recent contact from the type of its last message. getDefaultDigest
 * returns text content as is, a fixed bracketed label for media types, a team notification text,
 * or the content of the stored tip message. Custom attachments go to getString, which picks a
 * label from the attachment type.
 */
package com.netease.nim.uikit.lq

import com.netease.nim.uikit.api.model.recent.RecentCustomization
import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper
import com.netease.nim.uikit.lq.attachment.CustomAttachment
import com.netease.nim.uikit.lq.attachment.CustomAttachmentType
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact

class NimRecentCustomization : RecentCustomization() {
    override fun getDefaultDigest(recent: RecentContact): String? {
        var digest = ""

        when (recent.msgType) {
            MsgTypeEnum.text -> {
                return recent.content
            }
            MsgTypeEnum.image -> {
                digest = "[图片]"
            }
            MsgTypeEnum.audio -> {
                digest = "[语音消息]"
            }
            MsgTypeEnum.video -> {
                digest = "[视频]"
            }
            MsgTypeEnum.location -> {
                digest = "[位置]"
            }
            MsgTypeEnum.notification -> {
                val sessionId = recent.contactId
                val messageId = recent.fromAccount
                // The cast expects every notification-type recent contact to carry a
                // NotificationAttachment; any other attachment here throws ClassCastException.
                val attachment = recent.attachment as NotificationAttachment
                return TeamNotificationHelper.getTeamNotificationText(sessionId, messageId, attachment)
            }
            MsgTypeEnum.file -> {
                digest = "[文件]"
            }
            MsgTypeEnum.tip -> {
                // The tip text is not on the recent contact, so the stored message is queried by
                // its uuid, blocking the caller; a null or empty result falls back to the generic
                // reminder label.
                var msgs: MutableList<String?> = ArrayList()
                msgs.add(recent.recentMessageId)
                var list = NIMClient.getService(MsgService::class.java).queryMessageListByUuidBlock(msgs)
                digest = if (list != null && list.size > 0) {
                    list.get(0).getContent()
                } else {
                    "[通知提醒]"
                }
            }
            MsgTypeEnum.robot -> {
                return "[机器人消息]"
            }
            MsgTypeEnum.custom -> {
                // Custom messages are expected to carry a CustomAttachment subclass; the digest
                // then depends only on its integer type.
                val attachmemt: CustomAttachment = recent.attachment as CustomAttachment
                return getString(attachmemt)
            }
            else -> {
                // Types not handled above get the unknown label, which here ends in a space.
                digest = "[未知消息] "
            }
        }
        return digest
    }

    /**
     * Maps a custom attachment type to its digest. For example, type 99 (ROOM_EMOJI) gives the
     * emoji label, types 14, 15, 16, 17, 21, 22 and 500 give an empty string so no preview text
     * shows, and unlisted types such as 9 (ENTER_ROOM) give the unknown label.
     */
    private fun getString(attachment: CustomAttachment): String {
        val type = attachment.type
        var digest = "[礼物信息]"
        when (type) {
            CustomAttachmentType.SEND_GIFT, CustomAttachmentType.GIFT_LST -> {
                // gift messages keep the default digest
            }
            CustomAttachmentType.ROOM_EMOJI -> {
                return "[表情]"
            }
            CustomAttachmentType.SYSTEM_NOTIFICATION_LINK -> {
                return "[链接]"
            }
            CustomAttachmentType.ORDER_INFO -> {
                return "[订单信息]"
            }
            CustomAttachmentType.P2P_CUSTOM_TEXT,
            CustomAttachmentType.P2P_FREE_TIME_OUT,
            CustomAttachmentType.P2P_TALKING_INCOME,
            CustomAttachmentType.P2P_LESS_THAN_3_MINUTES,
            CustomAttachmentType.P2P_INSUFFICIENT_BALANCE,
            CustomAttachmentType.P2P_HEARTBEAT_TIMEOUT,
            CustomAttachmentType.P2P_RECHARGE_IN_FREE_TIME -> return ""
            else -> return "[未知消息]"
        }
        return digest
    }
}
