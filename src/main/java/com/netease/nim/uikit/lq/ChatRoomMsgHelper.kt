/*
 * Turns chat room messages from the NIM SDK into the list the chat view shows, and posts
 * NimChatObs bus events as a side effect. filterMsg sends each message to filter, which picks a
 * parser by message type. Text messages are kept as they are. Custom messages are kept, dropped or
 * split, depending on their attachment type. Notifications only raise events and are never kept.
 * Every event except the room emoji one goes through doIfMsgNotExpire, so events fire only for
 * live messages that are at most 60 seconds old; the returned list never depends on message age.
 */
package com.netease.nim.uikit.lq

import com.netease.nim.uikit.lq.attachment.ActiveSwitchAttachment
import com.netease.nim.uikit.lq.attachment.BeKickAttachment
import com.netease.nim.uikit.lq.attachment.ChatRoomSeatChangedAttachment
import com.netease.nim.uikit.lq.attachment.CustomAttachment
import com.netease.nim.uikit.lq.attachment.CustomAttachmentType
import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.lq.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.lq.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftLstAttachment
import com.netease.nim.uikit.lq.attachment.SwitchAttachment
import com.netease.nim.uikit.lq.attachment.convertToGiftAttachmentModel
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomQueueChangeAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import lq.yz.yuyinfang.baselib.emoji.EmojiExt
import lq.yz.yuyinfang.baselib.utils.logV

object ChatRoomMsgHelper {
    const val TAG = "ChatRoomMsgHelper"
    /**
     * Unit is milliseconds: 1000 * 60 = 60000, compared against the gap between the device clock
     * and msg.time.
     */
    const val MSG_EXPIRE_TIME = 1000 * 60 // 消息过期时间设定为60秒

    /**
     * 如果消息在有效期内，且不是历史消息（离线消息）就执行
     */
    private fun doIfMsgNotExpire(msg: ChatRoomMessage?, isFromHistory: Boolean, block: () -> Unit) {
        // A null msg counts as time 0, so its age is the whole epoch millis and it is treated as
        // expired. A future timestamp gives a negative age and passes. Example: now 100000, time
        // 50000, age 50000 <= 60000, so the block may run.
        if ((System.currentTimeMillis() - (msg?.time ?: 0)) <= MSG_EXPIRE_TIME) {
            // Fresh history messages are skipped silently; only expired messages reach the log
            // line below.
            if (!isFromHistory) {
                block.invoke()
            }
        } else {
            logV(TAG, "消息过期 ${msg?.time}   ${System.currentTimeMillis()}")
        }
    }

    /**
     * Keeps input order, and one input message may add zero, one or several entries, as gift lists
     * are split. A null input gives an empty list. isFromHistory changes only which events fire,
     * never which messages are returned.
     */
    fun filterMsg(inValue: List<ChatRoomMessage>?, isFromHistory: Boolean = false): List<ChatRoomMessage> {
        val result: MutableList<ChatRoomMessage> = mutableListOf()
        inValue?.forEach {
            result.addAll(filter(it, isFromHistory) ?: mutableListOf())
        }
        return result
    }

    /**
     * Message types other than text, custom and notification return null, and filterMsg drops
     * them.
     */
    private fun filter(msg: ChatRoomMessage, isFromHistory: Boolean): List<ChatRoomMessage>? {
        return when {
            msg.msgType == MsgTypeEnum.text -> {
                parseText(msg)
            }
            msg.msgType == MsgTypeEnum.custom -> {
                parseCustom(msg, isFromHistory)
            }
            msg.msgType == MsgTypeEnum.notification -> {
                parseNotification(msg, isFromHistory)
            }
            else -> null
        }
    }

    /**
     * Always returns null, so notifications never show in the list. Inside the gate it handles
     * three cases. A ChatRoomInfoUpdated notification without an extension refetches the room
     * info. An extension with type 1 carries a new background. A queue change raises an event with
     * no payload.
     */
    private fun parseNotification(msg: ChatRoomMessage, isFromHistory: Boolean): List<ChatRoomMessage>? {
        doIfMsgNotExpire(msg, isFromHistory) {
            if (msg.attachment is ChatRoomNotificationAttachment) {
                val attachment = msg!!.attachment as ChatRoomNotificationAttachment
                if (attachment!!.type == NotificationType.ChatRoomInfoUpdated) {
                    val extension = attachment.extension

                    if (extension == null) {
                        // The fetch is asynchronous, so CHAT_ROOM_INFO_UPDATED is posted later,
                        // after filterMsg has returned. A failure or exception posts nothing.
                        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(
                            msg.sessionId).setCallback(
                            object : RequestCallback<ChatRoomInfo> {
                                override fun onSuccess(info: ChatRoomInfo?) {
                                    logV(TAG, "ChatRoomInfo ${info?.name} ${info?.announcement}")
                                    NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_INFO_UPDATED, info))
                                }

                                override fun onFailed(p0: Int) {
                                }

                                override fun onException(p0: Throwable?) {
                                }
                            }
                        )
                        // With no extension there is nothing left to read, so the block ends after
                        // starting the fetch.
                        return@doIfMsgNotExpire
                    }
                    // A missing "type" key ends the block. Only a value equal to the Int 1 is
                    // handled, and any other value is ignored.
                    when ((extension?.get("type") ?: return@doIfMsgNotExpire)) {
                        1 -> {
                            val data = extension["data"] ?: return@doIfMsgNotExpire
                            // data must be a MutableMap holding a non-null bg_url, whose value is
                            // posted unchanged, whatever its type.
                            if (data !is MutableMap<*, *>) return@doIfMsgNotExpire
                            val backgroundUrl = data["bg_url"] ?: return@doIfMsgNotExpire
                            logV(TAG, "收到修改壁纸通知 ${backgroundUrl}")
                            NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_BG_CHANGED, backgroundUrl))
                        }
                        else -> {
                        }
                    }
                } else if (attachment.type == NotificationType.ChatRoomQueueChange) {
                    // The event carries no data, so subscribers must reload the queue themselves.
                    NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_QUEUE_CHANGED))
                    val attachment = msg.attachment as ChatRoomQueueChangeAttachment
                    attachment.key
                }
            }
        }
        return null
    }

    /**
     * Text passes through unchanged, whatever its age or source.
     */
    private fun parseText(msg: ChatRoomMessage): List<ChatRoomMessage>? {
        return mutableListOf<ChatRoomMessage>(msg)
    }

    /**
     * Returns null when there is no attachment, for SWITCH, SEAT_CHANGED, ACTIVE_SWITCH and
     * LOTTERY_PRIZE_INFO, and for any type not listed. Those messages are event-only. The cast
     * expects every non-null attachment here to be a CustomAttachment.
     */
    private fun parseCustom(msg: ChatRoomMessage, isFromHistory: Boolean): List<ChatRoomMessage>? {
        if (msg.attachment == null) {
            return null
        }
        val customAttachment = (msg.attachment as CustomAttachment)
        // Each branch casts to the subclass that matches its type constant, so a type and its
        // attachment class must stay paired.
        when (customAttachment.type) {
            CustomAttachmentType.GIFT_LST -> {
                customAttachment as SendGiftLstAttachment
                // One animation event covers the whole list. It is posted only when animUrl is not
                // blank, and it is built from the list-level gift fields.
                doIfMsgNotExpire(msg, isFromHistory) {
                    val giftLst = customAttachment.giftLst
                    // 只有带动画地址的礼物列表才发送动画事件
                    if (giftLst != null && !giftLst.animUrl.isBlank()) {
                        NimChatObs.getInstance().post(
                            NimChatObsModel(
                                NimChatObsModel.CHAT_ROOM_ANIM_GIFT,
                                SendGiftAttachment.GiftAttachmentModel(
                                    gid = giftLst.gid,
                                    gName = giftLst.gName,
                                    gIcon = giftLst.gIcon,
                                    quantity = giftLst.quantity,
                                    animUrl = giftLst.animUrl,
                                    sId = giftLst.sId
                                )
                            )
                        )
                    }
                }
                // Splitting runs whatever the message age, so history and late messages still show
                // each gift as its own entry.
                val result: ArrayList<ChatRoomMessage> = arrayListOf()
                //礼物拆分为单个消息
                val lst: List<SendGiftAttachment.GiftAttachmentModel>? = customAttachment.giftLst?.lst
                // Each element of lst becomes a new custom message in the same session. The
                // list-level sLevel, sName, gIcon, sId, sAvatar and quantity overwrite the
                // element's values, falling back to 0, "", "" ,"", "" and 1. Example: a list of 3
                // gifts with list quantity 2 yields three messages, each with quantity 2. A null
                // lst yields an empty list, so the original message is dropped.
                lst?.forEach {
                    // 这个msg的attachment model顶替掉了
                    val msg2 = ChatRoomMessageBuilder.createChatRoomCustomMessage(
                        msg.sessionId,
                        SendGiftAttachment().apply {
                            gift = it
                            gift?.sLevel = customAttachment.giftLst?.sLevel ?: 0
                            gift?.sName = customAttachment.giftLst?.sName ?: ""
                            gift?.gIcon = customAttachment.giftLst?.gIcon ?: ""
                            gift?.sId = customAttachment.giftLst?.sId ?: ""
                            gift?.sAvatar = customAttachment.giftLst?.sAvatar ?: ""
                            gift?.quantity = customAttachment.giftLst?.quantity ?: 1
                        })
                    // Built locally and not sent in this code, so it is marked success to display
                    // like a received message.
                    msg2.status = MsgStatusEnum.success
                    result.add(msg2)
                    // One receive event per gift, gated by the original message's time, not by
                    // msg2.
                    doIfMsgNotExpire(msg, isFromHistory) {
                        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT, it))
                    }
                }
                return result
            }
            CustomAttachmentType.SEND_GIFT -> {
                // The animation and receive events both carry the same gift model, and the message
                // itself is still kept for display.
                customAttachment as SendGiftAttachment
                doIfMsgNotExpire(msg, isFromHistory) {
                    logV(TAG, "SendGiftAttachment ${customAttachment.gift?.gIcon}")
                    NimChatObs.getInstance().post(
                        NimChatObsModel(
                            NimChatObsModel.CHAT_ROOM_ANIM_GIFT,
                            customAttachment.gift
                        )
                    )
                    NimChatObs.getInstance().post(
                        NimChatObsModel(
                            NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT,
                            customAttachment.gift
                        )
                    )
                }
                return mutableListOf(msg)
            }
            // These types are displayed as they are and raise no event.
            CustomAttachmentType.UP_VOICE -> {
                return mutableListOf(msg)
            }
            CustomAttachmentType.ENTER_ROOM -> {
                return mutableListOf(msg)
            }
            CustomAttachmentType.ROOM_USER_LEVEL_UP -> {
                return mutableListOf(msg)
            }
            CustomAttachmentType.UP_VOICE_SEAT_BY_SELF -> {
                return mutableListOf(msg)
            }
            CustomAttachmentType.USER_GET_GIFT -> {
                return mutableListOf(msg)
            }
            CustomAttachmentType.P2P_CUSTOM_TEXT -> {
                return mutableListOf(msg)
            }
            CustomAttachmentType.ROOM_ANNOUNCEMENT -> {
                return mutableListOf(msg)
            }
            // Posts the kicked user's uid, and the notice is also kept in the list.
            CustomAttachmentType.BE_KICK -> {
                doIfMsgNotExpire(msg, isFromHistory) {
                    val attachment = customAttachment as BeKickAttachment
                    NimChatObs.getInstance().post(
                        NimChatObsModel(
                            NimChatObsModel.BEKICK,
                            attachment.uid
                        )
                    )
                }
                return mutableListOf(msg)
            }
            // No return in this branch, so control reaches the final return null and the message
            // is event-only.
            CustomAttachmentType.SWITCH -> {
                doIfMsgNotExpire(msg, isFromHistory) {
                    val attachment = customAttachment as SwitchAttachment
                    NimChatObs.getInstance().post(
                        NimChatObsModel(
                            NimChatObsModel.CHAT_ROOM_SWITCH_CHANGED,
                            attachment.model
                        )
                    )
                }
            }
            CustomAttachmentType.SEAT_CHANGED -> {
                doIfMsgNotExpire(msg, isFromHistory) {
                    val attachment = customAttachment as ChatRoomSeatChangedAttachment
                    NimChatObs.getInstance().post(
                        NimChatObsModel(
                            NimChatObsModel.CHAT_ROOM_SEAT_CHANGED,
                            attachment.preside
                        )
                    )
                }
            }
            CustomAttachmentType.ACTIVE_SWITCH -> {
                doIfMsgNotExpire(msg, isFromHistory) {
                    val attachment = customAttachment as ActiveSwitchAttachment
                    NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ACTIVE_SWITCH, attachment.activeSwitch))
                }
            }
            CustomAttachmentType.LOTTERY_PRIZE_INFO -> {
                doIfMsgNotExpire(msg, isFromHistory) {
                    val attachment = customAttachment as LotteryPrizeAttachment
                    NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.LOTTERY_PRIZE, attachment))
                    logV("ChatroomPrizeUtil", "send msg")
                }
            }
            // Unlike the other branches, this event is not gated, so emoji from history or expired
            // messages also post CHAT_ROOM_EMOJI_PLAYING. A null model only skips the event; the
            // message is still kept.
            CustomAttachmentType.ROOM_EMOJI -> {
                val attachment = customAttachment as RoomEmojiAttachment
                attachment.model?.let {
                    val emoji = EmojiExt.getObjByName(it.emojiName, it.emojiResult).merge(it.uid)
                    NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_EMOJI_PLAYING, emoji))
                }
                return mutableListOf(msg)
            }
            // The animation event gets the converted model, or null when gift is null, while the
            // receive event gets the raw gift.
            CustomAttachmentType.SEND_GIFT_2_WHOLE -> {
                doIfMsgNotExpire(msg, isFromHistory) {
                    val attachment = customAttachment as SendGift2WholeAttachment
                    NimChatObs.getInstance()
                        .post(
                            NimChatObsModel(
                                NimChatObsModel.CHAT_ROOM_ANIM_GIFT, attachment.gift?.let {
                                it.convertToGiftAttachmentModel()
                            })
                        )
                    NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT, attachment.gift))
                }
                return mutableListOf(msg)
            }
        }
        // Reached by the event-only branches and by unlisted types.
        return null
    }
}
