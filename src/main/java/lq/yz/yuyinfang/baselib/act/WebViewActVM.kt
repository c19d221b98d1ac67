/*
 * Holds the title that WebViewActVM's screen shows and offers three lottery requests built on
 * RepositoryFactory.lotteryRepo. Each request composes applyAsync() and subscribes with a
 * ResponseObserver that passes onSuccess to the caller's success lambda and onError to failed.
 * Results reach the caller only through those lambdas, and the view model keeps no lottery data of
 * its own.
 */
package lq.yz.yuyinfang.baselib.act

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonElement
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class WebViewActVM(application: Application) : BaseViewModel(application) {
    /**
     * WebViewAct writes this first with the header extra and then again each time the loaded page
     * reports a title.
     */
    val titleObs = MutableLiveData<String>()
    
    /**
     * The arguments go to the repository unchanged, so calling lottery(3, success = s, failed = f)
     * sends 3, null and "0".
     */
    fun lottery(times: Int, scence: String? = null, scenceId: String = "0", success: (JsonElement) -> Unit, failed: (RxError) -> (Unit)) {
        RepositoryFactory.lotteryRepo
                .lottery(times, scence, scenceId)
                .compose(applyAsync())
                .subscribe(
                        object : ResponseObserver<JsonElement>() {
                            override fun onSuccess(t: JsonElement) {
                                success(t)
                            }

                            override fun onError(rxError: RxError) {
                                failed(rxError)
                            }
                        }
                )
    }

    /**
     * The page is passed on as a string, exactly as the caller gives it.
     */
    fun lotteryDetail(page: String, success: (JsonElement) -> Unit, failed: (RxError) -> (Unit)) {
        RepositoryFactory.lotteryRepo
                .lotteryDetail(page)
                .compose(applyAsync())
                .subscribe(
                        object : ResponseObserver<JsonElement>() {
                            override fun onSuccess(t: JsonElement) {
                                success(t)
                            }

                            override fun onError(rxError: RxError) {
                                failed(rxError)
                            }
                        }
                )
    }

    /**
     * This takes no arguments, and the list comes back as a raw JsonElement that the caller has to
     * parse.
     */
    fun getLotteryList(success: (JsonElement) -> Unit, failed: (RxError) -> (Unit)) {
        RepositoryFactory.lotteryRepo
                .getLotteryList()
                .compose(applyAsync())
                .subscribe(
                        object : ResponseObserver<JsonElement>() {
                            override fun onSuccess(t: JsonElement) {
                                success(t)
                            }

                            override fun onError(rxError: RxError) {
                                failed(rxError)
                            }
                        }
                )
    }

}
