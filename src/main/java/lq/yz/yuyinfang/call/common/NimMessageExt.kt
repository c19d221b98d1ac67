/*
 * Drives the chat panel of a one-to-one call on the NIM SDK: it sends text and custom messages to
 * otherImId, listens for incoming messages and status changes, and shows them in mRecycler through
 * a MsgAdapter. Outgoing messages are appended locally and cached as soon as they are sent.
 * Incoming messages pass a filter that keeps only this P2P session, then go by type to list
 * updates, income values on the Chat view model, gift animation, a delayed hangup, or one of the
 * constructor callbacks. init must run first: it registers the observers, attaches the adapter,
 * schedules the history callback and starts the gift helper. destroy unregisters the observers and
 * drops every task still queued on the shared Handler.
 */
package lq.yz.yuyinfang.call.common

import android.content.Context
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.nim.uikit.business.session.module.list.MsgAdapter
import com.netease.nim.uikit.lq.NimMsgCache
import com.netease.nim.uikit.lq.attachment.CustomAttachment
import com.netease.nim.uikit.lq.attachment.CustomAttachmentType
import com.netease.nim.uikit.lq.attachment.P2pAttachment
import com.netease.nim.uikit.lq.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.lq.attachment.P2pFreeTimeOut
import com.netease.nim.uikit.lq.attachment.P2pHeartbeatTimeout
import com.netease.nim.uikit.lq.attachment.P2pInsufficientBalance
import com.netease.nim.uikit.lq.attachment.P2pLessThan3Minutes
import com.netease.nim.uikit.lq.attachment.P2pRechargeInFreeTime
import com.netease.nim.uikit.lq.attachment.P2pTalkingIncome
import com.netease.nim.uikit.lq.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.lq.attachment.RoomUserLevelUpAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.opensource.svgaplayer.SVGAImageView
import lq.yz.yuyinfang.baselib.utils.ChatLogUtil
import lq.yz.yuyinfang.baselib.utils.SettingUtil
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.gift.GiftHelper

/**
 * 云信的消息处理扩展类，包括发送消息，接收消息，以及注册消息监听
 * @param otherImId 对方的 imId
 * @param mRecycler 需要展示消息的 RecyclerView
 * @param loadHistory 加载消息的回调
 * @param onFinish 延时挂断时的回调
 * @param onLessThan3Min 小于 3 分钟提醒回调
 * @param onLevelUp 用户等级提升回调
 * @param onFreeTimeOut 免费一分钟时间到的回调
 * @param onRechargeInFreeTime 在免费一分钟内充值的回调
 */
class NimMessageExt(
    private val otherImId: String,
    private val mRecycler: RecyclerView,
    private val loadHistory: () -> Unit,
    private val onFinish: () -> Unit = { },
    private val onLessThan3Min: (msg: String) -> Unit = { },
    private val onLevelUp: (otherUserId: String, newLevel: Int) -> Unit = { _, _ -> },
    private val onFreeTimeOut: (msg: String) -> Unit = { },
    private val onRechargeInFreeTime: (msg: String) -> Unit = { }
) {
    companion object {
        private const val TAG = "NimMessageExt"
    }

    // The session type is fixed to P2P. It is used both to build outgoing messages and to filter
    // incoming ones in isMyMessage.
    private val mSessionType = SessionTypeEnum.P2P
    // The list is given to MsgAdapter. dealTxt and onMessageStatusChange write to it directly
    // instead of going through appendData.
    private val mMessages: MutableList<IMMessage> = ArrayList()
    private val mAdapter = MsgAdapter(
        mRecycler,
        mMessages,
        null,
        1
    )
    // A no-argument Handler binds to the Looper of the thread that builds this object. The delayed
    // history load, the delayed hangup and the status refreshes all run on it.
    private val mHandler = Handler()
    // GiftHelper is created lazily, at the first use, which is the onCreate call in init.
    private val giftHelper by lazy {
        GiftHelper()
    }

    // Appends a whole batch at once and then scrolls to the last data row. This method shares its
    // name with the constructor callback that init invokes.
    fun loadHistory(list: MutableList<IMMessage>) {
        mAdapter.appendData(list)
        mRecycler.scrollToPosition(mAdapter.bottomDataPosition)
    }

    // SettingUtil decides the format. It is either a custom attachment that carries the sender's
    // profile, or a plain NIM text message.
    fun sendTxtMessage(text: String) {
        if (SettingUtil.isSendCustomTextMsg()) {
            sendCustomTxtMessage(text)
        } else {
            val txtMsg = MessageBuilder.createTextMessage(otherImId, mSessionType, text)
            sendMessage(txtMsg)
        }
    }

    // With no logged-in user the text is dropped: nothing is sent and nothing is shown. The level
    // falls back to 0 when userLevel is null.
    private fun sendCustomTxtMessage(text: String) {
        val self = LoginContext.instance.getUser()
        if (self != null) {
            val attachment = P2pCustomTextAttachment()
            attachment.model = P2pCustomTextAttachment.P2pCustomTextModel(
                self.uid,
                self.nickname,
                self.userLevel?.currentLevel ?: 0,
                text
            )
            sendCustomMessage(attachment)
        }
    }

    fun sendCustomMessage(attachment: MsgAttachment) {
        // The content string is empty because the attachment carries the payload.
        val txtMsg = MessageBuilder.createCustomMessage(otherImId, mSessionType, "", attachment)
        sendMessage(txtMsg)
    }

    // Push and the unread count are turned off for every message sent here. The second sendMessage
    // argument is false, so this is a first send, not a resend. The result code is only logged.
    // The message is shown and cached right away, before the server answers. Later status events
    // replace it by uuid.
    private fun sendMessage(msg: IMMessage) {
        val config = CustomMessageConfig()
        config.enablePush = false
        config.enableUnreadCount = false
        msg.config = config
        NIMClient.getService(MsgService::class.java).sendMessage(msg, false)
            .setCallback(object : RequestCallbackWrapper<Void?>() {
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {
                    ChatLogUtil.log("NimMessageExt.sendMessage(): code-$code")
                }
            })

        mAdapter.appendData(msg)
        mRecycler.scrollToPosition(mAdapter.bottomDataPosition)
        NimMsgCache.addItem(msg)
    }

    // Observers are registered before anything else so that messages arriving during setup still
    // reach the list. The loadHistory invoked after 1000 ms is the constructor callback, not the
    // method with the same name.
    fun init(context: Context, view: SVGAImageView) {
        register(true)
        setupView()
        mHandler.postDelayed({
            loadHistory.invoke()
        }, 1000)
        giftHelper.onCreate(context, view)
    }


    private fun setupView() {
        mRecycler.layoutManager = LinearLayoutManager(mRecycler.context)
        mRecycler.adapter = mAdapter
    }

    // Removing every callback also cancels a hangup or history load that is still pending. The
    // gift helper is not released here.
    fun destroy() {
        register(false)
        mHandler.removeCallbacksAndMessages(null)
    }

    // The same observer objects are passed for both true and false, which is what lets false
    // remove the ones added by init.
    private fun register(isRegister: Boolean) {
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        // 收发的消息状态
        service.observeMsgStatus(messageStatusObserver, isRegister)
        // 接收到的消息
        service.observeReceiveMessage(incomingMessageObserver, isRegister)
    }

    // Only P2P messages whose session id equals otherImId count. A null session id is rejected.
    private fun isMyMessage(message: IMMessage): Boolean {
        return message.sessionType == mSessionType && message.sessionId != null
                && message.sessionId == otherImId
    }

    /**
     * 收发消息的状态变化
     */
    private val messageStatusObserver = object : Observer<IMMessage> {
        override fun onEvent(message: IMMessage) {
            if (isMyMessage(message)) {
                onMessageStatusChange(message)
            }
        }

    }

    /**
     * 更新适配器中的消息状态
     */
    private fun onMessageStatusChange(message: IMMessage) {
        // 定位消息
        var index = -1
        // The index stays -1 when no shown message has this uuid, for example a status event for a
        // message that was never appended.
        for (i in mMessages) {
            if (i.uuid == message.uuid) {
                index = mMessages.indexOf(i)
                break
            }
        }
        // 更新状态
        val count = mMessages.size
        // The range check skips the -1 case. The stored object is replaced so the row renders the
        // new status, and the refresh is posted to the handler.
        if (index in 0 until count) {
            mMessages[index] = message
            mHandler.post {
                mAdapter.notifyDataItemChanged(index)
            }
        }
    }


    /**
     * 收到消息
     */
    private val incomingMessageObserver = object : Observer<List<IMMessage>> {
        override fun onEvent(msgList: List<IMMessage>?) {
            if (msgList.isNullOrEmpty())
                return
            // This keeps messages of this session from the peer or from the logged-in user. With no
            // user, only the peer's messages pass.
            msgList.filter {
                isMyMessage(it) && (it.fromAccount == otherImId || it.fromAccount == LoginContext.instance.getUser()?.imid)
            }.forEach {
                // A message with a null type is skipped alone. The rest of the batch is still
                // handled.
                val type = it.msgType ?: return@forEach
                // Types other than text and custom are dropped without being shown.
                when (type) {
                    MsgTypeEnum.text -> dealTxt(it)
                    MsgTypeEnum.custom -> dealCustomMsg(it)
                    else -> {

                    }
                }
            }
        }
    }

    // Plain text goes straight into the list with a full refresh and no scroll, unlike the
    // appendData paths.
    private fun dealTxt(msg: IMMessage) {
        mMessages.add(msg)
        mAdapter.notifyDataSetChanged()
    }

    private fun dealCustomMsg(msg: IMMessage) {
        val attachment = msg.attachment
        // Each branch below casts by type id, so it depends on the attachment's type value
        // matching its class.
        if (attachment !is CustomAttachment)
            return
        val type = attachment.type
        when (type) {

            // 14：心跳超时挂断
            CustomAttachmentType.P2P_HEARTBEAT_TIMEOUT -> {
                attachment as P2pHeartbeatTimeout
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 ${attachment.message} 消息")
                // A heartbeat timeout and an insufficient balance end the same way: an optional
                // toast followed by onFinish after 2000 ms.
                delayHangup(attachment)
            }

            // 15：余额不足挂断
            CustomAttachmentType.P2P_INSUFFICIENT_BALANCE -> {
                attachment as P2pInsufficientBalance
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 余额不足 消息")
                delayHangup(attachment)
            }

            // 16：更新通话中受益
            CustomAttachmentType.P2P_TALKING_INCOME -> {
                attachment as P2pTalkingIncome
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 更新通话中受益 消息")
                // The running income in the call comes as a single uid and amount, matched against
                // both sides of the call.
                updateUserIncome(attachment)
            }

            // 17：不足3分钟
            CustomAttachmentType.P2P_LESS_THAN_3_MINUTES -> {
                attachment as P2pLessThan3Minutes
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 不足3分钟 消息")
                dealTips(attachment)
            }

            // 1: 礼物消息
            CustomAttachmentType.SEND_GIFT -> {
                attachment as SendGiftAttachment
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了礼物消息(${attachment.gift?.gName})")
                // The gift message is shown even if its gift model is null. Only the animation and
                // the income update need the model.
                dealGift(msg, attachment.gift)
            }

            // 11: 升级消息
            CustomAttachmentType.ROOM_USER_LEVEL_UP -> {
                attachment as RoomUserLevelUpAttachment
                // A level-up with a null model is neither shown nor reported to onLevelUp.
                dealLevelUp(msg, attachment.model)
            }

            // 21: 免费一分钟通话时间到
            CustomAttachmentType.P2P_FREE_TIME_OUT -> {
                attachment as P2pFreeTimeOut
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 免费一分钟通话时间到 消息")
                // The free-minute notices only pass their message text to the caller's callbacks.
                // Nothing is shown in the list.
                dealFreeTimeOut(attachment.message)
            }

            // 22: 免费一分钟内充值
            CustomAttachmentType.P2P_RECHARGE_IN_FREE_TIME -> {
                attachment as P2pRechargeInFreeTime
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 免费一分钟内充值 消息")
                dealRechargeInFreeTime(attachment.message)
            }

            // 99: 表情消息
            CustomAttachmentType.ROOM_EMOJI -> {
                attachment as RoomEmojiAttachment
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 emoji 表情消息(${attachment.model?.emojiName})")
                // Emoji and custom text messages are only appended to the list, with a scroll to
                // the bottom.
                dealEmoji(msg)
            }

            // 500: 文本消息
            CustomAttachmentType.P2P_CUSTOM_TEXT -> {
                attachment as P2pCustomTextAttachment
                ChatLogUtil.log("NimMessageExt.dealCustomMsg(): 收到了 文本消息(${attachment}) 消息")
                dealCustomText(msg)
            }

            else -> {

            }
        }
    }

    private fun dealGift(msg: IMMessage, gift: SendGiftAttachment.GiftAttachmentModel?) {
        mAdapter.appendData(msg)
        mRecycler.scrollToPosition(mAdapter.bottomDataPosition)

        // The animation plays before the incomes are applied, and both are skipped when gift is
        // null.
        if (gift != null) {
            giftHelper.showAnimGift(gift)
            updateUserIncome(gift.incomes)
        }
    }

    private fun dealLevelUp(
        msg: IMMessage,
        model: RoomUserLevelUpAttachment.RoomUserLevelUpModel?
    ) {
        model ?: return
        mAdapter.appendData(msg)
        mRecycler.scrollToPosition(mAdapter.bottomDataPosition)

        onLevelUp.invoke(model.uid, model.level)
    }

    // Each entry is checked against the sender's and the receiver's uid, and entries that match
    // neither are ignored. Example: sender A, receiver B, entries (A,100) and (C,5). senderIncome
    // becomes 100, and receiverIncome does not change.
    private fun updateUserIncome(incomes: List<SendGiftAttachment.Income>) {
        // 发送礼物信息更新双方的财富值
        val vm = Chat.getViewModel()
        incomes.forEach {
            when (it.uid) {
                vm.sender.uid -> {
                    vm.senderIncome.value = it.amount
                }
                vm.receiver.uid -> {
                    vm.receiverIncome.value = it.amount
                }
            }
        }
    }

    private fun dealEmoji(msg: IMMessage) {
        mAdapter.appendData(msg)
        mRecycler.scrollToPosition(mAdapter.bottomDataPosition)
    }

    // A uid that belongs to neither party changes nothing.
    private fun updateUserIncome(attach: P2pAttachment) {
        // 更新双方的财富值
        val vm = Chat.getViewModel()
        when (attach.uid) {
            vm.sender.uid -> {
                vm.senderIncome.value = attach.amount
            }
            vm.receiver.uid -> {
                vm.receiverIncome.value = attach.amount
            }
        }
    }

    private fun delayHangup(attach: P2pAttachment): Boolean {
        // A toast is shown only for a non-blank message that contains neither "挂断" (hang up) nor
        // "结束" (end). So "余额不足，通话已结束" shows no toast, but the hangup is still scheduled.
        if (attach.message.isNotBlank() && !attach.message.contains("挂断") && !attach.message.contains("结束")) {
            attach.message.showToast()
        }
        // The shared Handler is used for each hangup. onFinish runs 2000 ms after the notice so the
        // toast can show first. The returned Boolean only says whether the task was queued.
        return mHandler.postDelayed({
            onFinish.invoke()
        }, 2000)
    }

    private fun dealTips(attach: P2pLessThan3Minutes): Unit {
        // A blank reminder does not reach onLessThan3Min.
        if (attach.message.isNotBlank()) {
            onLessThan3Min.invoke(attach.message)
        }
    }

    private fun dealFreeTimeOut(msg: String) {
        onFreeTimeOut.invoke(msg)
    }

    private fun dealRechargeInFreeTime(msg: String) {
        onRechargeInFreeTime.invoke(msg)
    }

    private fun dealCustomText(msg: IMMessage) {
        mAdapter.appendData(msg)
        mRecycler.scrollToPosition(mAdapter.bottomDataPosition)
    }
}
