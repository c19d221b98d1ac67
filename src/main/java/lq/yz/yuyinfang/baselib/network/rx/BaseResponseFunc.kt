/*
 * Unwraps a server envelope into a one-item Flowable of its data field, so downstream subscribers
 * see only the payload; when data is null, an RxVoid instance is emitted instead.
 */
package lq.yz.yuyinfang.baselib.network.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import lq.yz.yuyinfang.baselib.network.response.RxVoid

class BaseResponseFunc<T>: Function<BaseResponse<T>, Flowable<T>> {

    override fun apply(t: BaseResponse<T>): Flowable<T> {
        if(t.data == null){
            return Flowable.just(RxVoid() as T)
        }

        return Flowable.just(t.data)
    }

    companion object {
        private const val TAG = "BaseResponseFunc"
    }
}
