/*
 * Declares a single Retrofit endpoint that searches by keyword and returns a Search result.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.Search
import lq.yz.yuyinfang.baselib.network.response.BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit URL-encodes the keyword into the query string.
 */
interface SearchService {

    /**
     * 搜索
     */
    @GET("search")
    fun search(@Query("keyword") keyword: String): Flowable<BaseResponse<Search>>
}
