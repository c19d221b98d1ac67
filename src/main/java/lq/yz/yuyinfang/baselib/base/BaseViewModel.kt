/*
 * Gives view models a stream transformer for background work, and logs the attach and destroy
 * hooks.
 */
package lq.yz.yuyinfang.baselib.base

import android.app.Application
import androidx.lifecycle.Lifecycle
import io.reactivex.FlowableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import lq.yz.yuyinfang.baselib.utils.logI

/**
 * 扩展了RxLifeCycle, [applyAsync] 默认带有SubscribeOn和ObserverOn操作符处理,
 * 并在 ON_DESTROY 时结束订阅
 */
abstract class BaseViewModel(context: Application) : BaseViewModelRxLifecycle(context) {
    /**
     * Upstream work runs on the io scheduler, results arrive on the main thread, and the stream
     * completes once ON_DESTROY is emitted.
     */
    protected fun <T> applyAsync(): FlowableTransformer<T, T> = FlowableTransformer {
        it.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindLifeCycle<T>(Lifecycle.Event.ON_DESTROY))
    }

    override fun attach() {
        logI("onattach")
    }

    override fun destroy() {
        logI("destroy")
    }
}
