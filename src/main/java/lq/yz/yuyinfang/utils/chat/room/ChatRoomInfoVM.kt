/*
 * Wraps the chat room and user repositories so a screen can load room, seat and rank data, join or
 * leave a room, queue for and move between seats, and read an activity switch. Each method gets a
 * Flowable from RepositoryFactory, subscribes with a ResponseObserver and forwards the result to
 * the caller's success or failed lambda. Most methods first pass the stream through a
 * caller-supplied FlowableTransformer, which decides threading and any lifecycle binding.
 * leaveRoom, removeFromQueue and downFromSeat set their own io and main-thread schedulers instead.
 * The only shared state is isInSeat, which joinRoom sets from the server's open flag.
 */
package lq.yz.yuyinfang.utils.chat.room

import androidx.lifecycle.MutableLiveData

import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.model.OpenFlag
import lq.yz.yuyinfang.baselib.model.ReceiveRankInfo
import lq.yz.yuyinfang.baselib.model.meiyuan.UserSecret
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast

/**
 * No subscription is stored. Each method subscribes and keeps nothing back, so whether a running
 * request can be cancelled depends on what the caller's transformer adds.
 */
class ChatRoomInfoVM {

    /**
     * Starts false and is written only by joinRoom. It is written with value =, which LiveData
     * allows only on the main thread, so the transformer given to joinRoom must deliver results
     * there.
     */
    val isInSeat: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * The transformer is applied before subscribe, so it controls where the request runs and where
     * the callbacks are invoked. The ChatRoom reaches success unchanged.
     */
    fun getRoomInfo(roomId: String, apply: FlowableTransformer<ChatRoom, ChatRoom>, success: (ChatRoom) -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.getRoomInfo(roomId)
                .compose(apply)
                .subscribe(object : ResponseObserver<ChatRoom>() {
                    override fun onSuccess(t: ChatRoom) {
                        success.invoke(t)
                    }

                    override fun onError(rxError: RxError) {
                        failed.invoke(rxError)
                    }

                })
    }

    /**
     * Same pattern as getRoomInfo: the seat response goes to success as the repository returns it,
     * and errors go to failed.
     */
    fun getSeatsInfo(roomId: String, apply: FlowableTransformer<ChatRoomSeatResp, ChatRoomSeatResp>, success: (ChatRoomSeatResp) -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.getRoomSeatInfo(roomId)
                .compose(apply)
                .subscribe(object : ResponseObserver<ChatRoomSeatResp>() {
                    override fun onSuccess(t: ChatRoomSeatResp) {
                        success.invoke(t)
                    }

                    override fun onError(rxError: RxError) {
                        failed.invoke(rxError)
                    }
                })
    }

    fun getRankInfo(roomId: String, apply: FlowableTransformer<ReceiveRankInfo, ReceiveRankInfo>, success: (ReceiveRankInfo) -> Unit, failed: (RxError) -> Unit) {
        // The four trailing arguments are fixed here and callers cannot change them. Requesting a
        // different ranking means editing these literals.
        RepositoryFactory.chatRoomRepo.getRoomWealthList(roomId, "gift", "daily", "0", 3)
                .compose(apply)
                .subscribe(object : ResponseObserver<ReceiveRankInfo>() {
                    override fun onSuccess(t: ReceiveRankInfo) {
                        success.invoke(t)
                    }

                    override fun onError(rxError: RxError) {
                        failed.invoke(rxError)
                    }
                })
    }

    /**
     * pwd has a default but comes before apply, so a caller that leaves it out must pass the later
     * arguments by name.
     */
    fun joinRoom(roomId: String, pwd: String? = null, apply: FlowableTransformer<OpenFlag, OpenFlag>, success: (OpenFlag) -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.joinRoom(roomId, pwd)
                .compose(apply)
                .subscribe(object : ResponseObserver<OpenFlag>() {
                    override fun onSuccess(t: OpenFlag) {
                        // Only isOpen == 1 counts as seated. A value of 0, or any other code, sets
                        // false. isInSeat is updated before success runs, so the callback already
                        // sees the new state.
                        if (t.isOpen == 1) {
                            isInSeat.value = true
                        } else {
                            isInSeat.value = false
                        }
                        success.invoke(t)
                    }

                    override fun onError(rxError: RxError) {
                        // On failure the message is logged and isInSeat keeps its previous value.
                        logV("joinRoom", "error : ${rxError.message}")
                        failed.invoke(rxError)
                    }
                })
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the caller learns nothing about the outcome.
     * The request is subscribed on io and delivered on the main thread.
     */
    fun leaveRoom(roomId: String) {
        RepositoryFactory.chatRoomRepo.leaveRoom(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onError(rxError: RxError) {
                    }

                    override fun onSuccess(t: RxVoid) {
                    }

                })
    }

    /**
     * zip waits for one item from each of the three requests and emits a single map. If any
     * request errors, the combined stream errors and onError receives it; no partial result is
     * delivered.
     */
    fun prepareEnterRoom(roomId: String, apply: FlowableTransformer<MutableMap<String, Any>, MutableMap<String, Any>>, success: (ChatRoom, String, ChatRoomSeatResp) -> Unit, failed: (RxError) -> Unit) {
        // Combines the user secret, room info and seat info into one map
        Flowable.zip(RepositoryFactory.userInfoRepo.getUserSecret(roomId),
                RepositoryFactory.chatRoomRepo.getRoomInfo(roomId),
                RepositoryFactory.chatRoomRepo.getRoomSeatInfo(roomId),
                Function3 { t1: UserSecret, t2: ChatRoom, t3: ChatRoomSeatResp ->
                    mutableMapOf<String, Any>("user" to t1, "room" to t2, "seat" to t3)
                })
                .compose(apply)
                .subscribe(object : ResponseObserver<MutableMap<String, Any>>() {
                    override fun onSuccess(t: MutableMap<String, Any>) {
                        // The zipper always inserts all three keys, so the else branch runs only
                        // if the transformer alters the map. For example, if apply removed "seat",
                        // failed would receive RxError(-1, …).
                        if (t.containsKey("user") && t.containsKey("room") && t.containsKey("seat")) {
                            val room = t["room"] as ChatRoom
                            // Only the token is taken from UserSecret. It becomes the middle
                            // argument of success, between room and seat.
                            val token = (t["user"] as UserSecret).token
                            val seat = t["seat"] as ChatRoomSeatResp
                            success.invoke(room, token, seat)
                        } else {
                            failed.invoke(RxError(-1, "信息不全"))
                        }
                    }

                    override fun onError(rxError: RxError) {
                        failed.invoke(rxError)
                    }

                })
    }

    /**
     * seatNo is forwarded unchanged, and success receives no data because the response is RxVoid.
     */
    fun addToQueue(roomId: String, seatNo: Int, apply: FlowableTransformer<RxVoid, RxVoid>, success: () -> Unit, failed: (RxError) -> Unit) {
        logV("ChatRoomInfoVM", "addToQueue")
        RepositoryFactory.chatRoomRepo.addToQueue(roomId, seatNo)
                .compose(apply)
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success.invoke()
                    }

                    override fun onError(rxError: RxError) {
                        failed.invoke(rxError)
                    }
                })
    }

    /**
     * This method takes no transformer. observeOn coming before subscribeOn is harmless:
     * subscribeOn moves the request to io wherever it is placed, and observeOn still delivers the
     * callbacks on the main thread.
     */
    fun removeFromQueue(roomId: String, success: () -> Unit, failed: (RxError) -> Unit) {
        logV("ChatRoomInfoVM", "addToQueue")
        RepositoryFactory.chatRoomRepo.removeFromQueue(roomId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }

    /**
     * uid may be null and is passed to the repository as is, together with is_special. Scheduling
     * is the same as in removeFromQueue.
     */
    fun downFromSeat(roomId: String, uid: String?, is_special: Boolean, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.downFromSeat(roomId, uid, is_special)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }

    /**
     * Only the room id is sent. Unlike changeSeat and addToQueue, the caller names no seat.
     */
    fun upToCompereSeat(roomId: String, apply: FlowableTransformer<RxVoid, RxVoid>, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.upToCompereSeat(roomId)
                .compose(apply)
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }

                })
    }

    /**
     * On failure the caller's lambda runs first and then a toast shows the error message. A caller
     * that also shows the message in failed will therefore display it twice.
     */
    fun changeSeat(roomId: String, seatNo: Int, apply: FlowableTransformer<RxVoid, RxVoid>, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.changeSeat(roomId, seatNo)
                .compose(apply)
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                        showToast(rxError.message)
                    }
                })
    }

    fun getActiveStatus(apply: FlowableTransformer<Map<String, BaseActiveSwitch>, Map<String, BaseActiveSwitch>>, success: (Map<String, BaseActiveSwitch>) -> Unit, failed: (RxError) -> Unit) {
        // Always asks for the single "hit_egg" switch. The returned map goes to success unchanged,
        // with whatever keys the repository produces.
        RepositoryFactory.chatRoomRepo.getActiveStatus("hit_egg")
                .compose(apply)
                .subscribe(object : ResponseObserver<Map<String, BaseActiveSwitch>>() {
                    override fun onSuccess(t: Map<String, BaseActiveSwitch>) {
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }

}
