/*
 * Builds a one-line digest for a message from its type. Text returns its content in brackets, and
 * media, tip and robot types return fixed labels. Team notifications take their text from
 * TeamNotificationHelper, and custom messages get a label picked by the attachment's type number.
 * A null or unhandled message type falls through to the trailing unknown label.
 */
package com.netease.nim.uikit.lq

import com.netease.nim.uikit.business.session.helper.TeamNotificationHelper
import com.netease.nim.uikit.lq.attachment.CustomAttachment
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 消息处理提示
 *
 * @className: com.netease.nim.uikit.lq.MesTipUtil
 * @packageName: com.netease.nim.uikit.lq
 */
object MesTipUtil {

    fun getDefaultDigest(mes: IMMessage): String? {

        //按消息类型生成摘要
        mes.msgType?.let {
            // Every branch returns at once, so only null or unmatched types reach the fallback at
            // the end.
            when (it) {
                MsgTypeEnum.text -> {
                    //处理文本信息
                    return "[${mes.content}]"
                }

                MsgTypeEnum.image -> {
                    return "[图片]"
                }

                MsgTypeEnum.audio -> {
                    return "[语音消息]"
                }

                MsgTypeEnum.video -> {
                    return "[视频]"
                }

                MsgTypeEnum.location -> {
                    return "[位置]"
                }

                MsgTypeEnum.file -> {
                    return "[文件]"
                }

                MsgTypeEnum.tip -> {
                    return "[通知提醒]"
                }
                MsgTypeEnum.notification -> {
                    // 通知
                    val sessionId = mes.sessionId
                    val fromAccount = mes.fromAccount
                    // The cast requires notification messages to carry a NotificationAttachment;
                    // any other attachment throws here.
                    return TeamNotificationHelper.getTeamNotificationText(sessionId,
                        fromAccount,
                        mes.attachment as NotificationAttachment)
                }

                MsgTypeEnum.robot -> {
                    return "[机器人消息]"
                }

                MsgTypeEnum.custom -> {
                    // Requires a non-null CustomAttachment; otherwise the cast throws.
                    val attachment = mes.attachment as CustomAttachment
                    return getString(attachment)
                }
                else -> {
                }
            }
        }
        // This fallback has a trailing space, unlike the "[未知消息]" that getString returns.
        return "[未知消息] "
    }

    private fun getString(attachment: CustomAttachment): String {

        // Example: type 4 gives "[礼物信息]", type 16 gives an empty digest and type 9 gives "[未知消息]".
        return when (attachment.type) {
            -13 -> {
                "[订单信息]"
            }

            500,
            14,
            15,
            16,
            17,
            21,
            22 -> ""

            1,
            4 -> "[礼物信息]"

            99 -> "[表情]"
            20 -> "[链接]"
            else -> "[未知消息]"


        }
    }


}
