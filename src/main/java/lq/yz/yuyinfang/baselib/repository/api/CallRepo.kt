package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.CallSecret
import lq.yz.yuyinfang.baselib.network.response.RxVoid

/**
 * Calls keyed by channel string. startCall takes a seat, ping keeps it, and finishCall releases
 * it. type is the string "1" for video or "2" for voice. duration is a Long.
 */
interface CallRepo {

    /**
     * 应用程序通话请求
     * @param type 视频type=1 语音type=2
     * @param uid 接收者UID
     * @param from 通道标示
     */
    fun applyStartCall(type: String, uid: String,from:String?,serviceType:String?,orderNo:String?): Flowable<CallSecret>

    /**
     * 挂断通话关闭数据库占座
     * @param uid 接收者uid
     * @param closeUid 主动关闭通话的发送者uid
     * @param duration 通话时长
     */
    fun finishCall(status: String, channel: String, uid: String, closeUid: String, duration: Long): Flowable<RxVoid>

    /**
     * 开始时占座
     */
    fun startCall(channel: String): Flowable<RxVoid>

    /**
     * 通话状态 占座ping
     */
    fun ping(channel: String): Flowable<RxVoid>

    /**
     * 语音推送
     */
    fun push( uid: String, type: String): Flowable<RxVoid>
}
