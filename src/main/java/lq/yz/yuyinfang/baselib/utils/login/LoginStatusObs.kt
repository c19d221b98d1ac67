/*
 * Process-wide bus for login and logout events, built on a serialized PublishSubject so post can
 * be called from several threads. Subscribers receive only the events posted after they subscribe.
 */
package lq.yz.yuyinfang.baselib.utils.login

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * 登录状态监听
 */
class LoginStatusObs private constructor() {

    companion object {
        val instance: LoginStatusObs
            get() = LoginStateObserverHolder.instance
    }

    private object LoginStateObserverHolder {
        val instance: LoginStatusObs = LoginStatusObs()
    }

    private var bus: Subject<EventType> = PublishSubject.create<EventType>().toSerialized()

    fun post(obj: EventType) {
        bus.onNext(obj)
    }

    /**
     * BackpressureStrategy.LATEST 只保留最新事件，其余事件忽略，直接抛弃
     * 例如，生产者未处理事件1, 234, 消费端请求接收234
     * 但是消费端只接收到最新的4，其余123均被丢弃
     */
    fun tFlowable(): Flowable<EventType> {
        // Each call builds a new Flowable over the same subject.
        return bus.ofType<EventType>(EventType::class.java).toFlowable(BackpressureStrategy.LATEST)
    }

    enum class EventType {
        /**
         * 已登录
         */
        STATE_LOGIN,

        /**
         * 未登录
         */
        STATE_LOGOUT
    }

}
