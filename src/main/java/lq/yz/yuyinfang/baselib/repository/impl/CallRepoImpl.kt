/*
 * Wraps the call endpoints of CallService (requesting a call, starting it, keep-alive pings,
 * finishing it and pushing a call notice) as RxJava Flowable streams. Each method builds a form
 * map and passes it to the matching service method. It then flat-maps the response through
 * BaseResponseFunc to reach its declared return type. The service proxy is created lazily from the
 * shared RetrofitBuilder. Only one instance exists, reached through the companion.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.CallSecret
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.CallService
import lq.yz.yuyinfang.baselib.repository.api.CallRepo

/**
 * The constructor is private, so the object reached through instance is the only one this class
 * creates.
 */
class CallRepoImpl private constructor() : CallRepo {

    private val mService: CallService by lazy {
        RetrofitBuilder.instance.create(CallService::class.java)
    }

    override fun applyStartCall(
        type: String,
        uid: String,
        from: String?,
        serviceType: String?,
        orderNo: String?
    ): Flowable<CallSecret> {
        // Optional fields are added only when non-null and non-blank; for example from = "  " with
        // orderNo = null gives a map of uid plus service_type only if serviceType has text.
        val map = mutableMapOf<String, String>().apply {
            put("uid", uid)
            if (!from.isNullOrBlank()) {
                put("from", from!!)
            }
            if (!serviceType.isNullOrBlank()) {
                put("service_type", serviceType!!)
            }
            if (!orderNo.isNullOrBlank()) {
                put("order_no", orderNo!!)
            }
        }
        // type goes to the service as its own argument, not inside the form map.
        return mService.applyStartCall(type, map)
            .flatMap(BaseResponseFunc())
    }

    override fun startCall(channel: String): Flowable<RxVoid> {
        return mService.startCall(mutableMapOf("channel" to channel))
            .flatMap(BaseResponseFunc())
    }

    override fun finishCall(
        status: String,
        channel: String,
        uid: String,
        closeUid: String,
        duration: Long
    ): Flowable<RxVoid> {
        // Because duration is a Long, this map's value type is inferred as Any, unlike the
        // String-only maps of the other methods.
        return mService.finishCall(
            mutableMapOf(
                "status" to status,
                "channel" to channel,
                "uid" to uid,
                "close_uid" to closeUid,
                "duration" to duration
            ))
            .flatMap(BaseResponseFunc())
    }

    override fun ping(channel: String): Flowable<RxVoid> {
        return mService.ping(mutableMapOf("channel" to channel))
            .flatMap(BaseResponseFunc())
    }

    override fun push(uid: String, type: String): Flowable<RxVoid> {
        return mService.push(mutableMapOf("uid" to uid, "call_type" to type))
            .flatMap(BaseResponseFunc())
    }

    /**
     * The object is initialized on first access and lazy is synchronized by default, so the
     * instance is built once, on the first read of instance.
     */
    private object CallRepoImplHolder {
        val holder: CallRepoImpl by lazy { CallRepoImpl() }
    }

    companion object {
        val instance: CallRepoImpl
            get() = CallRepoImplHolder.holder
    }

}
