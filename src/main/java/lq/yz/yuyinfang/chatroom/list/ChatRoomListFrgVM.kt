/*
 * Backs a chat room list screen: it fetches banners and the first page of rooms together, pages
 * rooms by category, checks whether the current user owns a room, and switches that room on or
 * off. Every request goes through RepositoryFactory.chatRoomRepo, is composed with applyAsync and
 * reports to a ResponseObserver. Results are either handed to caller lambdas or written into
 * LiveData fields. The screen watches isShowLoading and isShowRefresh for the first combined load,
 * and isHomeOwner and isUserRoomOpened for ownership. The single room lookup fills mUserRoomId,
 * which switchRoom uses by default, so that lookup should succeed first.
 */
package lq.yz.yuyinfang.chatroom.list

import android.app.Application
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.BannerList
import lq.yz.yuyinfang.baselib.model.BaseModel
import lq.yz.yuyinfang.baselib.model.ChatRoomList
import lq.yz.yuyinfang.baselib.model.UserRoomList
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast

class ChatRoomListFrgVM(val app: Application) : BaseViewModel(app) {

    val isHomeOwner = MutableLiveData<Boolean>(false)
    val isUserRoomOpened = MutableLiveData<Boolean>(false)
    /**
     * Set only by setupOpenRoom after a single lookup finds an owned room. It stays empty
     * otherwise, including after a multiple lookup.
     */
    var mUserRoomId: String = ""
    var mNimRoomId: String = ""
    val isShowRefresh = MutableLiveData<Boolean>()
    val isShowLoading = MutableLiveData<Boolean>()

    companion object {
        const val START_PAGE = 0
        const val KEY_BANNER = "api_banner"
        const val KEY_CHAT_ROOM_LIST = "api_chat_room_list"
        const val KEY_GET_ROOM_LIST_TYPE_SINGLE = "single"
        const val KEY_GET_ROOM_LIST_TYPE_MULTIPLE = "multiple"
    }

    @Deprecated("看情况使用吧，目前已经合并到 getBannerWithChatRoomList()")
    fun getBannerList(success: (BannerList) -> Unit, error: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.getBannerList()
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<BannerList>() {
                    override fun onSuccess(t: BannerList) {
                        success.invoke(t)
                    }

                    override fun onError(rxError: RxError) {
                        error.invoke(rxError)
                    }
                })
    }

    /**
     * Passes page before categoryId to the repository, the reverse of this method's parameter
     * order.
     */
    fun getChatRoomList(categoryId: Int, page: Int, success: (ChatRoomList) -> Unit, error: (RxError) -> Unit) {
        RepositoryFactory.chatRoomRepo.getChatRoomList(page, categoryId)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<ChatRoomList>() {
                    override fun onSuccess(t: ChatRoomList) {
                        success.invoke(t)
                    }

                    override fun onError(rxError: RxError) {
                        error.invoke(rxError)
                    }

                })
    }

    /**
     * Stays true until the first combined load succeeds. While it is true,
     * getBannerWithChatRoomList changes the loading and refresh flags on start and on failure.
     */
    var isFirst = true
    fun getBannerWithChatRoomList(success: (Map<String, BaseModel>) -> Unit, error: (RxError) -> Unit) {
        if (isFirst) {
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }
        val bannerApi = RepositoryFactory.chatRoomRepo.getBannerList()
        // Always requests page START_PAGE with category 0.
        val listApi = RepositoryFactory.chatRoomRepo.getChatRoomList(START_PAGE, 0)

        // zip emits only after both requests emit, and pairs them into one map keyed by KEY_BANNER
        // and KEY_CHAT_ROOM_LIST. With delayError false, a failure in either ends the stream at
        // once and reaches onError.
        Flowable.zip(
                bannerApi,
                listApi,
                BiFunction<BannerList, ChatRoomList, Map<String, BaseModel>> { t1, t2 ->
                    mutableMapOf(
                            Pair(KEY_BANNER, t1),
                            Pair(KEY_CHAT_ROOM_LIST, t2)
                    )
                },
                false)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<Map<String, BaseModel>>() {
                    override fun onSuccess(t: Map<String, BaseModel>) {
                        success.invoke(t)
                        isFirst = false
                        isShowRefresh.postValue(false)
                        isShowLoading.postValue(false)
                    }

                    // On a first failure the refresh option shows and loading hides. After any
                    // earlier success, failures leave both flags as they are.
                    override fun onError(rxError: RxError) {
                        error.invoke(rxError)
                        if (isFirst) {
                            isShowRefresh.postValue(true)
                            isShowLoading.postValue(false)
                        }
                    }
                })
    }

    /**
     * Any type other than the two keys makes no request.
     */
    fun getUserRoomList(type: String = KEY_GET_ROOM_LIST_TYPE_SINGLE) {
        when (type) {
            KEY_GET_ROOM_LIST_TYPE_SINGLE -> getUserRoomSingle()
            KEY_GET_ROOM_LIST_TYPE_MULTIPLE -> getUserRoomMultiple()
        }
    }

    private fun getUserRoomSingle() {
        RepositoryFactory.chatRoomRepo.getUserRoomList(KEY_GET_ROOM_LIST_TYPE_SINGLE)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<UserRoomList>() {
                    override fun onSuccess(t: UserRoomList) {
                        val single = t
                        // The user counts as owner only when both number and nimRoomId are
                        // non-blank. For example, number "12" with a blank nimRoomId gives false
                        // and leaves the stored ids unchanged.
                        val isOwner = single.number.isNotBlank() && single.nimRoomId.isNotBlank()
                        isHomeOwner.value = isOwner
                        if (isOwner) {
                            setupOpenRoom(single)
                        }
                    }

                    // Failures are dropped, so isHomeOwner keeps its previous value.
                    override fun onError(rxError: RxError) {
                    }

                })
    }

    private fun getUserRoomMultiple() {
        RepositoryFactory.chatRoomRepo.getUserRoomList(KEY_GET_ROOM_LIST_TYPE_MULTIPLE)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<UserRoomList>() {
                    override fun onSuccess(t: UserRoomList) {
                        val multiple = t
                        // Ownership here depends only on data being non-empty. Room ids and open
                        // state are not touched.
                        val isOwner = multiple.data.isNotEmpty()
                        isHomeOwner.value = isOwner
                    }

                    override fun onError(rxError: RxError) {
                    }

                })
    }

    /**
     * The roomId default is read at call time, so it is empty until a single lookup has stored an
     * owned room. value is sent as the map entry "value". Failures show the error message as a
     * toast and skip success.
     */
    fun switchRoom(roomId: String = mUserRoomId, @IntRange(from = 0L, to = 1L) value: Int, success: () -> Unit) {
        RepositoryFactory.chatRoomRepo.onOrOffRoom(roomId, mutableMapOf(
                Pair("value", value)
        )).compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        isUserRoomOpened.value = true
                        success.invoke()
                    }

                    override fun onError(rxError: RxError) {
                        rxError.message.showToast()
                    }

                })
    }

    private fun setupOpenRoom(single: UserRoomList) {
        // An isOpen of 1 counts as open, and any other value counts as closed.
        isUserRoomOpened.value = single.isOpen == 1
        mUserRoomId = single.number
        mNimRoomId = single.nimRoomId
    }

    private fun getString(@StringRes id: Int): String {
        return app.getString(id)
    }


}
