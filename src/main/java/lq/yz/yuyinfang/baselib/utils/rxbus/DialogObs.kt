/*
 * A process-wide event bus. Producers call post() on the single instance, and each subscriber
 * takes tFlowable(), which keeps only the newest pending item when that subscriber falls behind.
 * The holder object creates the instance on the first access to instance.
 */
package lq.yz.yuyinfang.baselib.utils.rxbus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 弹窗结果总线：弹窗把结果发出，页面订阅后刷新
 */
class DialogObs private constructor() {

    /**
     * Serialized so post() may be called from any thread; nothing is replayed to late subscribers.
     */
    private var bus: Subject<DialogObsModel> = PublishSubject.create<DialogObsModel>().toSerialized()

    fun post(obj: DialogObsModel) {
        bus.onNext(obj)
    }

    fun tFlowable(): Flowable<DialogObsModel> {
        return bus.ofType(DialogObsModel::class.java).toFlowable(BackpressureStrategy.LATEST)
    }

    companion object {
        val instance: DialogObs
            get() = DialogObserverHolder.instance
    }

    private object DialogObserverHolder {
        val instance = DialogObs()
    }
}
