/*
 * Exposes the record evaluation, record list and tourist endpoints of a Retrofit service through a
 * lazily created singleton. Each method forwards its arguments unchanged and pipes the service's
 * Flowable through BaseResponseFunc. It keeps no caching or state beyond the shared service.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.RecordEvaluation
import lq.yz.yuyinfang.baselib.model.RecordList
import lq.yz.yuyinfang.baselib.model.TouristList
import lq.yz.yuyinfang.baselib.model.TouristLog
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.MessageService
import lq.yz.yuyinfang.baselib.repository.api.MessageRepo

class MessageRepoImpl : MessageRepo {
    companion object {
        val instance: MessageRepoImpl
            get() = MessageRepoImplHolder.holder
    }

    private object MessageRepoImplHolder {
        val holder: MessageRepoImpl by lazy { MessageRepoImpl() }
    }

    /**
     * Created on the first request rather than when instance is first read.
     */
    private val mService by lazy { RetrofitBuilder.instance.create(MessageService::class.java) }

    override fun submitRecordEvaluation(params: Map<String, @JvmSuppressWildcards Any>)
            : Flowable<RxVoid> {
        return mService.submitRecordEvaluation(params)
                .flatMap(BaseResponseFunc())
    }

    override fun getRecordEvaluationDetail(channel: String): Flowable<RecordEvaluation> {
        return mService.getRecordEvaluationDetail(channel)
                .flatMap(BaseResponseFunc())
    }

    /**
     * Page numbers are forwarded without checks; the same holds for getTouristList.
     */
    override fun getRecordList(page: Int): Flowable<RecordList> {
        return mService.getRecordList(page)
                .flatMap(BaseResponseFunc())
    }

    override fun getTouristLog(): Flowable<TouristLog> {
        return mService.getTouristLog()
                .flatMap(BaseResponseFunc())
    }

    override fun getTouristList(page: Int): Flowable<TouristList> {
        return mService.getTouristList(page)
                .flatMap(BaseResponseFunc())
    }

}
