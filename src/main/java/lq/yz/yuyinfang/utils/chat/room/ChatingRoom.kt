/*
 * Runs one voice room session and mirrors server state into the shared ChatViewModel LiveData.
 * Builder.apply reuses or creates the instance and feeds the hosting screen's lifecycle events
 * into lifeCycleSubject, which applyAsync uses to end REST streams. UI actions arrive as string
 * keys through doActionWithParams and are sent to chatRoomInfoVM, NimRoomHelper or ChatModule,
 * each answering through a (code, payload) lambda. Seat refreshes decide whether local audio is
 * muted, and the Agora handler publishes who is speaking. leaveChat takes down the engine, the
 * message observer, the NIM room and the server membership in turn.
 */
package lq.yz.yuyinfang.utils.chat.room

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.model.ChatRoomRequestVoiceQueue
import lq.yz.yuyinfang.baselib.model.ChatRoomSeat
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.model.meiyuan.convertToChatRoomSeat
import lq.yz.yuyinfang.baselib.utils.logE
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.chat.ChatRoomOption
import lq.yz.yuyinfang.utils.chat.ChatViewModel
import lq.yz.yuyinfang.utils.chat.ConstantCode
import lq.yz.yuyinfang.utils.chat.IChat
import lq.yz.yuyinfang.utils.chat.IChatRoomCallback
import lq.yz.yuyinfang.utils.chat.exception.ChatOptionThrowable
import lq.yz.yuyinfang.utils.chat.nim.NimRoomHelper

/**
 * The voice room being chatted in. startChat enters it: REST join (with chatViewModel.pwd) →
 * agora token, room info and seats (JoinOpenFlagHandler) → voice channel → NIM chat room
 * (onJoinChannelSuccess). Results go to [callback]; REST streams end when the screen's lifecycle
 * reaches ON_DESTROY.
 */
class ChatingRoom : IChatingRoom, IChat {

    private var chatRoomModel: RoomAggregation.RoomInfo? = null
    /**
     * Null until enterRoom builds it and again after leaveChat; joinAgoraChannel relies on this
     * null check to build the engine only once.
     */
    private var rtcEngine: RtcEngine? = null
    /**
     * Replaced by each Builder.apply and by enterRoom; the Builder's lifecycle observer compares
     * against it by identity.
     */
    var callback: IChatRoomCallback? = null
    /**
     * Taken from the RoomInfo given to enterRoom and passed on by upToCompereSeat.
     */
    private var agoraRoomId: String? = null
    /**
     * Shared with Chat; every refresh writes its LiveData, and pwd and agoraToken are read from it
     * when joining.
     */
    var chatViewModel: ChatViewModel? = null

    /**
     * Server room id, also used as the Agora channel name in joinChannel; empty until
     * Builder.apply sets it.
     */
    var roomId: String = ""
    var nimRoomId: String? = null
    var chat: Chat? = null
    /**
     * A PublishSubject, so events sent before a subscriber attaches are lost; applyAsync hands
     * this room and ON_DESTROY to BindLifeCycleTransformer.
     */
    val lifeCycleSubject: Subject<Lifecycle.Event> = PublishSubject.create()
    val chatRoomInfoVM: ChatRoomInfoVM by lazy(ChatRoomInfoVMFactory)

    /**
     * Reuses the room already chatted in when the ids match, so reopening its screen does not
     * enter it twice; the room then reports to the new screen.
     */
    class Builder(private val lifecycleOwner: LifecycleOwner, private val chat: Chat) :
            IChat.Builder<ChatingRoom, ChatRoomOption<IChatRoomCallback>> {
        override fun apply(options: ChatRoomOption<IChatRoomCallback>): ChatingRoom {
            // A missing roomId throws before any state is touched.
            val roomId = options.roomId ?: throw ChatOptionThrowable("roomId is null")
            // Example: with room "12" active, reopening "12" returns that instance, while "13"
            // gives a fresh one.
            val room = (chat.iChat as? ChatingRoom)?.takeIf { it.roomId == roomId } ?: ChatingRoom()
            room.roomId = roomId
            room.nimRoomId = options.nimRoomId
            room.callback = options.chatRoomCallback
            room.chat = chat
            // The shared view model gets the same ids so its observers see the new room.
            room.chatViewModel = chat.chatViewModel.also {
                it.roomId = roomId
                it.nimRoomId = options.nimRoomId
            }
            // Each apply adds another observer; the identity check silences observers of older
            // screens once a later apply replaces callback.
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (room.callback === options.chatRoomCallback) room.lifeCycleSubject.onNext(event)
            })
            return room
        }
    }

    override fun enterRoom(chatRoomModel: RoomAggregation.RoomInfo, application: Context, handler: IChatRoomCallback) {
        this.chatRoomModel = chatRoomModel
        this.callback = handler
        this.agoraRoomId = chatRoomModel.getId()
        // rtcHandler receives every engine event from here on.
        this.rtcEngine = RtcEngine.create(application, AppConfig.get(AGORA_APPID,AppConfig.AppScope.APP_RELEASE), rtcHandler)
        agoraRoomId?.let {
            ChatModule.getMember(it) {  }

        }
    }

    /**
     * true stops publishing the local audio stream; false resumes it.
     */
    override fun muteMic(forSpeaker: Boolean) {
        rtcEngine?.muteLocalAudioStream(forSpeaker)
    }

    override fun muteMic(forSpeaker: Boolean, seatNum: Int) {

    }

    fun upToCompereSeat(success: () -> Unit, failed: () -> Unit) {
        // doActionWithParams passes result adapters for both outcomes.
        ChatModule.upToCompereSeat(agoraRoomId, { success() }, { failed() })
    }


    /**
     * io → main, ended at the screen's ON_DESTROY.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> applyAsync(): FlowableTransformer<T, T> = FlowableTransformer {
        // subscribeOn io for the network work, observeOn main so handlers can set LiveData values;
        // the lifecycle binding is applied last so it covers the whole chain.
        it.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(BindLifeCycleTransformer(this, Lifecycle.Event.ON_DESTROY)) as Flowable<T>
    }

    override fun startChat() {
        // Already the active chat: refresh info and seats instead of joining again, and report
        // success with false.
        if (chat?.iChat === this) {
            doAction(IChat.refreshRoomInfo) { _, _ -> }
            callback?.enterRoomSuccess(false)
            return
        }
        // Joins with the stored password; JoinOpenFlagHandler continues the chain on success, and
        // failures pass the server code and message to enterRoomFailed.
        chatRoomInfoVM.joinRoom(roomId, chatViewModel?.pwd, applyAsync(), JoinOpenFlagHandler(roomId, this), {
            callback?.enterRoomFailed(it.code, it.message)
        })
    }

    /**
     * The voice engine is built once per room; the local audio follows the seat state.
     */
    fun joinAgoraChannel() {
        // With no callback set, the method returns here and nothing is joined.
        if (rtcEngine == null) enterRoom(RoomAggregation.RoomInfo(roomId), BaseApp.context, callback ?: return)
        // Muted unless enableMyVoice is exactly true, so a null value before any seat data counts
        // as muted.
        muteMic(chatViewModel?.enableMyVoice?.value != true)
        // leaveChat removes this same observer.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(IncomingMsgObserver, true)
        // A missing or non-numeric uid becomes 0, which lets Agora assign one.
        val uid = LoginContext.instance.getUser()?.uid?.toIntOrNull() ?: 0
        // Success arrives in rtcHandler.onJoinChannelSuccess, which enters the NIM room next.
        rtcEngine?.joinChannel(chatViewModel?.agoraToken, roomId, null, uid)
    }

    /**
     * Uses .value, so it must run on the main thread; applyAsync delivers there.
     */
    fun refreshRoomInfo(chatRoom: ChatRoom) {
        val vm = chatViewModel ?: return
        vm.roomName.value = chatRoom.name
        vm.notice.value = chatRoom.detail?.notice ?: ""
        vm.avatar.value = chatRoom.coverUrl
        vm.roomBg.value = chatRoom.bgUrl
        // Server flags are ints and only 1 counts as true.
        vm.isCollect.value = chatRoom.is_collect == 1
        vm.isLockRoom.value = chatRoom.detail?.isLock == 1
        // With no user in the response, owner and isMeOwner keep their previous values.
        chatRoom.user?.let {
            vm.owner.value = it.convertToChatRoomSeat()
            vm.isMeOwner.value = it.uid == LoginContext.instance.getUser()?.uid
        }
        // Each entry sets one flag, with status 1 meaning on; unknown keys are ignored and
        // switches absent from the list keep their previous value.
        chatRoom.switch?.forEach {
            val on = it.status == 1
            when (it.key) {
                ConstantCode.K_SWITCH_FREE_MIC -> vm.enableRoomVoice.value = on
                ConstantCode.K_SWITCH_FREE_SPEAK -> vm.enableChatPanel.value = on
                ConstantCode.K_SWITCH_BOSS_SEAT -> vm.boosseat.value = on
                ConstantCode.K_SWITCH_ANCHOR_INCOME_STAT -> vm.statistics.value = on
                ConstantCode.K_SWITCH_FREE_UP -> vm.freeSeat.value = on
            }
        }
    }

    /**
     * My audio is sent only while I hold a seat whose mic is open and not banned.
     */
    fun refreshSeat(seats: ChatRoomSeatResp) {
        val vm = chatViewModel ?: return
        val me = LoginContext.instance.getUser()?.uid
        // A null uid (not logged in) matches no seat, so empty seats whose uid is also null are
        // never taken as mine.
        val isMe = { seat: ChatRoomSeat? -> me != null && seat?.uid == me }
        // Anchor seats are searched before the compere seat.
        val mySeat = seats.anchors.values.firstOrNull(isMe) ?: seats.compere?.takeIf(isMe)
        vm.compere.value = seats.compere
        vm.anchors.value = seats.anchors
        vm.isMeCompere.value = isMe(seats.compere)
        vm.isZhuChiOneSeat.value = isMe(seats.anchors[1])
        vm.isInSeat.value = mySeat != null
        vm.isMeBanSpeak.value = mySeat?.banSpeak == 1
        // Example: mic 1 and banSpeak 0 turn voice on; mic 1 and banSpeak 1 turn it off; no seat
        // turns it off.
        vm.enableMyVoice.value = mySeat?.let { it.mic == 1 && it.banSpeak == 0 } == true
        muteMic(vm.enableMyVoice.value != true)
    }

    /**
     * The top 3 senders of the day, keyed 0..2.
     */
    fun refreshRankInfo(roomNumber: String) {
        chatRoomInfoVM.getRankInfo(roomNumber, applyAsync(), {
            // Fewer than three users give fewer entries; errors are dropped.
            chatViewModel?.rankInfo?.value = it.usersInfo.take(3).withIndex().associate { (i, m) -> i to m }
        }, {})
    }

    fun refreshActiveStatus() {
        chatRoomInfoVM.getActiveStatus(applyAsync(), RefreshActiveStatusHandler, {})
    }

    override fun doAction(action: String, result: (Int, Any?) -> Unit) {
        // Empty params mean the seat-number actions fall back to seat 0.
        doActionWithParams(action, arrayOf(), result)
    }

    /**
     * Params: downFromSeat (uid: String? (null: me), isSpecial: Boolean), changeSeat and
     * addToQueue (seatNo: Int); the other actions take none. Codes: IChat.STATUS_OK / STATUS_FAILED.
     */
    override fun doActionWithParams(action: String, params: Array<Any?>, result: (Int, Any?) -> Unit) {
        // A missing or non-Int first param gives 0; it is read for every action but used only by
        // changeSeat and addToQueue.
        val seatNo = params.getOrNull(0) as? Int ?: 0
        when (action) {
            IChat.retryJoinRoom -> retryJoinRoom(result)
            IChat.upToCompereSeat -> upToCompereSeat(UpToCompereSeatOkResult(result), UpToCompereSeatFailedResult(result))
            // A missing or non-Boolean second param defaults to false.
            IChat.downFromSeat -> chatRoomInfoVM.downFromSeat(roomId, params.getOrNull(0) as? String, params.getOrNull(1) as? Boolean ?: false,
                    DownFromSeatSuccess(DownFromSeatOkResult(result)), DoActionErrorCallback(result))
            IChat.changeSeat -> chatRoomInfoVM.changeSeat(roomId, seatNo, applyAsync(),
                    ChangeSeatSuccess(ChangeSeatOkResult(result)), ChangeSeatFailed(ChangeSeatFailedResult(result)))
            IChat.addToQueue -> chatRoomInfoVM.addToQueue(roomId, seatNo, applyAsync(),
                    AddToQueueSuccess(AddToQueueOkResult(result)), DoActionErrorCallback(result))
            IChat.removeFromQueue -> chatRoomInfoVM.removeFromQueue(roomId, RemoveFromQueueSuccess(RemoveFromQueueOkResult(result)), DoActionErrorCallback(result))
            IChat.refreshQueueCount -> refreshQueueCount(result)
            // Room info loads first, then seats; result is reported once the seat request is
            // started, not when it returns, and seat errors are ignored.
            IChat.refreshRoomInfo -> chatRoomInfoVM.getRoomInfo(roomId, applyAsync(), {
                refreshRoomInfo(it)
                chatRoomInfoVM.getSeatsInfo(roomId, applyAsync(), ::refreshSeat, {})
                result(IChat.STATUS_OK, it)
            }, DoActionErrorCallback(result))
            else -> result(IChat.STATUS_FAILED, null)
        }
    }

    private fun retryJoinRoom(result: (Int, Any?) -> Unit) {
        // RETRY_START reaches the UI before the request goes out.
        callback?.retry(IChatRoomCallback.RETRY_START)
        // The success lambda only reports; it does not run JoinOpenFlagHandler as startChat does.
        chatRoomInfoVM.joinRoom(roomId, chatViewModel?.pwd, applyAsync(), {
            callback?.retry(IChatRoomCallback.RETRY_SUCCESS)
            result(IChat.STATUS_OK, it)
        }, {
            // A wrong password or a locked room asks the UI for a password; any other code is a
            // plain failure.
            val needPwd = it.code == ConstantCode.S_PWD_ERROR || it.code == ConstantCode.S_LOCK_ROOM
            callback?.retry(if (needPwd) IChatRoomCallback.RETRY_NEED_PWD else IChatRoomCallback.RETRY_FAILED)
            result(IChat.STATUS_FAILED, it)
        })
    }

    /**
     * Queue positions count from 1; -1 when I am not queued.
     */
    private fun refreshQueueCount(result: (Int, Any?) -> Unit) {
        NimRoomHelper.getQueue(nimRoomId) { queue ->
            val me = LoginContext.instance.getUser()?.uid
            // Each queue entry's value is JSON parsed as ChatRoomRequestVoiceQueue, and its uid is
            // compared as a string.
            val index = queue.indexOfFirst { Gson().fromJson(it.value, ChatRoomRequestVoiceQueue::class.java).uid.toString() == me }
            chatViewModel?.queueCount?.postValue(queue.size)
            // Example: a queue of 4 with me at index 2 posts queueCount 4 and myQueueCount 3.
            chatViewModel?.myQueueCount?.postValue(if (index >= 0) index + 1 else -1)
            result(IChat.STATUS_OK, queue.size)
        }
    }

    /**
     * Leaves the voice channel, the NIM chat room and the room on the server, then ends the chat.
     */
    override fun leaveChat() {
        rtcEngine?.leaveChannel()
        // RtcEngine.destroy is static and releases the engine; it runs only when this room created
        // one.
        if (rtcEngine != null) RtcEngine.destroy()
        rtcEngine = null
        // Removes the message observer registered in joinAgoraChannel.
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(IncomingMsgObserver, false)
        NimRoomHelper.logoutChatRoom(nimRoomId)
        chatRoomInfoVM.leaveRoom(roomId)
        chat?.onEndChat()
        callback?.leaveChat()
    }

    /**
     * Built with the room and given to each engine by enterRoom; Agora calls it off the main
     * thread, so LiveData is written with postValue.
     */
    private val rtcHandler = object : IRtcEngineEventHandler() {

        override fun onError(err: Int) {

            // Error 18 is not logged; every other code is.
            when {
                err == 18 -> {
                }
                else -> logE("ChatingRoom", "agora error $err")
            }
            when {
                // Codes 102 and 17 are both logged and reported to enterRoomFailed with that code.
                err == 102 || err == 17 -> callback?.enterRoomFailed(err,"加入房间失败")
            }
            super.onError(err)
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            logV("ChatingRoom", "onJoinChannelSuccess " + channel + " " + uid + " " + elapsed)
            super.onJoinChannelSuccess(channel, uid, elapsed)
            // The NIM chat room is entered only after the voice channel is joined; a NIM failure
            // reports code -5.
            NimRoomHelper.enterRoom(chatViewModel?.nimRoomId, JoinChannelSuccessHandler(this@ChatingRoom), {
                logV("ChatingRoom", "加入云信房间失败 $it")
                callback?.enterRoomFailed(-5,"加入聊天室失败")
            })
        }

        override fun onMicrophoneEnabled(enabled: Boolean) {
            super.onMicrophoneEnabled(enabled)
            logV("ChatingRoom", "onMicrophoneEnabled :" + enabled)
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            super.onClientRoleChanged(oldRole, newRole)
            logV("ChatingRoom", "oldRole :" + oldRole + " newRole:" + newRole)
        }

        override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            // Each report replaces the list, so an empty list means nobody is above the threshold.
            val newer = mutableListOf<String>()
            speakers?.forEach {
                // Example: uid 0 at 150 and uid 7 at 40 give a list holding only my uid.
                if (it.volume > 100) {
                    // uid 0 is the local user
                    val value = if (it.uid == 0) {
                        // When not logged in, the local speaker is listed as "0".
                        LoginContext.instance.getUser()?.uid ?: "0"
                    } else {
                        it.uid.toString()
                    }
                    newer.add(value)
                }
            }
            chatViewModel?.speakers?.postValue(newer)
        }
    }
}
