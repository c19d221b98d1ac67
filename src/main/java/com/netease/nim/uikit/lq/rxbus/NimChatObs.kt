/*
 * Process-wide event bus: post pushes models into one serialized PublishSubject, and tFlowable
 * gives subscribers a Flowable that keeps only the newest model under backpressure. Subscribers
 * receive only models posted after they subscribe.
 */
package com.netease.nim.uikit.lq.rxbus

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class NimChatObs private constructor() {
    private var bus: Subject<NimChatObsModel> = PublishSubject.create<NimChatObsModel>().toSerialized()

    fun post(obj: NimChatObsModel) {
        bus.onNext(obj)
    }

    fun tFlowable(): Flowable<NimChatObsModel> {
        return bus.ofType(NimChatObsModel::class.java).toFlowable(BackpressureStrategy.LATEST)
    }

    companion object {
        fun getInstance(): NimChatObs = NimChatObserverHolder.instance
    }

    /**
     * A Kotlin object is initialized on first access, so the bus is created on the first
     * getInstance call.
     */
    private object NimChatObserverHolder {
        val instance = NimChatObs()
    }
}
