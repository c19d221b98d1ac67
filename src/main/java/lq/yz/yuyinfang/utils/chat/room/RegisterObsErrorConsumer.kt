/*
 * Singleton Rx Consumer for Throwable, usable as an onError handler; its body is empty.
 */
package lq.yz.yuyinfang.utils.chat.room

import io.reactivex.functions.Consumer

object RegisterObsErrorConsumer:Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        //错误被忽略
    }
}
