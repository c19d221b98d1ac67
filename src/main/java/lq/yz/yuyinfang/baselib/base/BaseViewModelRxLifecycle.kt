/*
 * Feeds lifecycle events into a BehaviorSubject so Flowables can be cut off at a chosen event, and
 * forwards some events to hooks that subclasses override. The annotated handlers run only while
 * the instance is registered as an observer of a Lifecycle.
 */
package lq.yz.yuyinfang.baselib.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.FlowableTransformer
import io.reactivex.subjects.BehaviorSubject

/**
 * 自定义RxLifeCycle
 */
abstract class BaseViewModelRxLifecycle(context: Application) : AndroidViewModel(context), LifecycleObserver {
    private var lifeCycleSubject: BehaviorSubject<Event> = BehaviorSubject.create()

    /**
     * [event] 是 ViewModel 生命周期中的回调 Event,
     * 收到该 Event 时上游 Flowable 的订阅结束
     */
    protected fun <T> bindLifeCycle(event: Event): FlowableTransformer<T, T> {
        return FlowableTransformer {
            // takeUntil completes the stream on the first matching event, and the filter drops the
            // others, such as ON_PAUSE. Because BehaviorSubject replays its latest event, a stream
            // bound after ON_DESTROY was emitted ends at once.
            it.takeUntil(lifeCycleSubject.filter { lifecycleEvent ->
                lifecycleEvent == event
            }.toFlowable(BackpressureStrategy.LATEST))
        }
    }

    @OnLifecycleEvent(Event.ON_CREATE)
    private fun onCreate() {
        onEvent(Event.ON_CREATE)
        attach()
    }


    @OnLifecycleEvent(Event.ON_START)
    private fun onStart() {
        onEvent(Event.ON_START)
    }


    @OnLifecycleEvent(Event.ON_RESUME)
    private fun onResume() {
        onEvent(Event.ON_RESUME)
        resume()
    }

    @OnLifecycleEvent(Event.ON_PAUSE)
    private fun onPause() {
        onEvent(Event.ON_PAUSE)
        pause()
    }

    @OnLifecycleEvent(Event.ON_STOP)
    private fun onStop() {
        onEvent(Event.ON_STOP)
    }

    @OnLifecycleEvent(Event.ON_DESTROY)
    private fun onDestroy() {
        // The event is pushed before destroy runs, so streams bound to ON_DESTROY have already
        // ended when the hook runs.
        onEvent(Event.ON_DESTROY)
        destroy()
    }

    private fun onEvent(event: Event) {
        lifeCycleSubject.onNext(event)
    }

    abstract fun attach()
    abstract fun destroy()
    open fun resume() {}
    open fun pause() {}
 }
