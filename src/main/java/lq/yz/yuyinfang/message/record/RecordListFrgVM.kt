/*
 * Holds the loading, retry and empty-list flags for the call-record screen and runs its requests.
 * requestRecordList fetches one page from the message repository and hands either the result or
 * the failure to the caller's callbacks. isFirst limits the loading and retry flags to the time
 * before the first successful response. registerDialogObs forwards each dialog event to an action
 * supplied by the caller.
 */
package lq.yz.yuyinfang.message.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.RecordList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.rxbus.DialogObs
import lq.yz.yuyinfang.baselib.utils.rxbus.DialogObsModel
import lq.yz.yuyinfang.baselib.utils.showToast

class RecordListFrgVM(app: Application) : BaseViewModel(app) {

    /**
     * True until the first successful response. While it is true, a request raises the loading
     * flag and an error raises the retry flag.
     */
    var isFirst = true
    val emptyText = MutableLiveData("当前列表没有数据")
    val isEmptyList = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)
    val isShowRefresh = MutableLiveData(false)

    fun requestRecordList(page: Int, success: (RecordList) -> Unit, failed: () -> Unit) {
        if (isFirst) {
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }
        RepositoryFactory.messageRepo.getRecordList(page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RecordList>() {

                override fun onSuccess(t: RecordList) {
                    isFirst = false
                    isShowRefresh.postValue(false)
                    isShowLoading.postValue(false)
                    // Only an empty first page marks the list as empty. An empty later page is
                    // left to the caller to treat as the end of paging.
                    if (page == 0 && t.dataList.isEmpty()) {
                        isEmptyList.value = true
                    }
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                    // failed runs before the flags are posted, so the caller clears its own
                    // loading state first.
                    failed()
                    if (isFirst) {
                        isShowRefresh.postValue(true)
                        isShowLoading.postValue(false)
                    }
                }
            })
    }

    fun registerDialogObs(action: (DialogObsModel) -> Unit) {
        // Events arriving faster than the subscriber can take them are dropped. Each remaining
        // event reaches action after passing through the async transformer.
        DialogObs.instance.tFlowable()
            .onBackpressureDrop()
            //异步等待
            .compose(applyAsync())
            .doOnNext { action(it) }
            .doOnError { }
            .subscribe()
    }
}
