/*
 * Holds one process-wide chat session: the IChat handler, a ChatViewModel, whether a chat is
 * active and its type. Companion helpers read roles and seat occupancy from that view model,
 * forward actions to the handler, and hand out ChatRequestManagers bound to an activity or
 * fragment. onStartChat must set the handler before doAction or leaveChat can reach anything.
 * onEndChat swaps in a fresh view model, so any reference to viewModel taken earlier still points
 * at the discarded one.
 */
package lq.yz.yuyinfang.utils.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import lq.yz.yuyinfang.baselib.model.meiyuan.isRoomAdmin
import lq.yz.yuyinfang.baselib.utils.ChatLogUtil
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.main.MainActivity
import lq.yz.yuyinfang.utils.chat.widget.ChatPersonalModel
import lq.yz.yuyinfang.utils.chat.widget.ChatPopupManager
import lq.yz.yuyinfang.utils.chat.widget.ChatRoomModel

class Chat {
    var iChat: IChat? = null
    var chatViewModel: ChatViewModel = ChatViewModel()

    private var isChatting = false
    private var chatType = -1

    companion object {
        const val T_ROOM = 1

        const val T_AUDIO = 3
        const val T_VIDEO = 4

        const val R_OWNER = 4
        const val R_USER = 3

        const val R_COMPERE = 1

        // Room admins get the same role as the room owner
        fun getUserRoleInCurrRoom(uid: String): Int {
            // Compere is checked first, so a uid that is both compere and owner gets R_COMPERE.
            if (instance().chatViewModel.compere.value?.uid == uid) return R_COMPERE

            // The admin test only applies when uid is the logged-in user; any other admin falls
            // through to R_USER.
            if (instance().chatViewModel.owner.value?.uid == uid ||
                (LoginContext.instance.getUser()?.uid == uid &&
                        LoginContext.instance.getUser()?.isRoomAdmin() == true)
            ) return R_OWNER
            return R_USER
        }

        fun isInSeat(uid: String): Boolean {
            // A null anchors map yields false.
            instance().chatViewModel.anchors.value?.forEach {
                if (it.value.uid == uid) return true
            }
            return false
        }

        fun isInZhuChiOneSeat(uid: String): Boolean {
            instance().chatViewModel.anchors.value?.forEach {
                // Only the seat with key 1 counts.
                if (it.key == 1 && it.value.uid == uid) return true
            }
            return false
        }

        fun isChatting(): Boolean {
            return instance().isChatting
        }

        val chatType: Int
            get() = instance().chatType

        val viewModel: ChatViewModel
            get() = instance().chatViewModel

        @JvmName("viewModelOf")
        fun getViewModel() = instance().chatViewModel

        fun instance() = ChatHolder.instance
        fun with(act: AppCompatActivity): ChatRequestManager {
            return ChatRequestManager(act, instance())
        }

        fun with(frg: Fragment): ChatRequestManager {
            return ChatRequestManager(frg, instance())
        }

        fun doAction(
                action: String,
                vararg params: Any?,
                result: (code: Int, response: Any?) -> Unit = { code: Int, response: Any? -> }
        ) {
            // With no handler set the action is dropped and result is never invoked.
            instance().iChat?.doActionWithParams(action, arrayOf(*params), result)
        }

        fun leaveChat() {
            MainActivity.setJingYin(false)
            // ChatLogUtil.end still runs when no handler is set.
            instance().iChat?.leaveChat()
            ChatLogUtil.end()
        }
    }

    /**
     * Only T_ROOM and T_AUDIO build a popup model; T_VIDEO and any other type start no popup.
     */
    fun onStartChat(chatType: Int, c: IChat) {
        iChat = c
        isChatting = true
        this.chatType = chatType
        when (chatType) {
            T_ROOM -> ChatRoomModel().apply {
                img = chatViewModel.avatar.value ?: ""
                roomName = chatViewModel.roomName.value ?: ""
                userName = "[房主]${chatViewModel.owner.value?.nickname}"
                roomId = chatViewModel.roomId ?: ""
            }
            T_AUDIO -> ChatPersonalModel().apply {
                img = chatViewModel.otherAvatar
            }
            else -> null
        }?.let {
            ChatPopupManager.instance.startChat(chatType, it)
        }
    }

    fun onEndChat() {
        isChatting = false
        chatType = -1
        // The old model is replaced rather than cleared.
        chatViewModel = ChatViewModel()
        iChat = null
        ChatPopupManager.instance.endChat()
    }

    fun onCreate() {
        ChatPopupManager.instance.onCreate()
    }

    fun onDestroy() {
        // The popup manager is told to destroy only while a chat is active.
        if (isChatting) {
            ChatPopupManager.instance.onDestroy()
        }
    }


    /**
     * The holder object creates the single Chat on first call to instance().
     */
    private object ChatHolder {
        internal val instance = Chat()
    }
}
