/*
 * Turns custom attachment JSON of the form {"type": int, "data": object} into a CustomAttachment
 * subclass chosen by the type number, and packData builds that same shape. parse reads type and
 * data, creates an empty subclass for a listed type and lets it fill itself through
 * fromJson(data). handleAttachment then updates the logged-in user's stored level when a level-up
 * message names that user. Any exception is logged, and parse returns whatever attachment was
 * assigned before the failure, or null.
 */
package com.netease.nim.uikit.lq

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.netease.nim.uikit.lq.attachment.ActiveSwitchAttachment
import com.netease.nim.uikit.lq.attachment.BeKickAttachment
import com.netease.nim.uikit.lq.attachment.ChatRoomSeatChangedAttachment
import com.netease.nim.uikit.lq.attachment.CustomAttachment
import com.netease.nim.uikit.lq.attachment.EnterRoomAttachment
import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.lq.attachment.OrderInfoAttachment
import com.netease.nim.uikit.lq.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.lq.attachment.P2pFreeTimeOut
import com.netease.nim.uikit.lq.attachment.P2pHeartbeatTimeout
import com.netease.nim.uikit.lq.attachment.P2pInsufficientBalance
import com.netease.nim.uikit.lq.attachment.P2pLessThan3Minutes
import com.netease.nim.uikit.lq.attachment.P2pRechargeInFreeTime
import com.netease.nim.uikit.lq.attachment.P2pTalkingIncome
import com.netease.nim.uikit.lq.attachment.RoomAnnouncementAttachment
import com.netease.nim.uikit.lq.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.lq.attachment.RoomUserLevelUpAttachment
import com.netease.nim.uikit.lq.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftLstAttachment
import com.netease.nim.uikit.lq.attachment.SwitchAttachment
import com.netease.nim.uikit.lq.attachment.SystemNotificationLinkAttachment
import com.netease.nim.uikit.lq.attachment.UpUserToVoiceSeatAttachment
import com.netease.nim.uikit.lq.attachment.UserGetGiftAttachment
import com.netease.nim.uikit.lq.attachment.UserToVoiceSeatAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.logV

/**
 * 自定义观点附件解析
 *
 * @className: com.netease.nim.uikit.lq.CustomAttachParser
 * @packageName: com.netease.nim.uikit.lq
 */
class CustomAttachParser : MsgAttachmentParser {

    companion object {
        /**
         * packData and parse share these keys, so packed content parses back into the same type
         * and data.
         */
        private var KEY_TYPE = "type"
        private var KEY_DATA = "data"

        /**
         * Example: packData(99, null) gives {"type":99}; a null data leaves the key out, and parse
         * then reads data as null.
         */
        fun packData(type: Int, data: JSONObject?): String {
            val content = JSONObject()
            content[KEY_TYPE] = type
            if (data != null) {
                content[KEY_DATA] = data
            }
            return content.toJSONString()
        }
    }


    override fun parse(json: String): MsgAttachment? {
        var attachment: CustomAttachment? = null
        try {
            val obj: JSONObject = JSON.parseObject(json)
            logV("CustomAttachParser", "收到 " + obj.toJSONString())


            // A missing type becomes -1, which matches no branch, so the attachment stays null.
            val type = obj.getInteger(KEY_TYPE) ?: -1
            // May be null when the key is absent; it is passed to fromJson unchanged.
            val data = obj.getJSONObject(KEY_DATA)
            logV("CustomAttachParser", "收到 $type :$data")


            // Each branch only creates an empty instance, and fromJson below fills it. Types not
            // listed, such as 2 or 7, leave attachment null.
            when (type) {

                99 -> {
                    attachment = RoomEmojiAttachment()
                }

                9 -> {
                    attachment = EnterRoomAttachment()
                }

                1 -> {
                    attachment = SendGiftAttachment()
                }

                4 -> {
                    attachment = SendGiftLstAttachment()
                }

                18 -> {
                    attachment = UserToVoiceSeatAttachment()
                }

                5 -> {
                    attachment = SwitchAttachment()
                }

                6 -> {
                    attachment = BeKickAttachment()
                }
                1025 -> {
                    attachment = RoomAnnouncementAttachment()
                }
                999 -> {
                    attachment = ChatRoomSeatChangedAttachment()
                }
                8 -> {
                    attachment = UpUserToVoiceSeatAttachment()
                }
                11 -> {
                    attachment = RoomUserLevelUpAttachment()
                }
                -13 -> {
                    attachment = OrderInfoAttachment()
                }
                500 -> {
                    attachment = P2pCustomTextAttachment()

                }
                20 -> {
                    attachment = SystemNotificationLinkAttachment()

                }

                14 -> {
                    attachment = P2pHeartbeatTimeout()
                }
                15 -> {
                    attachment = P2pInsufficientBalance()

                }
                16 -> {
                    attachment = P2pTalkingIncome()

                }
                17 -> {
                    attachment = P2pLessThan3Minutes()

                }

                12 -> {
                    attachment = SendGift2WholeAttachment()
                }

                21 -> {
                    attachment = P2pFreeTimeOut()

                }

                22 -> {
                    attachment = P2pRechargeInFreeTime()

                }

                23 -> {
                    attachment = ActiveSwitchAttachment()
                }

                24 -> {
                    attachment = LotteryPrizeAttachment()
                }

                25 -> {
                    attachment = UserGetGiftAttachment()
                }
            }
            // The safe call skips unlisted types, so they produce no attachment and no error.
            attachment?.fromJson(data)
            // Must run after fromJson, because the level check reads the parsed model.
            handleAttachment(attachment)

        } catch (e: Exception) {
            // Failures from JSON.parseObject or fromJson are only logged here, and the return
            // below still runs.
            logV("CustomAttachParser", e.toString())
        }
        // Null for unlisted types or when the JSON could not be parsed.
        return attachment
    }


    private fun handleAttachment(attachment: CustomAttachment?) {
        // Both the type value 11 and the RoomUserLevelUpAttachment class must match. A null
        // attachment maps to -1 and does nothing.
        val type: Int = attachment?.type ?: -1
        if (type == 11
            && attachment is RoomUserLevelUpAttachment) {
            val model = attachment.model
            if (model != null) {
                val uid = model.uid
                val loginUid = LoginContext.instance.getUser()?.uid

                // The stored level changes only for the logged-in user's own level-up; level-ups
                // of other users are ignored.
                if (uid == loginUid) {
                    LoginContext.instance.updateLocalLevel(model.level)
                }

            }
        }
    }
}
