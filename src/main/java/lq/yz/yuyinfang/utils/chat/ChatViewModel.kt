/*
 * Holds the observable state of a chat screen: room-wide LiveData for seats, switches, rankings
 * and incomes, plus plain fields for a one-to-one call between sender and receiver. The lazy peer
 * properties compare the logged-in uid from LoginContext against sender and receiver, so both must
 * be assigned before any peer property is first read.
 */
package lq.yz.yuyinfang.utils.chat

import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.ChatRoomSeat
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForCall
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

class ChatViewModel {

    // 公共参数
    var avatar = MutableLiveData<String>()
    val roomName = MutableLiveData<String>()
    val notice = MutableLiveData<String>()
    val enableChatPanel = MutableLiveData<Boolean>()
    val enableMyVoice = MutableLiveData<Boolean>(false)
    val enableRoomVoice = MutableLiveData<Boolean>()
    val boosseat = MutableLiveData<Boolean>() // 房主旁观
    val freeSeat = MutableLiveData<Boolean>(false) // 自由上麦
    val statistics = MutableLiveData<Boolean>(false) // 流水统计
    val owner = MutableLiveData<ChatRoomSeat>()
    val compere = MutableLiveData<ChatRoomSeat>()
    val anchors = MutableLiveData<Map<Int, ChatRoomSeat>>()
    val queueCount = MutableLiveData<Int>() // 麦序队列的人数
    val myQueueCount = MutableLiveData<Int>() // 我在麦序队列的位置，-1无，1、2...
    val isInSeat = MutableLiveData<Boolean>() // 是否在座位上
    val roomBg = MutableLiveData<String>()
    val isOpen = MutableLiveData<Boolean>()
    val isCollect = MutableLiveData<Boolean>()
    val isZhuChiOneSeat = MutableLiveData<Boolean>()
    val speakers = MutableLiveData<List<String>>()
    val sendEmojier = MutableLiveData<String>()
    val isMeCompere = MutableLiveData<Boolean>()
    val isMeOwner = MutableLiveData<Boolean>()
    val isMeBanSpeak = MutableLiveData<Boolean>() // 我是否被禁言了
    val rankInfo = MutableLiveData<Map<Int, RoomWealthListModel>>() // top1-top3榜单用户信息，周榜
    val activeSwitch = MutableLiveData<Map<String, BaseActiveSwitch>>()
    val isLockRoom = MutableLiveData<Boolean>(false) // 是否被房主锁住了
    /**
     * Both income fields start as the string "0" rather than null, so observers get a zero value
     * before any update is posted.
     */
    val senderIncome = MutableLiveData<String>("0") // 表示发送消息用户的女方收益，单位：秒
    val receiverIncome = MutableLiveData<String>("0") // 表示接收消息用户的女方收益，单位：秒
    val isBlurOther = MutableLiveData<Boolean>(false) // 是否需要模糊对方头像

    // 单聊参数
    var roomId: String? = null
    var nimRoomId: String? = null
    var pwd: String? = null
    var agoraToken: String? = null
    /**
     * Sender and receiver start as default UserInfoForCall objects, never null, so peer lookups
     * run against those defaults until real data is assigned.
     */
    var sender: UserInfoForCall = UserInfoForCall()
    var receiver: UserInfoForCall = UserInfoForCall()
    /**
     * Starts at 0, so a new model reports isTimeout as true until a nonzero duration is posted.
     */
    val duration = MutableLiveData<Long>(0)
    val isFree = MutableLiveData<Boolean>(false) // 免费活动，0收费，1免费
    /**
     * Recomputed on every read: a null or 0L duration gives true, while a value such as 45L gives
     * false.
     */
    val isTimeout: Boolean
        get() = duration.value == null || (duration.value != null && duration.value == 0L)

    /**
     * Computed once on first access and then cached; if the logged-in uid matches neither party,
     * or no user is logged in, this stays null for the life of the object.
     */
    val otherUserInfo: UserInfoForCall? by lazy {
        val uid = LoginContext.instance.getUser()?.uid ?: "未知uid"
        if (uid == sender.uid) {
            receiver
        } else if (uid == receiver.uid) {
            sender
        } else {
            null
        }
    }

    /**
     * Uses the same uid match as otherUserInfo but returns the peer's uid, keeping the placeholder
     * string when neither party matches; it is also fixed after the first read.
     */
    val otherUid: String by lazy {
        var uid = "未知uid"
        val myUid = LoginContext.instance.getUser()?.uid ?: "未知uid"
        if (myUid == sender.uid) {
            uid = receiver.uid
        } else if (myUid == receiver.uid) {
            uid = sender.uid
        }
        uid
    }

    /**
     * Returns the peer's netease_id from the same uid match, or a placeholder string when neither
     * party matches.
     */
    val otherImId: String by lazy {
        val uid = LoginContext.instance.getUser()?.uid ?: "未知uid"
        if (uid == sender.uid) {
            receiver.netease_id
        } else if (uid == receiver.uid) {
            sender.netease_id
        } else {
            "未知imId"
        }
    }

    /**
     * Returns the peer's avatar from the same uid match, or a placeholder string when the current
     * user is neither party.
     */
    val otherAvatar: String by lazy {
        val uid = LoginContext.instance.getUser()?.uid ?: "未知uid"
        if (uid == sender.uid) {
            receiver.avatar
        } else if (uid == receiver.uid) {
            sender.avatar
        } else {
            "未知avatar"
        }
    }
}
