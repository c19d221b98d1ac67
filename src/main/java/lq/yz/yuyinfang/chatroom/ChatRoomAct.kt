/*
 * Hosts a voice room screen. setup reads the two ids, binds the shared Chat view model, gets the
 * room from Chat with this activity as its callback, and starts or resumes the chat; room events
 * then reach onRoomEvent through the view model's subscription. Seat clicks, user-card buttons and
 * dialogs turn into Chat.doAction calls or view-model requests, whose replies come back as lambdas
 * or callback objects. finish() only closes the screen. Leaving the room also needs
 * Chat.leaveChat(), which the leave dialog, the kick event, the password cancel and the
 * failed-entry dialog call first.
 */
package lq.yz.yuyinfang.chatroom

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.netease.nim.uikit.business.chatroom.fragment.ChatRoomMessageFragment
import com.netease.nim.uikit.lq.attachment.LotteryPrizeAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.ChatRoomSeat
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.utils.showPasswordDialog
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.call.util.ChatCheck
import lq.yz.yuyinfang.chatroom.dialog.requestmicrophone.RequestMicrophoneDiaFrg
import lq.yz.yuyinfang.chatroom.gift.SendGiftBuilder
import lq.yz.yuyinfang.chatroom.widget.ChatSeatView
import lq.yz.yuyinfang.databinding.ChatRoomActBinding
import lq.yz.yuyinfang.utils.ChatroomPrizeUtil
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.chat.ChatRoomOption
import lq.yz.yuyinfang.utils.chat.ConstantCode
import lq.yz.yuyinfang.utils.chat.IChat
import lq.yz.yuyinfang.utils.chat.IChatRoomCallback
import lq.yz.yuyinfang.utils.chat.room.ChatingRoom
import lq.yz.yuyinfang.wealthlist.WealthListForRoomAct

/**
 * 语音房间：进房（ChatingRoom）、麦位、公屏（ChatRoomMessageFragment）、礼物与房间事件（NimChatObs）。
 * 收起页面不离开房间（悬浮窗继续）；离开房间走 showLeaveDialog。
 */
class ChatRoomAct : BaseObsAct<ChatRoomActBinding, ChatRoomActVM>(), ChatRoomActVM.ChatRoomActNavigator,
    IChatRoomCallback {

    companion object {
        /**
         * 先结束其它聊天（或确认挂断私聊），再打开房间
         */
        fun launch(context: Context, roomId: String, nimRoomId: String) {
            // The activity is not started here: a LaunchChatRoomLambda built from the same three
            // arguments is handed to ChatCheck.check2room.
            ChatCheck.check2room(context, roomId, LaunchChatRoomLambda(context, roomId, nimRoomId))
        }
    }

    /**
     * These are public because click handlers such as ChatRoomActSetupActive read roomId and
     * dismiss loadingDialog.
     */
    var roomId: String? = null
    var nimRoomId: String? = null
    /**
     * At most one loading dialog is kept, because showLoading dismisses the previous one before it
     * replaces it.
     */
    var loadingDialog: Dialog? = null
    /**
     * Assigned in setup from Chat's builder; callers go through ?. because it is null before that.
     */
    private var room: ChatingRoom? = null
    private val giftHelper by lazy(GiftHelperFactory)
    /**
     * Assigned in setup before the room-event subscription is made, so a LOTTERY_PRIZE event
     * always finds it initialised.
     */
    private lateinit var prizeUtil: ChatroomPrizeUtil

    override fun getLayoutId() = R.layout.chat_room_act

    override fun getVariableId() = BR.chatRoomActVM

    override fun getClazz() = ChatRoomActVM::class.java

    /**
     * Either extra may be missing. setup closes the screen when roomId is null, while a null
     * nimRoomId is passed on unchanged.
     */
    override fun loadParas() {
        roomId = intent.getStringExtra("roomid")
        nimRoomId = intent.getStringExtra("nimroomid")
    }

    override fun setup() {
        // Without a room id there is nothing to join, so the activity closes before Chat or the
        // view model is touched.
        val roomId = roomId ?: return finish()
        // Paired with Chat.instance().onDestroy() in onDestroy.
        Chat.instance().onCreate()
        viewModel.chatRoomActNavigator = this
        giftHelper.onCreate(this, binding.chatRoomSvgaPlayer)
        prizeUtil = ChatroomPrizeUtil(this, binding.tvShowPrizeInfo)
        binding.setPrizeInfoVM(prizeUtil)
        // 回到正在聊天的房间（悬浮窗、再次进入）时 Builder 交回同一个房间，startChat 只刷新
        if (!Chat.isChatting() || Chat.viewModel.roomId != roomId) showLoading("正在进入房间...")
        // The option carries both ids and this activity as chatRoomCallback, so entry results and
        // retries come back through the IChatRoomCallback overrides below.
        room = Chat.with(this).asRoom().apply(ChatRoomOption<IChatRoomCallback>().also {
            it.roomId = roomId
            it.nimRoomId = nimRoomId
            it.chatRoomCallback = this
        })
        room?.startChat()
        binding.setChatVM(Chat.viewModel)
        setupMsgFragment()
        setupClicks()
        // A null value counts as not seated and shows the join label.
        Chat.viewModel.isInSeat.observe(this) { binding.tvShowVoiceList.text = if (it == true) "下麦" else "上麦" }
        Chat.viewModel.isCollect.observe(this) {
            binding.ivScImg.setImageResource(if (it == true) R.mipmap.zbj_shoucang_yellow else R.mipmap.icon_sc_room)
        }
        // Registered last, so the room, giftHelper and prizeUtil that the handlers use already
        // exist.
        viewModel.registerNimChatRoomObs(::onRoomEvent)
    }

    private fun setupMsgFragment() {
        val frg = ChatRoomMessageFragment()
        frg.init(nimRoomId)
        // replace rather than add, so only one message fragment sits in the container.
        supportFragmentManager.beginTransaction().replace(binding.chatRoomMsgContainer.id, frg).commit()
        // The listeners are set on the instance right after commit; because commit is
        // asynchronous, the fragment is not attached yet when they are set.
        frg.setOnInputClickListener(SetupNimClickListener(this, frg))
        frg.setOnEmojiClickListener(ChatRoomActSetupEmojiClick(this, frg))
        // 只有麦上的人可以发表情
        Chat.viewModel.isInSeat.observe(this, ChatRoomActSetupEmojiShow(frg))
    }

    private fun setupClicks() {
        binding.chatRoomActNavigator.setOnClickListener { finish() } // 收起房间，悬浮窗继续
        binding.chatRoomHeaderEndBtn.setOnClickListener(ChatRoomActSetupHeaderEndBtn(this))
        binding.chatRoomShoucangImg.setOnClickListener(ChatRoomActSetupCollect(this))
        binding.activeLotteryBtn.setOnClickListener(ChatRoomActSetupActive(this))
        binding.tvShowVoiceList.setOnClickListener(ChatRoomActSetupMicBtn(this))
        binding.chatRoomNoticeImg.setOnClickListener { showNotice() }
        // Does nothing when roomId is null.
        binding.chatRoomShowRank.setOnClickListener { roomId?.let { WealthListForRoomAct.start(this, it) } }
        // 排麦人数（主持、房主可见）：带麦列表
        binding.tvShowVoiceList1.setOnClickListener {
            // Missing ids are passed as empty strings.
            RequestMicrophoneDiaFrg.getInstance(roomId ?: "", nimRoomId ?: "", isOneSeat()).show(this)
        }
        binding.chatRoomOwnerMain.setOnClickListener { Chat.viewModel.owner.value?.let { seeUserInfo(it) } }
        binding.ivVoice.setOnClickListener { switchMyMic() }
        binding.chatRoomGiftBtn.setOnClickListener { sendGiftToSeats() }
    }

    /**
     * 麦上的人开关自己的麦；被禁麦时不能开。新的麦位消息刷新图标和本地音频
     */
    private fun switchMyMic() {
        val roomId = roomId ?: return
        if (Chat.viewModel.isMeBanSpeak.value == true) return showToast("你已被禁麦")
        // Flips the current state: 0 when my voice is enabled, otherwise 1, which includes a null
        // value.
        val value = if (Chat.viewModel.enableMyVoice.value == true) 0 else 1
        viewModel.switchMic(roomId, "user", value, failed = SetupActiveErrorHandler)
    }

    /**
     * 包场打赏：麦上的人（主持和主播，不含自己），资料的取法同 seeUserInfo
     */
    private fun sendGiftToSeats() {
        val roomId = roomId ?: return
        val me = LoginContext.instance.getUser()?.uid
        // The compere comes first, then the anchors in seat-number order, because the map is
        // sorted by key.
        val seats = listOfNotNull(Chat.viewModel.compere.value) + Chat.viewModel.anchors.value?.toSortedMap()?.values.orEmpty()
        // Example: compere "5", anchors {2:"7", 1:"5"}, and me "7" give ["5","5","7"], then
        // ["5","5"] after the filter, then ["5"] after distinct.
        val uids = seats.map { it.uid }.filter { it.isNotBlank() && it != me }.distinct()
        if (uids.isEmpty()) return showToast("麦上还没有可以打赏的人")
        // Each reply is written to its own index, so replies that arrive out of order still keep
        // seat order.
        val models = arrayOfNulls<UserInfoExt>(uids.size)
        uids.forEachIndexed { i, uid ->
            viewModel.getUserInfo(uid, "user_role", {
                models[i] = it
                // The gift dialog opens only once every slot is filled; if any lookup fails, the
                // array never fills and no dialog opens.
                if (models.all { m -> m != null }) SendGiftBuilder.buildToMany(roomId, models.filterNotNull()).show(this)
            }, SeeUserInfoFailed)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onRoomEvent(model: NimChatObsModel) {
        val data = model.data
        when (model.code) {
            NimChatObsModel.CHAT_ROOM_QUEUE_CHANGED -> Chat.doAction(IChat.refreshQueueCount)
            // Data that is not a ChatRoomSeatResp is ignored.
            NimChatObsModel.CHAT_ROOM_SEAT_CHANGED -> (data as? ChatRoomSeatResp)?.let { room?.refreshSeat(it) }
            NimChatObsModel.CHAT_ROOM_ANIM_GIFT -> giftHelper.showAnimGift(data)
            NimChatObsModel.CHAT_ROOM_RECEIVER_GIFT -> giftHelper.showGift(data, binding.giftPanel)
            // Name clicks are acted on only while this screen is resumed, so they open no card
            // while another screen covers it.
            NimChatObsModel.CHAT_ROOM_NICK_CLICK -> if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                (data as? UserInfoExt)?.let { seeUserInfo(seatOf(it.uid)) } // 公屏昵称点击
            }
            NimChatObsModel.CHAT_ROOM_INFO_UPDATED, NimChatObsModel.CHAT_ROOM_SWITCH_CHANGED ->
                Chat.doAction(IChat.refreshRoomInfo)
            // Null data sets the background to null.
            NimChatObsModel.CHAT_ROOM_BG_CHANGED -> Chat.viewModel.roomBg.value = data?.toString()
            // The kick applies only when the kicked uid is mine. If the chat has already ended,
            // the screen just closes.
            NimChatObsModel.BEKICK -> if (data?.toString() == LoginContext.instance.getUser()?.uid) {
                if (Chat.isChatting()) {
                    showToast("你已被请出房间")
                    Chat.leaveChat()
                }
                finish()
            }
            NimChatObsModel.CHAT_ROOM_EMOJI_PLAYING -> Chat.viewModel.sendEmojier.value = data as? String
            // as? checks only that data is a Map; the key and value types are not verified at
            // runtime.
            NimChatObsModel.CHAT_ACTIVE_SWITCH -> (data as? Map<String, BaseActiveSwitch>)?.let {
                // New entries overwrite old ones with the same key. Example: {"hit_egg":a} plus
                // {"hit_egg":b, "x":c} gives {"hit_egg":b, "x":c}.
                Chat.viewModel.activeSwitch.value = (Chat.viewModel.activeSwitch.value ?: emptyMap()) + it
            }
            NimChatObsModel.LOTTERY_PRIZE -> (data as? LotteryPrizeAttachment)?.let { prizeUtil.add(it) }
        }
    }

    /**
     * 麦位点击：空主持麦 → 上主持麦，空麦位 → 换麦 / 排麦，有人 → 用户卡片
     */
    override fun onclick(view: View?) {
        // Clicks from views that are not seat views are ignored.
        val seatView = view as? ChatSeatView ?: return
        // There are three handlers: an empty compere seat, an empty anchor seat by its seatType,
        // and an occupied seat, which opens the user card.
        seatView.callbackClick(JoinCompereSeatAction(this), { joinAnchorSeat(seatView.seatType) }, { seeUserInfo(it) })
    }

    private fun joinAnchorSeat(seatNo: Int) {
        // A user who is already seated switches seats directly. Anyone else goes through the
        // free-seat or queue rules.
        if (Chat.viewModel.isInSeat.value == true) {
            Chat.doAction(IChat.changeSeat, seatNo, result = JoinAnchorSeatCallback)
        } else {
            validQueuePermission(seatNo)
        }
    }

    /**
     * A null value counts as false.
     */
    private fun isOneSeat() = Chat.viewModel.isZhuChiOneSeat.value == true

    /**
     * Looks at the compere, then the anchors, and otherwise builds a bare seat holding only the
     * uid, so callers always get a seat.
     */
    private fun seatOf(uid: String): ChatRoomSeat = Chat.viewModel.compere.value?.takeIf { it.uid == uid }
        ?: Chat.viewModel.anchors.value?.values?.firstOrNull { it.uid == uid }
        ?: ChatRoomSeat().also { it.uid = uid }

    private fun seeUserInfo(seat: ChatRoomSeat) {
        viewModel.getUserInfo(seat.uid, "user_role", SeeUserInfoAction(this, seat), SeeUserInfoFailed)
    }

    /**
     * 自由上麦（或房主、管理员）直接上空麦位，否则排麦；seatNo 0 表示不指定麦位
     */
    fun validQueuePermission(seatNo: Int = 0) {
        // Without a logged-in user nothing happens.
        val me = LoginContext.instance.getUser()?.uid ?: return
        // A positive seatNo is used as given. Otherwise the first of seats 1 to 8 that is empty
        // and not banned is picked, and a seat with no map entry counts as free. Example: seat 1
        // taken, seat 2 banned, no entry for 3, so the pick is 3.
        val free = if (seatNo > 0) seatNo else (1..8).firstOrNull { no ->
            Chat.viewModel.anchors.value?.get(no)?.let { it.uid.isBlank() && it.seatBan == 0 } ?: true
        }
        // Joining directly needs both a free seat and either free-seat mode or the owner role;
        // anything else falls through to the queue.
        if (free != null && (Chat.viewModel.freeSeat.value == true || Chat.getUserRoleInCurrRoom(me) == Chat.R_OWNER)) {
            Chat.doAction(IChat.changeSeat, free, result = JoinAnchorSeatCallback)
        } else {
            // The queue request keeps the original seatNo, so 0 still means any seat.
            Chat.doAction(IChat.addToQueue, seatNo) { code, _ ->
                showToast(if (code == IChat.STATUS_OK) "排麦成功，请等待主持抱麦" else "排麦失败，请重试")
            }
        }
    }

    fun validComperePermission() {
        Chat.doAction(IChat.upToCompereSeat, result = ComperePermissionCallback)
    }

    /**
     * 自己下麦；参数依次是 uid（null 为自己）、is_special
     */
    fun downFromSeat(isZhuChiOneSeat: Boolean, result: (Int, Any?) -> Unit) {
        // Passing a null uid makes the target myself.
        Chat.doAction(IChat.downFromSeat, null, isZhuChiOneSeat, result = result)
    }

    fun removeFromQueue() {
        Chat.doAction(IChat.removeFromQueue, result = RemoveFromQueueCallback)
    }

    /**
     * 用户卡片上的管理按钮：我是主持、房主（管理员）或主持一号麦时才有
     */
    fun buildUserDFBtn(seat: ChatRoomSeat, targetRole: String): Array<String> {
        val me = LoginContext.instance.getUser()?.uid ?: ""
        val myRole = Chat.getUserRoleInCurrRoom(me)
        // Shows no buttons on my own card, and none for a plain user unless the room is in compere
        // one-seat mode.
        if (seat.uid == me || (myRole == Chat.R_USER && !isOneSeat())) return arrayOf()
        // targetRole is pipe-separated. Example: an owner viewing a seated "user|anchor" with
        // banSpeak 0 gets BAN_MIC, KICK_MIC, CANCELZHUBO and KICK.
        val roles = targetRole.split("|")
        val actions = mutableListOf<String>()
        // The compere's seat counts as seated here as well.
        if (Chat.isInSeat(seat.uid) || Chat.viewModel.compere.value?.uid == seat.uid) {
            actions += if (seat.banSpeak == 1) ConstantCode.K_ACTION_ALLOW_MIC else ConstantCode.K_ACTION_BAN_MIC
            actions += ConstantCode.K_ACTION_KICK_MIC
        } else {
            actions += ConstantCode.K_ACTION_UP_MIC
        }
        if (myRole == Chat.R_OWNER) {
            actions += if ("anchor" in roles || "auth_anchor" in roles) ConstantCode.K_ACTION_CANCELZHUBO
            else ConstantCode.K_ACTION_SHEWEIZHUBO
        }
        // Room owners and room admins cannot be kicked out of the room.
        if ("homeowner" !in roles && "room_admin" !in roles) actions += ConstantCode.K_ACTION_KICK
        return actions.toTypedArray()
    }

    fun handlerUserDFBtnCallback(txt: String, info: UserInfoForGift, v: View) {
        val roomId = roomId ?: return
        when (txt) {
            // A uid that is not numeric does nothing.
            ConstantCode.K_ACTION_UP_MIC -> info.uid.toIntOrNull()?.let {
                viewModel.upUserToMic(roomId, it, isOneSeat(), UpUserToMicSuccessNoop, UpUserToMicFailedNoop)
            }
            ConstantCode.K_ACTION_BAN_MIC -> viewModel.switchMic(roomId, "user", 1, info.uid, SetupActiveErrorHandler)
            ConstantCode.K_ACTION_ALLOW_MIC -> viewModel.switchMic(roomId, "user", 0, info.uid, SetupActiveErrorHandler)
            ConstantCode.K_ACTION_KICK_MIC -> {
                (v as? TextView)?.text = "踢麦中..."
                Chat.doAction(IChat.downFromSeat, info.uid, isOneSeat(), result = HandlerUserDFBtnCallback(v as? TextView))
            }
            ConstantCode.K_ACTION_SHEWEIZHUBO -> viewModel.renZhenZhuBo(info.uid, { showToast("已设为主播") }, OtherButtonNoop)
            ConstantCode.K_ACTION_CANCELZHUBO -> viewModel.quXiaoZhuBo(info.uid, { showToast("已取消主播") }, OtherButtonNoop)
            ConstantCode.K_ACTION_KICK -> viewModel.kickUser(roomId, "always", info.uid, isOneSeat(), KickUserFailedToast)
        }
    }

    fun showLoading(msg: String) {
        // The previous dialog is dismissed first, so dialogs never stack and one is never left
        // orphaned.
        loadingDialog?.dismiss()
        loadingDialog = QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(msg).create().also { it.show() }
    }

    fun buildMsgDialog(
        title: String?, submitTxt: String?, cancelTxt: String?, mes: String?,
        submit: () -> Unit = MsgDialogSubmitNoop, cancel: () -> Unit = MsgDialogCancelNoop
    ) {
        QMUIDialog.MessageDialogBuilder(this).setTitle(title).setMessage(mes).apply {
            // The cancel button is added only when cancelTxt is given. The submit button is always
            // added.
            if (cancelTxt != null) addAction(cancelTxt, MsgDialogCancelListener(this, cancelTxt, cancel))
            addAction(0, submitTxt, QMUIDialogAction.ACTION_PROP_NEGATIVE, MsgDialogSubmitListener(submit))
        }.show()
    }

    private fun dialogButton(txt: String) = TextView(this).apply {
        text = txt
        // Padding is given in pixels, not dp.
        setPadding(48, 32, 48, 32)
    }

    /**
     * 离开房间确认：取消 / 离开（结束聊天并关闭页面）
     */
    fun showLeaveDialog() {
        val stay = dialogButton("取消")
        val leave = dialogButton("离开房间")
        val row = LinearLayout(this).apply {
            gravity = Gravity.END
            addView(stay)
            addView(leave)
        }
        val dialog = AlertDialog.Builder(this).setMessage("确定要离开房间吗？").setView(row).create()
        stay.setOnClickListener(LeaveDialogDismissListener(dialog))
        // The order is dismiss, then leave the chat, then close the screen. The cancel button only
        // dismisses.
        leave.setOnClickListener {
            dialog.dismiss()
            Chat.leaveChat()
            finish()
        }
        dialog.show()
    }

    private fun showNotice() {
        val close = dialogButton("知道了")
        val dialog = AlertDialog.Builder(this).setTitle("房间公告")
            .setMessage(Chat.viewModel.notice.value?.takeIf { it.isNotBlank() } ?: "暂无公告").setView(close).create()
        close.setOnClickListener(NoticeDismissListener(dialog))
        dialog.show()
    }

    /**
     * This only closes the screen and calls nothing on Chat.
     */
    override fun leaveChat() {
        finish()
    }

    override fun retry(code: Int) {
        when (code) {
            // RETRY_START shows the loading dialog and RETRY_SUCCESS dismisses it. RETRY_FAILED
            // reuses the entry-failure path with its own code.
            IChatRoomCallback.RETRY_START -> showLoading("正在重新进入房间...")
            IChatRoomCallback.RETRY_SUCCESS -> loadingDialog?.dismiss()
            IChatRoomCallback.RETRY_FAILED -> enterRoomFailed(code, "重新进入房间失败")
            // After a password is entered, the retry runs through the room's retryJoinRoom action,
            // and its result is ignored.
            IChatRoomCallback.RETRY_NEED_PWD -> askPwd { room?.doAction(IChat.retryJoinRoom) { _, _ -> } }
        }
    }

    private fun askPwd(enter: () -> Unit) {
        // The loading dialog is dismissed so that it does not sit over the password dialog.
        loadingDialog?.dismiss()
        showPasswordDialog({ _, pwd ->
            Chat.viewModel.pwd = pwd
            showLoading("正在进入房间...")
            enter()
        }, {
            // Cancelling the password leaves the room as well as closing the screen.
            Chat.leaveChat()
            finish()
        })
    }

    override fun enterRoomSuccess(isFirst: Boolean) {
        loadingDialog?.dismiss()
        // roomId is never null here, because setup returns before joining when it is missing.
        binding.tvRoomId.text = "ID:$roomId"
        // The room counts as collected only when isCollect is 1.
        viewModel.getIsCollect(roomId, { Chat.viewModel.isCollect.value = it.isCollect == 1 }, OtherButtonErrorHandler)
    }

    /**
     * 上锁的房间先输入密码；已开始聊天（语音或云信失败）可重试；否则关闭页面
     */
    override fun enterRoomFailed(code: Int, mes: String?) {
        loadingDialog?.dismiss()
        // A locked room or a wrong password asks for the password and then calls startChat again;
        // only the wrong-password case also shows the server message.
        if (code == ConstantCode.S_LOCK_ROOM || code == ConstantCode.S_PWD_ERROR) {
            if (code == ConstantCode.S_PWD_ERROR) showToast(mes)
            askPwd { room?.startChat() }
        } else if (Chat.isChatting()) {
            buildMsgDialog("提示", "重试", "离开", mes ?: "进入房间失败", RetryJoinRoom) {
                Chat.leaveChat()
                finish()
            }
        } else {
            showToast(mes ?: "进入房间失败")
            finish()
        }
    }

    override fun onDestroy() {
        // Dismissed first so that no dialog is left attached to the destroyed window.
        loadingDialog?.dismiss()
        // Matches the Chat.instance().onCreate() call in setup and runs before super.onDestroy().
        Chat.instance().onDestroy()
        super.onDestroy()
    }
}
