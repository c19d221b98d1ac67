/*
 * Backs a voice-room listing screen: it loads banners and a paged room list, tracks whether the
 * current user owns a room and whether it is open, and opens or enters that room. getAllData
 * starts the banner and first-page requests in parallel through suspend wrappers around Rx
 * observers, then updates the loading, refresh and empty-list LiveData before calling the caller's
 * callbacks. getVideoList fetches further pages the same way. checkMyRoom fills roomNumber and
 * nimRoomId, which openRoom and enterRoom read, so it has to succeed before openRoom will go past
 * its blank-value check.
 */
package lq.yz.yuyinfang.voicedating

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.Banner
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.model.ChatRoomList
import lq.yz.yuyinfang.baselib.model.RoomCategoryList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.chatroom.ChatRoomAct

class VoiceDatingFrgVM(app: Application) : BaseViewModel(app) {

    /**
     * 是否正在检测我的直播房间
     */
    private var isCheckingMyRoom: Boolean = false

    /**
     * 直播间是否开启
     */
    val roomIsOpened: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * 是否是房主
     */
    val isHomeowner: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Stays true until getAllData succeeds once, so a failed first load shows the full loading
     * view again on the next try.
     */
    var isFirst = true

    //空列表
    val emptyText = MutableLiveData("当前列表没有数据")     //空列表绑定文字
    val isEmptyList = MutableLiveData(false)              //是否显示空列表

    //内容加载和刷新
    val isShowLoading = MutableLiveData(false)            //是否显示加载
    val isShowRefresh = MutableLiveData(false)            //是否显示刷新

    /**
     * 直播房间号
     */
    var roomNumber = ""

    /**
     * nim房间id
     */
    var nimRoomId = ""

    /**
     * 开启房间
     */
    var openRoom = "开启房间"

    /**
     * 回到房间
     */
    var returnRoom = "回到房间"


    /**
     * 轮播图和房间列表
     */
    data class BannersAndRoomList(
        val banners: List<Banner>,
        val videos: ChatRoomList
    )

    fun getAllData(
        category_id: Int,
        success: (List<Banner>, ChatRoomList) -> Unit,
        failed: () -> Unit
    ) {
        /**
         * Only the first load shows the full loading view; later calls leave it hidden and rely on
         * the caller's own refresh indicator.
         */
        if (isFirst) {
            isShowLoading.value = true              //是否显示加载
            isShowRefresh.value = false             //是否显示刷新
        }
        viewModelScope.launch {
            try {
                val result = getAllDataAsync(category_id)
                val banners = result.banners
                val videos = result.videos
                isFirst = false
                isShowLoading.value = false              //是否显示加载
                isShowRefresh.value = false              //是否显示刷新
                // The empty view appears only when both are empty, e.g. 0 banners and 3 rooms
                // keeps the list visible.
                isEmptyList.value = banners.isEmpty() && (videos.data.isEmpty())  //都没有数据就显示空列表
                success(banners, videos)
            } catch (e: CancellationException) {
                //协程被取消异常
            } catch (e: Throwable) {
                e.printStackTrace()
                // A failed first load swaps the loading view for the refresh view so the user can
                // retry; later failures leave both flags unchanged.
                if (isFirst) {
                    isShowLoading.value = false              //是否显示加载
                    isShowRefresh.value = true              //是否显示刷新
                }
                // The suspend wrappers copy the RxError message into a plain Throwable, so this
                // toast shows the server-side message when there is one.
                showToast(e.message ?: "网络异常,请重试!")
                failed.invoke()
            }
        }
    }

    fun getBannerList(
        success: (List<Banner>) -> Unit,
        failed: () -> Unit
    ) {
        // Results reach success only; on error the message is shown as a toast.
        RepositoryFactory.videoShowRepo.getBannerList().compose(applyAsync())
            .subscribe(object : ResponseObserver<List<Banner>>() {
                override fun onSuccess(t: List<Banner>) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }

    fun getVideoList(
        category_id: Int,
        page: Int,
        success: (ChatRoomList) -> Unit,
        failed: () -> Unit
    ) {
        // Touches none of the loading or empty-list LiveData, so paging state stays with the
        // caller.
        viewModelScope.launch {
            try {
                val result = getChatRoomListAsync(page, category_id)
                success(result)
            } catch (e: CancellationException) {
                //协程被取消异常
            } catch (e: Throwable) {
                e.printStackTrace()
                showToast(e.message ?: "网络异常,请重试!")
                failed.invoke()
            }
        }
    }


    /**
     * 获取数据 协程方式
     */
    private suspend fun getAllDataAsync(category_id: Int) = coroutineScope {       //协程体

        // Both requests are started before either is awaited, so they run at the same time; if one
        // throws, coroutineScope cancels the other and rethrows into getAllData's catch.
        val banners = async { getBannersAsync() }                               //异步任务
        // The first page is requested as page 0.
        val videos = async { getChatRoomListAsync(0, category_id) }              //异步任务

        BannersAndRoomList(banners.await(), videos.await())                          //等待协程执行完成
    }

    /**
     * Turns the Rx callback into a suspend result: success resumes with the list, and an error
     * resumes with a Throwable carrying the RxError message.
     */
    private suspend fun getBannersAsync(): List<Banner> =
        suspendCancellableCoroutine { continuation ->
            RepositoryFactory.videoShowRepo.getBannerList().compose(applyAsync())
                .subscribe(object : ResponseObserver<List<Banner>>() {
                    override fun onSuccess(t: List<Banner>) {
                        continuation.resume(t)
                    }

                    override fun onError(rxError: RxError) {
                        continuation.resumeWithException(Throwable(rxError.message))
                    }
                })
        }

    /**
     * Same bridge as getBannersAsync, used by both getAllDataAsync and getVideoList.
     */
    private suspend fun getChatRoomListAsync(page: Int, category_id: Int): ChatRoomList =
        suspendCancellableCoroutine { continuation ->
            RepositoryFactory.chatRoomRepo.getChatRoomList(
                page,
                category_id
            ).compose(applyAsync()).subscribe(object : ResponseObserver<ChatRoomList>() {
                override fun onSuccess(t: ChatRoomList) {
                    continuation.resume(t)
                }

                override fun onError(rxError: RxError) {
                    continuation.resumeWithException(Throwable(rxError.message))
                }
            })
        }

    /**
     * 检测我的直播间
     */
    fun checkMyRoom() {
        // Drops repeat calls while a request is in flight; both callbacks clear the flag so the
        // next call can go ahead.
        if (isCheckingMyRoom) {
            return
        }
        isCheckingMyRoom = true
        RepositoryFactory.chatRoomRepo.getMyRoom().compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoom>() {
                override fun onSuccess(t: ChatRoom) {
                    isCheckingMyRoom = false
                    // The room counts as open only when isOpen is exactly 1.
                    isHomeowner.value = t.number.isNotBlank() //房主判断依据是有无房间号
                    roomIsOpened.value = t.isOpen == 1
                    roomNumber = t.number
                    nimRoomId = t.nimRoomId
                }

                // Any error resets to the non-owner state with blank ids, so openRoom will then
                // refuse with its toast.
                override fun onError(rxError: RxError) {
                    isCheckingMyRoom = false
                    isHomeowner.value = false
                    roomIsOpened.value = false
                    roomNumber = ""
                    nimRoomId = ""
                }
            })
    }

    /**
     * 点击开启房间流程
     * 1.请求开启直播间
     * 2.开启成功后进入房间
     */
    fun openRoom(context: Context) {
        // Both values come from a successful checkMyRoom; without them there is nothing to open or
        // enter.
        if (roomNumber.isBlank() || nimRoomId.isBlank()) {
            showToast("参数不全,请检查房间状态!")
            return
        }
        // The loading dialog is dismissed in both callbacks, so it never outlives the request.
        val dialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
        dialog.show()
        // Sends value 1 for the room; only on success is the room marked open and entered.
        RepositoryFactory.chatRoomRepo.onOrOffRoom(roomNumber, mutableMapOf(Pair("value", 1))).compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    dialog.dismiss()
                    roomIsOpened.value = true
                    enterRoom(context)
                }

                override fun onError(rxError: RxError) {
                    dialog.dismiss()
                    showToast(rxError.message)
                }
            })
    }

    /**
     * 进入房间
     */
    fun enterRoom(context: Context) {
        // Unlike openRoom, this does not check for blank values and passes whatever checkMyRoom
        // last stored.
        ChatRoomAct.launch(context, roomNumber, nimRoomId)
    }

    /**
     * 获取聊天室分类列表
     */
    fun getRoomCategoryList(success: (RoomCategoryList) -> Unit, error: (RxError) -> Unit) {
        // Unlike the other loaders, errors are handed to the caller as RxError instead of being
        // shown as a toast here.
        RepositoryFactory.chatRoomRepo.getRoomCateList().compose(applyAsync())
            .subscribe(object : ResponseObserver<RoomCategoryList>() {
                override fun onSuccess(t: RoomCategoryList) {
                    success.invoke(t)
                }

                override fun onError(rxError: RxError) {
                    error.invoke(rxError)
                }
            })
    }
}
