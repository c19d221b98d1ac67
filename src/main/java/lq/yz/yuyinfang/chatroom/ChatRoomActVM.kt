/*
 * Acts as the chat room screen's ViewModel: each method starts a chatRoomRepo or userInfoRepo
 * request, runs it through applyAsync(), and hands the outcome to caller-supplied success or
 * failure lambdas through a ResponseObserver. The mic, kick and host-certification calls first
 * pass errors to handlerError, which may swallow one code and trigger a room rejoin before the
 * caller's failure path runs. getActiveStatus also writes its result into the shared
 * Chat.viewModel.activeSwitch map, which other screens can observe. The top-level BindingAdapters
 * let layouts load room and avatar images with Glide and set view visibility from bound values.
 */
package lq.yz.yuyinfang.chatroom

import android.app.Application
import android.view.View

import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.baselib.model.IsCollect
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.chat.Chat
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.RoomWealthListModel
import lq.yz.yuyinfang.baselib.utils.logV

/**
 * Holds no request state of its own; results go back through callbacks, the shared Chat.viewModel,
 * or the navigator set by the host.
 */
class ChatRoomActVM(
        app: Application
) : BaseViewModel(app) {

    /**
     * Seat clicks are dropped silently while this is null, so the host must assign it before
     * clicks matter.
     */
    var chatRoomActNavigator: ChatRoomActNavigator? = null

    fun onSeatClick(view: View?) {
        chatRoomActNavigator?.onclick(view)
    }

    /**
     * @return  true 说明此错误已处理, false 没有处理
     */
    private fun handlerError(rxError: RxError): Boolean {
        // Only code 4039901 is consumed: it fires Chat.doAction and returns true, so the caller's
        // failed callback and toast are skipped. Any other code returns false and the caller
        // handles it.
        return when (rxError.code) {
            4039901 -> {//重新加入房间
                Chat.doAction("retryJoinRoom")
                true
            }
            else -> false
        }
    }

    interface ChatRoomActNavigator {
        fun onclick(view: View?)
    }

    /**
     * Success needs no action here; on failure the callback gets only the error message, which may
     * be null.
     */
    fun kickUser(roomId: String, type: String, uid: String, is_special: Boolean, failed: (String?) -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .kickUser(roomId, type, uid, is_special)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {

                    }

                    override fun onError(rxError: RxError) {
                        if (!handlerError(rxError)) {
                            failed(rxError.message)
                        }
                    }

                })
    }

    /**
     * The repository takes uid before value, so the argument order differs from this signature.
     * With the defaults, uid is null and unhandled errors are ignored.
     */
    fun switchMic(roomId: String, type: String, value: Int, uid: String? = null, failed: (RxError) -> Unit = {}) {
        RepositoryFactory
                .chatRoomRepo
                .switchMic(roomId, type, uid, value)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {

                    }

                    override fun onError(rxError: RxError) {
                        if (!handlerError(rxError)) {
                            failed(rxError)
                        }
                    }
                })
    }

    /**
     * On an unhandled error, failed() runs before the toast, so the caller can reset its UI before
     * the message appears.
     */
    fun upUserToMic(roomId: String, uid: Int, oneSeat: Boolean, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .embraceMicrophone(roomId, uid, oneSeat)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        if (!handlerError(rxError)) {
                            failed()
                            showToast(rxError.message)
                        }
                    }
                })
    }

    /**
     * Follows the same error path as upUserToMic: a rejoin error calls neither failed() nor the
     * toast.
     */
    fun renZhenZhuBo(id: String, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .renZhenZhuBo(id)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        if (!handlerError(rxError)) {
                            failed()
                            showToast(rxError.message)
                        }
                    }
                })
    }

    /**
     * Reverses renZhenZhuBo through quXiaoZhuBo and uses the same callback and error handling.
     */
    fun quXiaoZhuBo(id: String, success: () -> Unit, failed: () -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .quXiaoZhuBo(id)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        if (!handlerError(rxError)) {
                            failed()
                            showToast(rxError.message)
                        }
                    }
                })
    }

    /**
     * 注册接受NimChatRoom事件
     */
    fun registerNimChatRoomObs(action: (NimChatObsModel) -> Unit) {
        // onBackpressureDrop discards events that arrive while downstream is still busy, so action
        // may not see every chat room event. Each call to this method adds another subscription,
        // and with it another call to action per event.
        NimChatObs.getInstance().tFlowable()
                .onBackpressureDrop()
                .compose(applyAsync())
                .doOnNext { action(it) }
                .doOnError { }
                .subscribe()
    }

    /**
     * Does not go through handlerError, so code 4039901 reaches failed like any other error and no
     * rejoin is triggered.
     */
    fun banSeat(roomId: String, seatType: Int, value: Int, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .banSeat(roomId, seatType, value)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }

    /**
     * room_id is passed through as is, even when null; the parsed IsCollect goes straight to
     * success.
     */
    fun getIsCollect(room_id: String?, success: (IsCollect) -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .getIsCollect(room_id)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<IsCollect>() {
                    override fun onSuccess(t: IsCollect) {
                        success(t)
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }

    /**
     * Marks the room as collected; callers typically refresh their state through success or
     * getIsCollect.
     */
    fun getCollectRoom(room_id: String?, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .getCollectRoom(room_id)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }
//查询用户详情
    fun getUserInfo(uid:String, with:String, success: (UserInfoExt) -> Unit? , error: () -> Unit) {
      // Every error shows its message as a toast before error() runs, so callers should not toast
      // it again.
      RepositoryFactory.userInfoRepo
                .getOtherUserInfo(uid,with)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<UserInfoExt>() {
                    override fun onSuccess(t: UserInfoExt) {
                    success(t)
                    }

                    override fun onError(rxError: RxError) {
                        showToast(rxError.message)
                        error()
                    }
                })
    }

    /**
     * Mirrors getCollectRoom but calls cancelCollectRoom; errors go to failed unchanged.
     */
    fun cancelCollectRoom(room_id: String?, success: () -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .cancelCollectRoom(room_id)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<RxVoid>() {
                    override fun onSuccess(t: RxVoid) {
                        success()
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }

    /**
     * The server replies with a map keyed by switch type; only the entry for key is used.
     */
    fun getActiveStatus(key: String, success: (BaseActiveSwitch?) -> Unit, failed: (RxError) -> Unit) {
        RepositoryFactory
                .chatRoomRepo
                .getActiveStatus(key)
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<Map<String, BaseActiveSwitch>>() {
                    override fun onSuccess(t: Map<String, BaseActiveSwitch>) {
                        // success runs before the shared map is updated, so an observer of
                        // activeSwitch sees the new value only after this callback returns.
                        success(t[key])
                        val m = mutableMapOf<String, BaseActiveSwitch>()
                        Chat.viewModel.activeSwitch.value?.let { m.putAll(it) }
                        // A missing key still gets an entry. Example: the map holds {"a": A}, key
                        // is "b", and the reply lacks "b". success gets null and the map becomes
                        // {"a": A, "b": BaseActiveSwitch with type "b"}.
                        m[key] = t[key] ?: BaseActiveSwitch().apply { type = key }
                        // Replaces the activeSwitch map with a copy that keeps the entries for
                        // other keys.
                        Chat.viewModel.activeSwitch.value = m
                    }

                    override fun onError(rxError: RxError) {
                        failed(rxError)
                    }
                })
    }
}

@BindingAdapter("bindRoomBg")
fun bindRoomBg(view: ImageView, url: String?) {
    // Decodes the background as a bitmap sized to the screen's width and height.
    Glide.with(view).asBitmap().load(url)
        .override(ScreenUtil.screenWidth, ScreenUtil.screenHeight)
        .into(view)
}

@BindingAdapter("bindOwnerAvatar")
fun bindOwnerAvatar(view: ImageView, url: String?) {
    // The round default avatar shows while loading or when url is null.
    Glide.with(view).asDrawable().load(url)
        .placeholder(R.drawable.ic_default_avatar_cycle)
        .circleCrop()
        .into(view)
}

@BindingAdapter("bindHeaderEndBtn")
fun bindHeaderEndBtn(view: ImageView, isMeOwnerOrCompere: Boolean? = false) {
    // A null value counts as false, so non-owners and unknown roles see the close icon.
    Glide.with(view).asDrawable()
        .load(if (isMeOwnerOrCompere == true) R.mipmap.icon_chat_set else R.drawable.icon_close_room_new)
        .circleCrop()
        .into(view)
}

@BindingAdapter("roomEnable", "myEnable", "banSpeak")
fun bindVoiceBtn(view: ImageView, roomEnable: Boolean?, myEnable: Boolean?, banSpeak: Boolean?) {
    logV("bindVoiceBtn", "$roomEnable $myEnable $banSpeak")
    // banSpeak outranks myEnable. For example, banSpeak true with myEnable true gives the disabled
    // icon. A null myEnable falls to the same icon as false. roomEnable is only logged and does
    // not affect the choice.
    val res = when {
        banSpeak == true -> R.drawable.ic_chat_room_voice_disable
        myEnable == true -> R.drawable.zbj_huatong_white
        myEnable == false -> R.drawable.zbj_huatongguan_white
        else -> R.drawable.zbj_huatongguan_white
    }
    Glide.with(view).asDrawable().load(res).circleCrop().into(view)
}

@BindingAdapter("bindRankAvatar")
fun bindRankAvatar(view: ImageView, rank: RoomWealthListModel?) {
    view.visibility = if (rank?.avatar.isNullOrBlank()) View.VISIBLE else View.VISIBLE
    // The blurred placeholder shows while the top wealth avatar loads or when rank or its avatar
    // is null.
    Glide.with(view).asDrawable()
        .load(rank?.avatar)
        .placeholder(R.mipmap.fj_mohu_mohu2)
        .circleCrop()
        .into(view)
}

@BindingAdapter("bindRankAvatar2")
fun bindRankAvatar2(view: FrameLayout, rank: RoomWealthListModel?) {
    view.visibility = if (rank?.avatar.isNullOrBlank()) View.VISIBLE else View.VISIBLE
}

@BindingAdapter("bindShowRank")
fun bindShowRank(view: View, map: Map<Int, RoomWealthListModel>?) {
    view.visibility = if (map?.isEmpty() == false && map[0]?.avatar.isNullOrBlank()) View.VISIBLE else View.VISIBLE
}

@BindingAdapter("bindActiveOpen")
fun bindActiveOpen(view: View, bas: BaseActiveSwitch?) {
    // Only isOpen == 1 shows the view; a null switch or any other value hides it with GONE, so it
    // takes no layout space.
    if (bas==null) view.visibility=View.GONE
    else view.visibility=if (bas.isOpen==1) View.VISIBLE else View.GONE
}

@BindingAdapter("bindActiveOpen1")
fun bindActiveOpen1(view: View, bo: Boolean) {
    // Unlike bindActiveOpen, this takes a plain non-null Boolean, so the layout must supply a
    // value.
    if (bo) view.visibility=View.VISIBLE
    else view.visibility=View.GONE
}
