/*
 * Drives a user profile screen. It loads the user's info together with their video list, pages
 * through more videos, and sends follow, block, report, greet, order-status and behaviour requests
 * through repository Rx streams, with each result handed back through callbacks the caller passes
 * in. The combined load and the paging share mVideoListPage: the combined load sets it to 0,
 * getUserVideoListAsync sends it as the page to request, and both store the page value the server
 * returns. The isLoading and isLoadingVideoList flags drop repeat calls while a request of the
 * same kind is still running.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.OrderList
import lq.yz.yuyinfang.baselib.model.UserBehavior
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.model.VideoList
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.isSelf
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

class LookUserInfoActVM(app: Application) : BaseViewModel(app) {
    /**
     * Set before the coroutine starts and cleared in its finally block, so a second call made
     * during a load returns at once and its callback never runs.
     */
    private var isLoading = false
    internal var isLoadingVideoList = false
    /**
     * Sent as the page argument of the video request, then replaced by the page value of each
     * response; 0 marks that no page has been stored since the last combined load.
     */
    internal var mVideoListPage = 0
    val isShowRefresh = MutableLiveData<Boolean>()
    val isShowLoading = MutableLiveData<Boolean>()
    /**
     * Stays true until a combined load succeeds; while it is true, starting a load shows the
     * loading view and a failure switches to the refresh view.
     */
    var isFirst = true

    fun getUserInfoAndVideoList(uid: String, with: String, success: (UserInfoExt, List<Video>) -> Unit) {
        if (isLoading) {
            return
        }
        isLoading = true
        // postValue is used here because this runs on the caller's thread, before the coroutine
        // starts.
        if (isFirst) {
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // If either request fails, the exception reaches the catch block and success is
                // not called.
                val (info, videos) = getInfoAndVideoAsync(uid, with)
                success(info, videos.data)
                mVideoListPage = videos.page.page
                isFirst = false
                // Direct value assignment is used because the coroutine runs on Dispatchers.Main.
                isShowLoading.value = false
                isShowRefresh.value = false
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // After the first success, a failed reload only shows a toast and leaves both
                // indicators as they are.
                if (isFirst) {
                    isShowLoading.value = false
                    isShowRefresh.value = true
                }
                showToast(throwable.message ?: "Ooops: Something else wen wrong")
            } finally {
                isLoading = false
            }
        }
    }

    data class InfoAndVideos(val info: UserInfoExt, val videos: VideoList)

    /**
     * Sorts each page into more or finished by comparing page numbers. For example, with
     * mVideoListPage at 2, a response with items and page 3 calls success and stores 3. A response
     * with items and page 2 calls success, then noMore. An empty response calls success with the
     * empty list, then noMore.
     */
    fun getVideoList(uid: String, success: (List<Video>) -> Unit, failed: () -> Unit, noMore: () -> Unit) {
        if (isLoadingVideoList) {
            return
        }
        isLoadingVideoList = true
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // Failures arrive here as a Throwable that holds the RxError message and are
                // handled by the catch block, which calls failed.
                val videos = withContext(Dispatchers.IO) { getUserVideoListAsync(uid) }
                // At page 0, success is always called and noMore never is, even when the list is
                // empty.
                if (mVideoListPage == 0) {
                    success.invoke(videos.data)
                    mVideoListPage = videos.page.page
                } else {
                    if (videos.data.isEmpty()) {
                        success.invoke(videos.data)
                        noMore.invoke()
                    } else {
                        if (mVideoListPage != videos.page.page) {
                            success.invoke(videos.data)
                            mVideoListPage = videos.page.page
                        }else {
                            success.invoke(videos.data)
                            noMore.invoke()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                showToast(throwable.message ?: "Ooops: Something else wen wrong")
                failed.invoke()
            } finally {
                isLoadingVideoList = false
            }
        }
    }

    /**
     * success receives the response's "type" entry, or an empty string when that key is missing.
     */
    fun followOrUnFollow(targetUid: String, success: (String) -> Unit) {
        RepositoryFactory.userInfoRepo.followOrUnFollow(targetUid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    success.invoke(t["type"] ?: "")
                }

                override fun onError(e: RxError) {
                    showToast(e.message)
                }
            })
    }
    fun blockOrUnBlock(uid: String, success: (String?) -> Unit) {
        RepositoryFactory.userInfoRepo.blockOrUnBlock(uid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    // Unlike followOrUnFollow, a missing "type" entry is passed on as null.
                    success.invoke(t["type"])
                }

                override fun onError(e: RxError) {
                    showToast(e.message)
                }

            })
    }

    fun report(uid: String, reason: String, block: (Boolean) -> Unit) {
        // A blank reason never reaches the server; the caller gets false so it can keep its input
        // open.
        if (reason.isBlank()) {
            showToast("举报理由不能为空")
            block(false)
            return
        }
        RepositoryFactory.userInfoRepo.report(uid, reason)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    showToast("感谢您的举报我们会尽快核实处理")
                    block(true)
                }

                override fun onError(e: RxError) {
                    showToast(e.message)
                    block(false)
                }

            })
    }

    fun greet(uid: String) {
        // Both outcomes are ignored, so the caller learns nothing about success or failure.
        RepositoryFactory.chatRoomRepo.greet(mutableMapOf("uid" to uid))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {

                }

                override fun onError(e: RxError) {

                }
            })
    }

    fun getSingleOrderForUser(uid: String, success: ((OrderList.OrderInfo) -> Unit), error: ((String?) -> Unit)) {
        RepositoryFactory.userInfoRepo.getSingleOrderForUid(uid)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<OrderList.OrderInfo>() {
                override fun onSuccess(t: OrderList.OrderInfo) {
                    success.invoke(t)
                }

                override fun onError(e: RxError) {
                    error.invoke(e.message)
                }
            })
    }

    /**
     * @param param 要设置的订单状态
     * @param success 修改订单状态成功，返回空
     */
    fun changeOrderStatus(param: String, orderInfo: OrderList.OrderInfo, success: () -> Unit, error: (String?) -> Unit) {
        // The request body names the order by its number and service type, and param selects the
        // new status.
        val map = HashMap<String, Any>()
        map["order_no"] = orderInfo.orderNo
        map["service_type"] = orderInfo.serviceType
        RepositoryFactory.userInfoRepo.setOrderStatus(param, map)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success.invoke()
                }

                override fun onError(e: RxError) {
                    error.invoke(e.message)
                }
            })
    }

    private suspend fun getInfoAndVideoAsync(uid: String, with: String): InfoAndVideos = coroutineScope {
        // Reset before either request starts, so the video request in this load always asks for
        // page 0.
        mVideoListPage = 0
        val infoDeferred = async(Dispatchers.IO) { getUserInfoAsync(uid, with) }
        val videoDeferred = async(Dispatchers.IO) { getUserVideoListAsync(uid) }
        // coroutineScope cancels the other request if one fails, and the first failure is rethrown
        // to the caller.
        val info = infoDeferred.await()
        val videos = videoDeferred.await()
        InfoAndVideos(info, videos)
    }

    private suspend fun getUserInfoAsync(uid: String, with: String) = suspendCancellableCoroutine<UserInfoExt> { cont ->
        val repo = RepositoryFactory.userInfoRepo
        // When the uid belongs to the logged-in user, the own-info endpoint is used, and it is not
        // passed the uid.
        val observable = if (LoginContext.instance.getUser()?.isSelf(uid) == true) {
            // 查看自己的详情
            repo.getMineUserInfo(with)
        } else {
            repo.getOtherUserInfo(uid, with)
        }
        observable.compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    cont.resume(t)
                }

                override fun onError(e: RxError) {
                    // Only the message of the RxError is kept in the Throwable that is rethrown.
                    cont.resumeWithException(Throwable(e.message))
                }
            })
    }

    /**
     * mVideoListPage is read when the request is built, so it must be set before this suspends.
     */
    private suspend fun getUserVideoListAsync(uid: String) = suspendCancellableCoroutine<VideoList> { cont ->
        RepositoryFactory.userInfoRepo.getUserVideoList(uid, mVideoListPage)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<VideoList>() {
                override fun onSuccess(t: VideoList) {
                    cont.resume(t)
                }

                override fun onError(e: RxError) {
                    cont.resumeWithException(Throwable(e.message))
                }
            })
    }

    /**
     * 获取用户重要信息
     */
    fun getUserBehavior(type: Int, success: (UserBehavior) -> Unit, error: () -> Unit) {
        val map = LinkedHashMap<String, String>()
        // Type 1 asks only for bind_mobile. Type 2 also asks for first_free_call, is_top_up and
        // balance. Any other type sends an empty map.
        if (type == 1) {
            map["with"] = "bind_mobile"
            map["scene"] = "chat_video"
        } else if (type == 2) {
            map["with"] = "bind_mobile,first_free_call,is_top_up,balance"
            map["scene"] = "chat_video"
        }
        RepositoryFactory.accountRepo.authApprove(map)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserBehavior>() {
                override fun onSuccess(t: UserBehavior) {
                    success.invoke(t)
                }

                override fun onError(e: RxError) {
                    // The caller's error callback takes no argument, so the message is shown here
                    // instead.
                    showToast(e.message)
                    error.invoke()
                }
            })
    }
}
