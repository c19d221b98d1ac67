/*
 * Declares calls for submitting feedback, reading update info and fetching the settings list, each
 * as an RxJava Flowable.
 */
package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Setting
import lq.yz.yuyinfang.baselib.model.UpdateInfo
import lq.yz.yuyinfang.baselib.network.response.RxVoid

interface SettingRepo {
    /**
     * 反馈
     */
    fun submitFeedback(content: String): Flowable<RxVoid>

    /**
     * 获取更新
     */
    fun getUpdateInfo(): Flowable<UpdateInfo>

    /**
     * 获取设置项的列表
     */
    fun getSetting(): Flowable<Setting>

    /**
     * Emits an untyped String-to-Any map, so callers cast each value themselves.
     */
    fun getShareMeiYuan(type: String): Flowable<Map<String, Any>>
}
