/*
 * Declares one Retrofit call that fetches a page of users filtered by type, matching
 * UserInfoService.getUserList.
 */
package lq.yz.yuyinfang.baselib.network.service

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.meiyuan.UserList
import lq.yz.yuyinfang.baselib.network.response.BaseResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface VideoChatService {



    @GET("user/list")
    fun getUserList(@Query("type") type: String, @Query("page") page: Int): Flowable<BaseResponse<UserList>>
}
