/*
 * Implements VideoChatRepo as a lazily created single instance whose one method forwards to a
 * Retrofit VideoChatService and unwraps the reply with BaseResponseFunc, following the same
 * pattern as the user-info repository.
 */
package lq.yz.yuyinfang.baselib.repository.impl

import io.reactivex.Flowable

import lq.yz.yuyinfang.baselib.model.meiyuan.UserList
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.baselib.network.rx.BaseResponseFunc
import lq.yz.yuyinfang.baselib.network.service.VideoChatService
import lq.yz.yuyinfang.baselib.repository.api.VideoChatRepo

class VideoChatRepoImpl private constructor() : VideoChatRepo {

    private object VideoChatRepoImplHolder {
        internal val holder = VideoChatRepoImpl()
    }

    companion object {
        val instance: VideoChatRepoImpl
            get() = VideoChatRepoImplHolder.holder
    }

    /**
     * Built from RetrofitBuilder.instance on the first getUserList call and reused for all later
     * calls.
     */
    private val mService: VideoChatService by lazy {
        RetrofitBuilder.instance.create(VideoChatService::class.java)
    }

    override fun getUserList(type: String, page: Int): Flowable<UserList> {
        return mService.getUserList(type, page).flatMap(BaseResponseFunc())
    }

}
