/*
 * Declares one paged user-list query with the same signature as UserInfoRepo.getUserList.
 */
package lq.yz.yuyinfang.baselib.repository.api

import io.reactivex.Flowable
import lq.yz.yuyinfang.baselib.model.meiyuan.UserList

interface VideoChatRepo {
    fun getUserList(type: String, page: Int): Flowable<UserList>
}
