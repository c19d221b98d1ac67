package lq.yz.yuyinfang.baselib.repository.api

import com.google.gson.JsonElement
import io.reactivex.Flowable

/**
 * Declares lottery calls that all emit a raw Gson JsonElement, so callers parse draws, records and
 * prize lists themselves.
 */
interface LotteryRepo {
    /**
     * 抽奖
     */
    fun lottery(times: Int, scence: String?, scenceId: String?): Flowable<JsonElement>

    /**
     * 抽奖记录
     */
    fun lotteryDetail(page: String): Flowable<JsonElement>

    /**
     * 获取抽奖数量和奖项
     */
    fun getLotteryList(): Flowable<JsonElement>
}
