/*
 * Wraps the lottery endpoints of a Retrofit service in a lazily created singleton; every call
 * returns the service's Flowable<JsonElement> passed through BaseResponseFunc.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import com.google.gson.JsonElement
import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.LotteryService
import lq.yz.yuyinfang.baselib.repository.api.LotteryRepo

class LotteryRepoImpl : LotteryRepo {
    companion object {
        val instance: LotteryRepoImpl
            get() = LotteryRepoImplHolder.holder
    }

    private object LotteryRepoImplHolder {
        val holder: LotteryRepoImpl by lazy { LotteryRepoImpl() }
    }

    /**
     * The service is created on first use, not when the singleton is built.
     */
    private val mService by lazy { RetrofitBuilder.instance.create(LotteryService::class.java) }

    override fun getLotteryList(): Flowable<JsonElement> {
        return mService.getLotteryList().flatMap(BaseResponseFunc())
    }

    /**
     * Without a scene the request is tagged "banner" and carries no scence_id; with one, scence_id
     * falls back to "0", so lottery(1, "room", null) sends times=1, scence=room, scence_id=0.
     */
    override fun lottery(times: Int, scence: String?, scenceId: String?): Flowable<JsonElement> {
        val params = mutableMapOf<String, Any>()
        params["times"] = times
        if (scence == null) {
            params["scence"] = "banner"
        } else {
            params["scence"] = scence
            params["scence_id"] = scenceId ?: "0"
        }

        return mService.lottery(params).flatMap(BaseResponseFunc())
    }

    override fun lotteryDetail(page: String): Flowable<JsonElement> {
        return mService.lotteryDetail(page).flatMap(BaseResponseFunc())
    }

}
