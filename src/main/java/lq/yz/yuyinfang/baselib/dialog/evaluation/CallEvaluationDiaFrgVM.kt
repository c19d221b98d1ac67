/*
 * View model for the evaluation dialog. It loads the evaluation detail for a channel and submits a
 * rating. Both calls go through messageRepo observables composed with applyAsync, and their
 * results come back to a ResponseObserver. Outcomes reach the caller only through the success and
 * error callbacks. On error the server message is shown as a toast before the error callback runs,
 * so callers need not report the failure again. evaluationLevelText holds the title of the chosen
 * star; the fragment writes it.
 */
package lq.yz.yuyinfang.baselib.dialog.evaluation

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.RecordEvaluation
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class CallEvaluationDiaFrgVM(app: Application) : BaseViewModel(app) {

    /**
     * The fragment sets this on load and on each star tap; the layout reads it as a data-binding
     * variable.
     */
    val evaluationLevelText: MutableLiveData<String> = MutableLiveData()
    /**
     * 获取带聊记录的评价详情
     */
    fun getRecordDetail(channel: String, success: (model: RecordEvaluation) -> Unit, error: () -> Unit) {
        RepositoryFactory.messageRepo.getRecordEvaluationDetail(channel)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RecordEvaluation>() {
                    override fun onSuccess(model: RecordEvaluation) {
                        success(model)
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        error()
                    }

                })
    }

    /**
     * 提交对带聊记录的评价
     */
    fun submitRecordEvaluation(channel: String, star: Int, tags: IntArray, success: () -> Unit, error: () -> Unit) {
        // The request body holds three keys: the channel, the star level and the tag IDs, which
        // are passed as the given IntArray.
        val map = mutableMapOf<String, Any>()
        map["channel"] = channel
        map["star"] = star
        map["tags"] = tags
        RepositoryFactory.messageRepo.submitRecordEvaluation(map)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(model: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        error()
                    }

                })
    }
}
