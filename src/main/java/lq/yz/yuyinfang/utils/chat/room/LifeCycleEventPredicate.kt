/*
 * Lets through only the lifecycle event that its BindLifeCycleTransformer waits for, and logs
 * every event it tests along with that target event and the subject.
 */
package lq.yz.yuyinfang.utils.chat.room

import androidx.lifecycle.Lifecycle
import io.reactivex.functions.Predicate
import lq.yz.yuyinfang.baselib.utils.logV

class LifeCycleEventPredicate(val transformer: BindLifeCycleTransformer):Predicate<Lifecycle.Event>{
    override fun test(lifecycleEvent: Lifecycle.Event): Boolean {
        logV("ChatingRoom","bindLifeCycle $lifecycleEvent ${transformer.event} ${transformer.room.lifeCycleSubject.toString()}")
        return lifecycleEvent == transformer.event
    }
}
