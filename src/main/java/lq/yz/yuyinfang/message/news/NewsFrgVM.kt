package lq.yz.yuyinfang.message.news

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.TouristLog
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class NewsFrgVM(app: Application) : BaseViewModel(app) {


    /**
     * Each call starts a new request, and one of the two callbacks runs per request. failed() gets
     * no RxError, so callers cannot tell one failure cause from another.
     */
    fun getTouristLog(result: (TouristLog) -> Unit, failed: () -> Unit) {
        RepositoryFactory.messageRepo.getTouristLog()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<TouristLog>() {
                    override fun onSuccess(t: TouristLog) {
                        result(t)
                    }

                    override fun onError(rxError: RxError) {
                        failed()
                    }
                })
    }

}
