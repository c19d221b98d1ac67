/*
 * Wraps two chat-room repository calls. Each runs on the io scheduler and delivers its callback on
 * the main thread. Nothing ties these subscriptions to a screen, so a callback can run after the
 * screen that asked has closed.
 */
package lq.yz.yuyinfang.utils.chat.room

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

/**
 * Room requests made by the voice side, outside any screen's lifecycle. Failures of getMember are
 * dropped.
 */
object ChatModule {

    /**
     * The members on the room's seats.
     */
    fun getMember(roomId: String, success: (ChatRoomSeatResp) -> Unit) {
        RepositoryFactory.chatRoomRepo.getRoomSeatInfo(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<ChatRoomSeatResp>() {
                    override fun onSuccess(t: ChatRoomSeatResp) {
                        success(t)
                    }

                    // An error leaves success uncalled, so the caller hears nothing back.
                    override fun onError(rxError: RxError) {
                    }
                })
    }

    /**
     * Without a room id it fails at once.
     */
    fun upToCompereSeat(roomId: String?, success: () -> Unit, failed: () -> Unit) {
        // `return failed()` calls failed and returns its Unit, so no request is sent.
        roomId ?: return failed()
        RepositoryFactory.chatRoomRepo.upToCompereSeat(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    // Any server or network error goes to the same failed callback, with no
                    // details.
                    override fun onError(rxError: RxError) {
                        failed()
                    }
                })
    }
}
