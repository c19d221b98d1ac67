/*
 * Wraps the NIM chat room service to enter and leave a room, fetch its queue and fetch pages of
 * its members. A successful enterRoom sends the user's profile fields and then registers the
 * online-status and kick-out observers. logoutChatRoom unregisters both observers before it exits
 * the room and clears the message cache. The flag retryEnter makes the first LOGINED event after
 * registration only arm the observer, so rejoin and refresh actions run only on a later LOGINED
 * event. The flag hasEnterSuccess makes the UNLOGIN branch check enter error codes only after a
 * room was actually joined.
 */
package lq.yz.yuyinfang.utils.chat.nim

import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.lq.NimMsgRoomCache
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import com.netease.nimlib.sdk.AbortableFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.util.Entry
import lq.yz.yuyinfang.baselib.utils.logD
import lq.yz.yuyinfang.baselib.utils.logE
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.utils.chat.Chat

object NimRoomHelper {
    const val TAG = "NimRoomHelper"
    /**
     * Reset to false when each enterRoom starts and set to true only in its success callback.
     */
    var hasEnterSuccess = false
    /**
     * Holds the pending enter request and is cleared to null in the success callback.
     */
    private var enterRequest: AbortableFuture<EnterChatRoomResultData>? = null
    private var retryEnter = false
    private val onlineStatus = Observer<ChatRoomStatusChangeData> {
        when (it.status) {
            StatusCode.LOGINED -> {
                // registerOnLineStatus resets retryEnter to false, so the first LOGINED after
                // registering skips this block and only sets the flag.
                if (retryEnter) {
                    Chat.doAction("retryJoinRoom")
                    Chat.doAction("refreshRoomInfo")
                }
                retryEnter = true
            }
            StatusCode.UNLOGIN -> if (hasEnterSuccess) {
                val errorCode = NIMClient.getService(ChatRoomService::class.java)
                    .getEnterErrorCode(it.roomId)
                when (errorCode) {
                    // These codes are handled as a kick. The uid falls back to an empty string
                    // when no user is logged in.
                    13001, 13002, 13003, 403, 404, 414 -> {
                        logV(TAG, "error code is $errorCode")
                        val uid = LoginContext.instance.getUser()?.uid ?: ""
                        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.BEKICK, uid))
                    }
                }
            }
        }
    }

    /**
     * Every kick reason shows a toast, then posts BEKICK with the current uid and calls
     * Chat.leaveChat.
     */
    private val kickOutObserver = Observer<ChatRoomKickOutEvent> {
        when (it.reason) {
            ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED -> showToast("您已被拉入房间黑名单")
            ChatRoomKickOutEvent.ChatRoomKickOutReason.CHAT_ROOM_INVALID -> showToast("房间已关闭")
            ChatRoomKickOutEvent.ChatRoomKickOutReason.ILLEGAL_STAT -> showToast("当前状态异常")
            ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_MANAGER -> showToast("您已被拉入房间黑名单")
            ChatRoomKickOutEvent.ChatRoomKickOutReason.KICK_OUT_BY_CONFLICT_LOGIN -> showToast("您已被拉入房间黑名单")
            else -> showToast("无法进入房间：未知原因")
        }
        val uid = LoginContext.instance.getUser()?.uid ?: ""
        NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.BEKICK, uid))
        Chat.leaveChat()
    }

    fun enterRoom(
        nimRoomId: String?,
        success: (EnterChatRoomResultData) -> Unit = {},
        failed: (Int) -> Unit = {}
    ) {
        // A null or blank id fails with -2 without calling the SDK. An exception fails with -1,
        // and other failures pass the SDK code through.
        if (nimRoomId.isNullOrBlank()) {
            failed(-2)
            return
        }
        hasEnterSuccess = false
        val data = EnterChatRoomData(nimRoomId).apply {
            // Starts as an empty map, so it stays empty when no user is logged in.
            extension = mutableMapOf()
        }
        LoginContext.instance.getUser()?.let {
            data.extension["age"] = it.age
            data.extension["gender"] = it.gender
            // Falls back to level 0 when the user has no level data.
            data.extension["level"] = it.userLevel?.currentLevel ?: 0
        }

        enterRequest = NIMClient.getService(ChatRoomService::class.java)
            .enterChatRoomEx(data, 1)
        enterRequest?.setCallback(object : RequestCallback<EnterChatRoomResultData> {
            override fun onSuccess(param: EnterChatRoomResultData) {
                // The observers are registered only here, after a successful enter, so a failed
                // enter leaves them unregistered.
                NimUIKit.enterChatRoomSuccess(param, false)
                hasEnterSuccess = true
                Chat.doAction("refreshQueueCount")
                success(param)
                enterRequest = null
                registerOnLineStatus(true)
                logV(TAG, "enter room success")
            }

            override fun onFailed(code: Int) {
                logV(TAG, "enter room failed $code")
                failed(code)
            }

            override fun onException(exception: Throwable) {
                failed(-1)
            }
        })
    }


    fun logoutChatRoom(nimRoomId: String?) {
        logV(TAG, "登出云信聊天室$nimRoomId")
        // Unregisters both observers before the exit call, so they stop receiving this room's
        // status and kick events.
        registerOnLineStatus(false) //退出房间，释放资源
        NIMClient.getService(ChatRoomService::class.java)
            .exitChatRoom(nimRoomId)
        NimUIKit.exitedChatRoom(nimRoomId)

        NimMsgRoomCache.clear()
    }

    fun getQueue(roomId: String?, success: (List<Entry<String, String>>) -> Unit) {
        // For a null roomId it returns without a request, and success is never called. Failures
        // below are only logged, so the caller gets no callback.
        roomId ?: return
        NIMClient.getService(ChatRoomService::class.java).fetchQueue(roomId)
            .setCallback(object : RequestCallback<List<Entry<String, String>>> {
                override fun onSuccess(param: List<Entry<String, String>>) {
                    success.invoke(param)
                }

                override fun onFailed(i: Int) {
                    logE(TAG, "getQueue failed $i")
                }

                override fun onException(exception: Throwable) {
                    logE(TAG, "getQueue onException $exception")
                }

            }
            )
    }

    fun getChatRoomMember(
        roomId: String,
        memberQueryType: MemberQueryType,
        time: Long,
        limit: Int,
        succ: (List<ChatRoomMember>?) -> Unit,
        fail: () -> Unit
    ) {

        val future = NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembers(
                roomId,
                memberQueryType,
                time,
                limit
            )

        future.setCallback(object : RequestCallbackWrapper<List<ChatRoomMember>?>() {
            override fun onResult(code: Int, result: List<ChatRoomMember>?, exception: Throwable?) {
                // Only code 200 counts as success, and the result is passed on even if it is null.
                if (code == 200) {
                    succ.invoke(result)
                } else {
                    logD(
                        "fetch members by page failed, code:" + code
                    )
                    fail.invoke()
                }
            }
        })
    }

    fun registerOnLineStatus(register: Boolean = true) {
        // Cleared on both register and unregister, so the next LOGINED after either call only
        // re-arms the flag.
        retryEnter = false
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeOnlineStatus(onlineStatus, register)
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeKickOutEvent(kickOutObserver, register)
    }

}
