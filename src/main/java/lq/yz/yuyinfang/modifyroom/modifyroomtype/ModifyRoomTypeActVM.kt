/*
 * Wraps two chatRoomRepo calls, each made asynchronous by applyAsync and handled by a
 * ResponseObserver that forwards the outcome to the caller's lambdas. getRoomType requests the
 * "room" types and shows its own error toast. submitRoomTag returns error messages to the caller,
 * which needs them to dismiss its dialog.
 */
package lq.yz.yuyinfang.modifyroom.modifyroomtype

import android.app.Application
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.Tags
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class ModifyRoomTypeActVM(app :Application):BaseViewModel(app) {

    /**
     * success receives the whole Tags response; on failure it is never called, so callers get no
     * signal beyond the toast.
     */
    fun getRoomType(success: (Tags) -> Unit) {
        RepositoryFactory.chatRoomRepo.getRoomType("room")
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Tags>() {
                override fun onSuccess(t: Tags) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                }

            })
    }

    /**
     * Sends a one-entry map, "tag" to a single-element array holding the tid, so only the tag
     * setting is changed.
     */
    fun submitRoomTag(roomId: String, tag: String, success: () -> Unit, error: (String) -> Unit) {
        RepositoryFactory.chatRoomRepo.modifyRoomSettingsForOther(
            roomId, mutableMapOf<String, Array<String>>("tag" to arrayOf(tag)))
            .compose(applyAsync())
            .subscribe(object :ResponseObserver<RxVoid>(){
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }
}
