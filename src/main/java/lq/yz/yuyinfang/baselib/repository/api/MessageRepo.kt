/*
 * Declares the message-area calls: tourist lists and logs, plus listing, evaluating and reviewing
 * call records, each exposed as an RxJava Flowable.
 */
package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.RecordEvaluation
import lq.yz.yuyinfang.baselib.model.RecordList
import lq.yz.yuyinfang.baselib.model.TouristList
import lq.yz.yuyinfang.baselib.model.TouristLog
import lq.yz.yuyinfang.baselib.network.response.RxVoid

interface MessageRepo {


    /**
     * Paged by an Int page number, whereas getTouristLog takes no arguments at all.
     */
    fun getTouristList(page: Int): Flowable<TouristList>

    fun getTouristLog(): Flowable<TouristLog>

    /**
     * 通话记录列表
     */
    fun getRecordList(page: Int): Flowable<RecordList>

    /**
     * 评价通话记录
     */
    fun submitRecordEvaluation(params: Map<String, Any>): Flowable<RxVoid>

    /**
     * 通话记录评论反馈
     */
    fun getRecordEvaluationDetail(channel: String): Flowable<RecordEvaluation>

}
