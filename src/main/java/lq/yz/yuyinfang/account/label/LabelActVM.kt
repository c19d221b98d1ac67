/*
 * Fetches the tag list for the label screen by calling the chat-room repository with the "user"
 * room type. It hands successful results to the caller's callback and shows failures as a toast.
 */
package lq.yz.yuyinfang.account.label

import android.app.Application
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.Tags
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class LabelActVM(app: Application) : BaseViewModel(app) {

    fun getData(success: (Tags) -> Unit) {
        RepositoryFactory
            .chatRoomRepo
            .getRoomType("user")
            .compose(applyAsync<Tags>())
            .subscribe(object : ResponseObserver<Tags>() {
                override fun onSuccess(t: Tags) {
                    success(t)
                }

                // On failure the success callback is never called, so no tag views are added.
                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                }

            })
    }
}
