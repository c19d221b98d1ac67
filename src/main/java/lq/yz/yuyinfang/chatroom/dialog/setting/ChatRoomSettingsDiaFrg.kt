/*
 * Builds the chat room settings dialog. It reads room-wide state from the shared Chat.viewModel,
 * sends changes through its own ChatRoomSettingsDiaFrgVM, and writes the settings the server
 * returns back into Chat.viewModel. setup wires every click handler and starts three asynchronous
 * loads: the income text, the seat info that sets isOneSeatFrg, and the NIM online user count.
 * Most requests show a QMUITipDialog held in the dialog field, which their callbacks dismiss and
 * onDestroy also dismisses. isOneSeatFrg is sent with most requests and stays false until the seat
 * info callback runs.
 */
package lq.yz.yuyinfang.chatroom.dialog.setting

import android.text.InputFilter
import android.text.method.DigitsKeyListener
import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.math.BigDecimal

import kotlinx.android.synthetic.main.chat_room_settings_dia_frg.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.model.meiyuan.isHomeOwner
import lq.yz.yuyinfang.baselib.model.meiyuan.isRoomAdmin
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.blacklist.BlacklistAct
import lq.yz.yuyinfang.chatroom.onlineuserlist.OnlineUserListAct
import lq.yz.yuyinfang.chatroom.rewarddetails.RewardDetailsAct
import lq.yz.yuyinfang.databinding.ChatRoomSettingsDiaFrgBinding
import lq.yz.yuyinfang.modifyroom.modifyroominfo.ModifyRoomInfoAct
import lq.yz.yuyinfang.utils.chat.Chat

/**
 * The binding and view model type parameters are matched by getClazz, getLayoutId and
 * getVariableId, which hand the base class the VM class, the layout and the data-binding variable
 * for this screen.
 */
class ChatRoomSettingsDiaFrg : BaseObsDialogFrg<ChatRoomSettingsDiaFrgBinding, ChatRoomSettingsDiaFrgVM>() {
    
    companion object {
        private const val TAG = "ChatRoomSettingsDiaFrg"
        
        /**
         * The host passes leaveRoom so that leaving the room is handled outside this dialog; the
         * default does nothing.
         */
        fun getInstance(leaveRoom: () -> Unit = {}) = ChatRoomSettingsDiaFrg().apply {
            this.leaveRoom = leaveRoom
        }
    }
    
    /**
     * Loading indicator for the current request. Each request stores a new one here, so the
     * callbacks and onDestroy dismiss whichever one was stored last.
     */
    var dialog: QMUITipDialog? = null
    /**
     * This is true only when the logged-in user's uid equals the uid of the anchors entry at key
     * 1, as set by the getChatSeatInfo callback in setup.
     */
    private var isOneSeatFrg = false
    
    /**
     * Shared listener for tagged switches, where the tag is the server setting key. By the time
     * the click fires, isChecked already holds the new state, and that state is sent as the
     * requested value. Switches with no tag or a blank tag are ignored.
     */
    private val switchOnClickListener = View.OnClickListener {
        if (it is SwitchCompat && !it.tag?.toString().isNullOrBlank()) {
            onCheckedChanged(it, it.getTag().toString(), it.isChecked)
        }
    }
    
    override fun getClazz() = ChatRoomSettingsDiaFrgVM::class.java
    
    /**
     * -1 is the value Android uses for MATCH_PARENT; getWidth returns the same.
     */
    override fun getHeight() = -1
    
    override fun getLayoutId() = R.layout.chat_room_settings_dia_frg
    
    override fun getVariableId() = BR.chatRoomSettingsDiaFrgVM
    
    override fun getWidth() = -1
    
    var leaveRoom: () -> Unit = {}
    
    override fun setup() {
        // When no user is logged in, isShowOffRoom is left unchanged.
        LoginContext.instance.getUser()?.let { user ->
            viewModel.isShowOffRoom.value = user.isHomeOwner() || user.isRoomAdmin()
        }
        // Binds the shared chat view model under a second layout variable, so the layout can read
        // room-wide state next to this dialog's own VM.
        binding.setVariable(BR.chatVMforSetting, Chat.viewModel)
        
        llayout_root.setOnClickListener {
            dismiss()
        }
        llayout_modify_room_info.setOnClickListener {
            activity?.let { activity ->
                Chat.viewModel.roomId?.let {
                    // When the current user holds the seat at key 1, only a toast is shown and the
                    // room info screen is not opened.
                    if (isOneSeatFrg) {
                        showToast("主播不能修改房间信息")
                    } else {
                        ModifyRoomInfoAct.start(activity, it)
                    }
                }
            }
        }
        tv_dismiss.setOnClickListener { dismiss() }
        
        // 清理收益
        clean_income.setOnClickListener {
            Chat.viewModel.roomId?.let {
                dialog =
                        QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("请稍等...")
                                .create()
                dialog?.show()  // 展示请求中
                // isOneSeatFrg is passed as it stands when the button is tapped. Both callbacks
                // close the loading dialog before showing their toast.
                viewModel.cleanIncome(it, isOneSeatFrg, {
                    dialog?.dismiss()  // 消失请求中
                    showToast("清理完成")
                }, {
                    dialog?.dismiss()  // 消失请求中
                    showToast(it)
                })
            }
        }
        
        // 在线成员列表
        llayout_online_user_list.setOnClickListener {
            context?.let { context ->
                Chat.viewModel.nimRoomId?.let { nimRoomId ->
                    OnlineUserListAct.start(context, nimRoomId)
                }
            }
        }
        setClick()
        // statisticsStrObs is set only when the response carries a detail; otherwise it keeps its
        // previous value.
        Chat.viewModel.roomId?.let { roomId ->
            viewModel.getChatRoomInfo(roomId){
                it.detail?.let { detail ->
                    viewModel.statisticsStrObs.value = detail.incomeFormat
                }
            }
        }
        Chat.viewModel.roomId?.let { roomId ->
            viewModel.getChatSeatInfo(roomId){
                // If key 1 has no entry, the uid on the left is null, so the flag is false
                // whenever a user is logged in.
                isOneSeatFrg = it.anchors[1]?.uid == LoginContext.instance.getUser()?.uid
            }
        }
        
        // 设置房间信息
        Chat.viewModel.nimRoomId?.let { nimRoomId ->
            NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(nimRoomId).setCallback(object : RequestCallback<ChatRoomInfo> {
                override fun onSuccess(roomInfo: ChatRoomInfo?) {
                    logV(TAG, "get room info ${roomInfo?.onlineUserCount}")
                    viewModel.onLineUserCountStrObs.value = roomInfo?.onlineUserCount.toString()
                }
                
                override fun onFailed(code: Int) {
                    logV(TAG, "get room info onFailed $code")
                    // Failures and exceptions clear the online count to an empty string rather
                    // than leaving an old value.
                    viewModel.onLineUserCountStrObs.value = ""
                }
                
                override fun onException(exception: Throwable?) {
                    logV(TAG, "get room info onException $exception")
                    viewModel.onLineUserCountStrObs.value = ""
                }
            })
        }
        
        // Copies the owner flag once when setup runs; later changes to isMeOwner are not picked up
        // here.
        viewModel.isHomeowner.value = Chat.viewModel.isMeOwner.value
        tv_off_room.setOnClickListener {
            // This dialog is a local value, not the dialog field, so onDestroy does not dismiss
            // it; only the two callbacks below do.
            val dialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("关闭中").create()
            dialog.show()
            Chat.viewModel.roomId?.let {
                viewModel.onOrOffRoom(it, 0, {
                    dialog.dismiss()
                    showToast("关闭成功")
                }, {
                    dialog.dismiss()
                    showToast(it)
                })
            }
        }
        
        // 查看打赏统计
        llayout_reward_details.setOnClickListener {
            context?.let { context ->
                Chat.viewModel.roomId?.let { roomId ->
                    RewardDetailsAct.start(context, roomId)
                }
            }
        }
        
        // 黑名单
        tv_out_room.setOnClickListener {
            context?.let { context ->
                Chat.viewModel.roomId?.let { roomId ->
                    BlacklistAct.start(context, roomId, isOneSeatFrg)
                }
            }
        }
        
        // 离开房间
        tv_out_the_room.setOnClickListener {
            leaveRoom()
        }
        // 锁房
        layout_lock_room.setOnClickListener {
            val vm = Chat.viewModel
            // If the room is already locked, updateLock is called with the default empty password.
            // Otherwise the user must first enter a password in showPwdDialog, and that password
            // is sent.
            if (vm.isLockRoom.value == true) {
                vm.roomId?.let { updateLock(it) }
            } else {
                showPwdDialog { pwd ->
                    vm.roomId?.let { roomId -> updateLock(roomId, pwd) }
                }
            }
        }
        // The two icons are not bound to state, so they are set here from the current values, and
        // again after each successful toggle in setClick. The !! requires both values to be set
        // before the dialog opens.
        if (Chat.viewModel.enableChatPanel.value!!) {
            iv_gpjy.setImageResource(R.mipmap.tc_jingyankai_blue)
        } else {
            iv_gpjy.setImageResource(R.mipmap.tc_gongping_jinyan_guan)
        }
        if (Chat.viewModel.statistics.value!!) {
            iv_msdstj.setImageResource(R.mipmap.tc_dashang_blue)
        } else {
            iv_msdstj.setImageResource(R.mipmap.tc_qinlingdashang_blue)
        }
    }
    
    
    private fun setClick() {
        // The free seat and free microphone switches send their own checked state. The public
        // screen and income stat switches instead send the opposite of the value in
        // Chat.viewModel, so they stay in line with room state whatever the switch shows.
        switch_free_seat.setOnClickListener(switchOnClickListener)
        // 公屏静音开关
        switch_public_screen.setOnClickListener {
            dialog =
                    QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("修改中").create()
            dialog?.show()  // 展示请求中
            // Example: if enableChatPanel is true, the request sends "free_speak" with false.
            Chat.viewModel.roomId?.let { roomId ->
                viewModel.modifyRoomSettingsSwitch(roomId, isOneSeatFrg, "free_speak", !Chat.viewModel.enableChatPanel.value!!,
                        {
                            // The response holds the whole settings set, and each flag is true
                            // only when it equals 1. All five are written back so that anything
                            // observing Chat.viewModel refreshes.
                            Chat.viewModel.enableRoomVoice.value = it.freeMic == 1
                            Chat.viewModel.enableChatPanel.value = it.freeSpeak == 1
                            Chat.viewModel.boosseat.value = it.bossSeat == 1
                            Chat.viewModel.statistics.value = it.anchorIncomeStat == 1
                            Chat.viewModel.freeSeat.value = it.freeUp == 1
                            if (Chat.viewModel.enableChatPanel.value!!) {
                                iv_gpjy.setImageResource(R.mipmap.tc_jingyankai_blue)
                            } else {
                                iv_gpjy.setImageResource(R.mipmap.tc_gongping_jinyan_guan)
                            }
                            if (Chat.viewModel.statistics.value!!) {
                                iv_msdstj.setImageResource(R.mipmap.tc_dashang_blue)
                            } else {
                                iv_msdstj.setImageResource(R.mipmap.tc_qinlingdashang_blue)
                            }
                            dialog?.dismiss()  // 消失请求中
                        }, {
                    // On failure, neither Chat.viewModel nor the icons change.
                    dialog?.dismiss()
                    showToast("修改失败，请重试")
                })
            }
        }
        // 麦位禁言
        switch_free_microphone.setOnClickListener(switchOnClickListener)
        // 流水信息展示
        switch_anchor_income_stat.setOnClickListener {
            dialog =
                    QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("修改中").create()
            dialog?.show()  // 展示请求中
            Chat.viewModel.roomId?.let { roomId ->
                viewModel.modifyRoomSettingsSwitch(roomId, isOneSeatFrg, "anchor_income_stat", !Chat.viewModel.statistics.value!!,
                        {
                            Chat.viewModel.enableRoomVoice.value = it.freeMic == 1
                            Chat.viewModel.enableChatPanel.value = it.freeSpeak == 1
                            Chat.viewModel.boosseat.value = it.bossSeat == 1
                            Chat.viewModel.statistics.value = it.anchorIncomeStat == 1
                            Chat.viewModel.freeSeat.value = it.freeUp == 1
                            if (Chat.viewModel.enableChatPanel.value!!) {
                                iv_gpjy.setImageResource(R.mipmap.tc_jingyankai_blue)
                            } else {
                                iv_gpjy.setImageResource(R.mipmap.tc_gongping_jinyan_guan)
                            }
                            if (Chat.viewModel.statistics.value!!) {
                                iv_msdstj.setImageResource(R.mipmap.tc_dashang_blue)
                            } else {
                                iv_msdstj.setImageResource(R.mipmap.tc_qinlingdashang_blue)
                            }
                            dialog?.dismiss()  // 消失请求中
                        }, {
                    dialog?.dismiss()
                    showToast("修改失败，请重试")
                })
            }
        }
    }
    
    /**
     * The click has already flipped the switch. A failure flips it back, so the switch again shows
     * the state the server still holds; on success, the returned settings are stored in
     * Chat.viewModel.
     */
    private fun onCheckedChanged(compat: SwitchCompat, switchKey: String, curSwitchStatus: Boolean) {
        dialog = QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("修改中").create()
        dialog?.show()  // 展示请求中
        Chat.viewModel.roomId?.let { roomId ->
            viewModel.modifyRoomSettingsSwitch(roomId, isOneSeatFrg, switchKey, curSwitchStatus, {
                Chat.viewModel.enableRoomVoice.value = it.freeMic == 1
                Chat.viewModel.enableChatPanel.value = it.freeSpeak == 1
                Chat.viewModel.boosseat.value = it.bossSeat == 1
                Chat.viewModel.statistics.value = it.anchorIncomeStat == 1
                Chat.viewModel.freeSeat.value = it.freeUp == 1
                dialog?.dismiss()  // 消失请求中
            }, {
                compat.isChecked = !compat.isChecked
                dialog?.dismiss()  // 消失请求中
                showToast("修改失败，请重试")
            })
        }
    }
    
    /**
     * BigDecimal.add keeps the larger scale of its two operands; for example 1.5 plus 2.25 gives
     * 3.75.
     */
    fun moneyAdd(value: BigDecimal, augend: BigDecimal): BigDecimal {
        return value.add(augend)
    }
    
    /**
     * Dismisses the last stored loading dialog so it does not stay on screen after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
    }
    
    /**
     * Calls block only when the entry has exactly three characters. Any other entry shows a toast
     * and leaves the dialog open, for example "12" is refused and "123" is passed on.
     */
    private fun showPwdDialog(block: (pwd: String) -> Unit) {
        val builder = QMUIDialog.EditTextDialogBuilder(context)
        builder.setTitle("锁房").setPlaceholder("请设置 3 位密码")
                .addAction("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .addAction(0, "确定", 2) { dialog, _ ->
                    val pwd = builder.editText?.text?.toString()
                    // Any entry that is not exactly 3 digits, including an empty one, is rejected.
                    if (pwd.isNullOrEmpty() || pwd.length != 3) {
                        showToast("请设置 3 位密码!")
                    } else {
                        dialog.dismiss()
                        // pwd cannot be null here because of the check above; the ?: "" only
                        // satisfies the nullable type.
                        block.invoke(pwd ?: "")
                    }
                }
                .show()
        // The key listener and the length filter are set after show(), and they limit typing to
        // the digits 1 to 9 and to three characters.
        builder.editText?.keyListener = DigitsKeyListener.getInstance("123456789")
        builder.editText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
    }
    
    /**
     * The empty default password is what the lock toggle sends when the room is already locked.
     * One callback serves both outcomes: it shows the returned message and dismisses the loading
     * dialog.
     */
    private fun updateLock(roomId: String, pwd: String = "") {
        dialog = QMUITipDialog.Builder(activity).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("修改中...").create()
        dialog?.show()
        viewModel.updateLockRoomStatus(roomId, pwd, isOneSeatFrg) {
            showToast(it)
            dialog?.dismiss()
        }
    }
}
