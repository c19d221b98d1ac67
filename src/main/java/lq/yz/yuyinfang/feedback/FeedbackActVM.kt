/*
 * View model that sends feedback text to the settings repository and reports the outcome: success
 * runs the caller's callback, and failure shows the error message as a toast.
 */
package lq.yz.yuyinfang.feedback

import android.app.Application
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

/**
 * 反馈意见
 */
class FeedbackActVM(app: Application) : BaseViewModel(app) {

    /**
     * succ is called once, from onSuccess only; the caller gets no return value or error signal.
     */
    fun submitFeedback(content: String, succ: () -> Unit) {
        RepositoryFactory.settingRepo
            .submitFeedback(content)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    succ()
                }

                override fun onError(rxError: RxError) {
                    // The failure path never calls succ, so callers must not rely on it for
                    // cleanup.
                    showToast(rxError.message)
                }
            })
    }
}
