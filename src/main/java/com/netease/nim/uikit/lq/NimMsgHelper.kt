/*
 * Filters a batch of IMMessages into a display list. Text, notification, image and tip messages
 * pass through unchanged, and every other built-in type is dropped. Custom messages are kept,
 * dropped or expanded according to their attachment's type. filterMsg gathers each message's
 * result in input order, and a null result means the message is dropped. A gift bundle (type 4)
 * becomes one new P2P SendGiftAttachment message for each shown gift, and each copy carries the
 * bundle's sender fields.
 */
package com.netease.nim.uikit.lq

import com.netease.nim.uikit.lq.attachment.CustomAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftLstAttachment
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 云信消息规则过滤
 *
 * @className: com.netease.nim.uikit.lq.NimMsgHelper
 * @packageName: com.netease.nim.uikit.lq
 */
object NimMsgHelper {
    const val TAG = "NimMsgHelper"
    /**
     * A null input yields an empty list. The output is always a new list, never the input.
     */
    fun filterMsg(inValue: List<IMMessage>?): List<IMMessage> {

        //过滤逻辑
        val result: MutableList<IMMessage> = mutableListOf()

        inValue?.forEach {
            //过滤消息
            val filteredMsg: List<IMMessage>? = filter(it)

            // A null result drops the message. An empty list from a gift bundle adds nothing
            // either.
            if (filteredMsg != null) {
                result.addAll(filteredMsg)
            }
        }
        return result
    }

    /**
     * 消息过滤
     */
    private fun filter(msg: IMMessage): MutableList<IMMessage>? {

        // A null msgType matches no branch and so is dropped.
        when (msg.msgType) {

            MsgTypeEnum.text -> {
                return parseText(msg)
            }
            MsgTypeEnum.custom -> {
                return parseCustom(msg)
            }
            MsgTypeEnum.notification -> {
                return parseNotification(msg)
            }
            MsgTypeEnum.image -> {
                return parseImage(msg)
            }
            MsgTypeEnum.tip -> {
                return parseTip(msg)
            }
            else -> {
            }
        }


        return null
    }

    /**
     * 处理 提示消息
     */
    private fun parseTip(msg: IMMessage): MutableList<IMMessage> {
        return mutableListOf(msg)
    }

    /**
     * 处理 通知消息
     */
    private fun parseNotification(msg: IMMessage): MutableList<IMMessage> {
        return mutableListOf(msg)
    }

    /**
     * 处理 文本消息
     */
    private fun parseText(msg: IMMessage): MutableList<IMMessage> {
        return mutableListOf(msg)
    }

    /**
     * 处理 自定义消息
     */
    private fun parseCustom(msg: IMMessage): MutableList<IMMessage>? {
        // Custom messages with no attachment, such as those of types the parser does not list, are
        // dropped.
        val attachment = msg.attachment ?: return null

        // The cast requires the attachment to be a CustomAttachment.
        val customMsgData: CustomAttachment = msg.attachment as CustomAttachment

        val msgType = customMsgData.type

        // Types 500, 20 and 1 are kept as they are. Type 25 and all unlisted types, including 99
        // and -13, are dropped.
        return when (msgType) {

            //文本消息
            500 -> {
                return mutableListOf(msg)
            }

            //系统通知链接
            20 -> {
                return mutableListOf(msg)
            }
            //礼物消息
            1 -> {
                return mutableListOf(msg)
            }

            //礼包礼物
            4 -> {
                // The cast requires type 4 attachments to be SendGiftLstAttachment instances.
                val msgData: SendGiftLstAttachment = msg.attachment as SendGiftLstAttachment

                val list = mutableListOf<IMMessage>()

                // A null giftLst or lst leaves the list empty, so the bundle message disappears.
                msgData.giftLst?.lst?.let {
                    for (oneGift: SendGiftAttachment.GiftAttachmentModel in it) {

                        //礼物播放  不走礼物队列
                        if (oneGift.msgShow == 0) {
                            continue
                        }

                        //创建一个新的礼物消息对象

                        val data = MessageBuilder.createCustomMessage(
                            msg.sessionId, SessionTypeEnum.P2P,
                            SendGiftAttachment().apply {
                                gift = oneGift
                                // The bundle's sender name, icon, id and avatar overwrite the
                                // gift's own values, and missing values become "".
                                gift?.sName = msgData.giftLst?.sName ?: ""
                                gift?.gIcon = msgData.giftLst?.gIcon ?: ""
                                gift?.sId = msgData.giftLst?.sId ?: ""
                                gift?.sAvatar = msgData.giftLst?.sAvatar ?: ""
                            })
                        // Each copy is marked success before it is added to the result.
                        data.status = MsgStatusEnum.success
                        list.add(data)

                    }

                }

                //重新构建礼物消息
                return list

            }

            //暂时没用
            25 -> {
                return null
            }
            else -> {
                return null
            }
        }

    }

    /**
     * 处理 图片消息
     */
    private fun parseImage(msg: IMMessage): MutableList<IMMessage> {
        return mutableListOf(msg)
    }

}
