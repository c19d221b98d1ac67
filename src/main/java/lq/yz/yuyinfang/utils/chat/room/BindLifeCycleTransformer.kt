/*
 * Makes a Flowable complete as soon as the room's lifeCycleSubject emits the Lifecycle.Event held
 * here, matched through LifeCycleEventPredicate.
 */
package lq.yz.yuyinfang.utils.chat.room

import androidx.lifecycle.Lifecycle
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer

class BindLifeCycleTransformer(val room:ChatingRoom,val event: Lifecycle.Event):FlowableTransformer<Any,Any>{
    override fun apply(it: Flowable<Any>): Flowable<Any> {
        // takeUntil ends the stream on the first matching event, and LATEST keeps only the newest
        // event if events pile up.
        return it.takeUntil(room.lifeCycleSubject.filter(LifeCycleEventPredicate(this)).toFlowable(BackpressureStrategy.LATEST))
    }
}
