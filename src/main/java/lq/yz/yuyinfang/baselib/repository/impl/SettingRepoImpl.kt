/*
 * Singleton settings repository: each call goes to a lazily created Retrofit SettingService and is
 * flatMapped through BaseResponseFunc into its model type. Only submitFeedback builds its own
 * body, a JSON object with a single content key.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import com.google.gson.Gson

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.Setting
import lq.yz.yuyinfang.baselib.model.UpdateInfo
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.SettingService
import lq.yz.yuyinfang.baselib.repository.api.SettingRepo

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SettingRepoImpl private constructor() : SettingRepo {
    private val mService: SettingService by lazy {
        RetrofitBuilder.instance.create(SettingService::class.java)
    }

    /**
     * The lazy delegate postpones construction until holder is first read, and the private
     * constructor makes instance the way to get it.
     */
    private object SettingRepoImplHolder {
        val holder by lazy { SettingRepoImpl() }
    }

    companion object {
        val instance
            get() = SettingRepoImplHolder.holder
    }

    override fun submitFeedback(content: String): Flowable<RxVoid> =
        LinkedHashMap<String, String>()
            .also { it["content"] = content }
            .let {
                // For example, content "hi" is sent as {"content":"hi"} with a UTF-8 JSON media
                // type.
                RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), Gson().toJson(it))
            }
            .let {
                mService.submitFeedback(it)
                    .flatMap(BaseResponseFunc())
            }


    override fun getSetting(): Flowable<Setting> {
        return mService.getSetting()
            .flatMap(BaseResponseFunc())
    }

    override fun getUpdateInfo(): Flowable<UpdateInfo> {
        return mService.getUpdateInfo()
            .flatMap(BaseResponseFunc())
    }

    override fun getShareMeiYuan(type: String): Flowable<Map<String, Any>> {
        return mService.getShareMeiYuan(type)
            .flatMap(BaseResponseFunc())
    }

}
