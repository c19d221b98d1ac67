/*
 * Fetches one page of tourists from the message repository. The result goes to the caller's
 * callbacks and also sets LiveData flags bound to the layout. isFirst limits the full-screen
 * loading and error states, and the empty-state flag, to the first load. Later pages only hide
 * those indicators.
 */
package lq.yz.yuyinfang.message.tourist

import android.app.Application

import androidx.lifecycle.MutableLiveData

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.TouristList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class TouristListFrgVM(app: Application) : BaseViewModel(app) {

    val isShowRefresh = MutableLiveData<Boolean>()
    val isShowLoading = MutableLiveData<Boolean>()
    val notHaveData = MutableLiveData(false)

    /**
     * Cleared only on success, so after a failed first load the next attempt still shows the
     * first-load states.
     */
    var isFirst = true

    fun requestTouristList(page: Int, success: (TouristList) -> Unit, failed: () -> Unit) {
        if (isFirst) {
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }
        RepositoryFactory.messageRepo.getTouristList(page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<TouristList>() {
                override fun onSuccess(t: TouristList) {
                    success(t)
                    // True only when the first successful response has no rows; this is set after
                    // the caller's success callback has already run.
                    notHaveData.value = t.dataList.size == 0 && isFirst
                    isFirst = false
                    isShowRefresh.postValue(false)
                    isShowLoading.postValue(false)
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    failed()
                    // After the first success, an error only shows a toast and calls failed, and
                    // the refresh view stays hidden.
                    if (isFirst) {
                        isShowRefresh.postValue(true)
                        isShowLoading.postValue(false)
                    }
                }
            })
    }
}
