/*
 * Loads one page of wallet detail records through the wallet repository and reports the result
 * twice: to the caller's callbacks and to LiveData flags for the screen's empty, retry and loading
 * states. While isFirst is true, a failure shows the retry view; after the first success, a
 * failure only toasts and calls error.
 */
package lq.yz.yuyinfang.mine.wallet.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.WalletDetailsList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class DetailsChildFrgVM(app: Application) : BaseViewModel(app) {
    val isEmptyData = MutableLiveData<Boolean>(false)
    val isShowRefresh: MutableLiveData<Boolean> = MutableLiveData()
    val isShowLoading: MutableLiveData<Boolean> = MutableLiveData()

    var isFirst: Boolean = true//标识是否为第一次加载
    fun getDetailsList(type:String, page:String, success:(WalletDetailsList)->Unit, error:(RxError) -> Unit){
        if(isFirst){
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }
        RepositoryFactory.walletRepo.getDetailsList(type, page)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<WalletDetailsList>(){
                override fun onSuccess(t: WalletDetailsList) {
                    success(t)
                    // Empty is posted only when page zero returns no items. For example, page "0"
                    // with no data posts true, but page "2" with no data posts false. page must
                    // parse as an integer.
                    isEmptyData.postValue(page.toInt() == 0 && t.data.size == 0)
                    isFirst = false
                    isShowRefresh.postValue(false)
                    isShowLoading.postValue(false)
                }

                override fun onError(rxError: RxError) {
                    rxError.message.showToast()
                    error(rxError)
                    if(isFirst){
                        isShowRefresh.postValue(true)
                        isShowLoading.postValue(false)
                    }
                }

            })
    }
}
