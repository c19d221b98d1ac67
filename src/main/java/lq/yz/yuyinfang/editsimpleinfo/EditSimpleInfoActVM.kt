/*
 * Sends a room's setting changes to the chat room repository on the async scheduler set by
 * applyAsync. On success it runs the caller's callback; on failure it shows the error message as a
 * toast.
 */
package lq.yz.yuyinfang.editsimpleinfo

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class EditSimpleInfoActVM(app : Application) : BaseViewModel(app){
    /**
     * 修改房间信息（名称 或 玩法介绍）
     * */
    fun modifyRoomInfo(
        roomId: String?, roomName: String?, roomNotice: String?,
        success: () -> Unit
    ) {
        // A null room id returns at once, with no request and no callback.
        roomId?:return
        val map: MutableMap<String, Any> = mutableMapOf()
        // Only non-null values go into the request map. For example, name "A" with a null notice
        // gives a map holding just "name" to "A".
        roomName?.let { map["name"] = it }
        roomNotice?.let { map["notice"] = it }

        RepositoryFactory.chatRoomRepo.modifyRoomSettingsForOther(roomId, map)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                }
            })
    }
}
