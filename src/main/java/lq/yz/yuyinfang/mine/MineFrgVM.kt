/*
 * Backs the "mine" screen: it looks up the user's own chat room, opens and enters it, loads user
 * info, flips account switches and quiet hours, and fetches a notice and share data. Each
 * repository call goes through applyAsync() and is subscribed with a ResponseObserver, whose
 * callbacks either update this class's LiveData fields or pass results to callbacks supplied by
 * the caller. Call checkMyRoom before openRoom or enterRoom, because only checkMyRoom fills
 * roomNumber and nimRoomId, which those two methods read. Two private flags stop checkMyRoom and
 * getUserInfo from starting a second request while one is still pending.
 */
package lq.yz.yuyinfang.mine

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.ChatRoom
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs

class MineFrgVM(app: Application) : BaseViewModel(app) {
    val roomIsOpened = MutableLiveData(false)
    val isHomeowner = MutableLiveData(false)
    /**
     * roomNumber and nimRoomId stay empty until checkMyRoom succeeds and are set back to empty
     * when it fails; openRoom refuses to act while either one is blank.
     */
    var roomNumber = ""
    var nimRoomId = ""
    /**
     * These guard flags are set before a request is subscribed and cleared in its callbacks, so a
     * repeat call made while a request is pending returns at once and does nothing.
     */
    private var isCheckingMyRoom = false
    private var isLoadingUserInfo = false

    /**
     * Each value from the wallet's balance source is wrapped in a new MutableLiveData holding that
     * same string, so balance mirrors WalletObs and keeps no state of its own.
     */
    val balance = Transformations.switchMap(WalletObs.instance.mBalanceObs) {
        MutableLiveData<String>(it)
    }

    val income = Transformations.switchMap(WalletObs.instance.mIncomeObs) {
        MutableLiveData<String>(it)
    }

    val myLevel = MutableLiveData<String>()
    val myFans = MutableLiveData<String>()
    val myFollow = MutableLiveData<String>()

    val attentionOaNotice = MutableLiveData<String>()
    val attentionOaNoticeVisible = MutableLiveData(false)

    val switchCompatVideoQuietHours = MutableLiveData(false)
    val switchCompatVoiceQuietHours = MutableLiveData(false)
    val switchCompatQuietHours = MutableLiveData(false)

    fun checkMyRoom() {
        if (isCheckingMyRoom) {
            return
        }
        isCheckingMyRoom = true
        RepositoryFactory.chatRoomRepo.getMyRoom()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoom>() {
                override fun onSuccess(t: ChatRoom) {
                    isCheckingMyRoom = false
                    // A non-blank room number marks the user as homeowner. Only an isOpen of
                    // exactly 1 counts as open, so 0 or 2 both leave roomIsOpened false.
                    isHomeowner.value = t.number.isNotBlank()
                    roomIsOpened.value = t.isOpen == 1
                    roomNumber = t.number
                    nimRoomId = t.nimRoomId
                }

                // On failure all room state falls back to "no room", so a later openRoom shows the
                // missing-parameter toast instead of sending a request.
                override fun onError(rxError: RxError) {
                    isCheckingMyRoom = false
                    isHomeowner.value = false
                    roomIsOpened.value = false
                    roomNumber = ""
                    nimRoomId = ""
                }
            })
    }

    fun openRoom(context: Context) {
        if (roomNumber.isBlank() || nimRoomId.isBlank()) {
            showToast("参数不全,请检查房间状态!")
            return
        }
        // The loading dialog is built on the passed context and dismissed in both callbacks, so it
        // closes whether the request succeeds or fails.
        val dialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .create()
        dialog.show()
        // Sends value 1 for this room number. Only after that succeeds is roomIsOpened set to true
        // and the room screen launched.
        RepositoryFactory.chatRoomRepo.onOrOffRoom(
            roomNumber,
            mutableMapOf("value" to 1)
        )
            .compose(applyAsync())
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
     * Launches with whatever roomNumber and nimRoomId hold right now; unlike openRoom, it does not
     * check them for blanks first.
     */
    fun enterRoom(context: Context) {
        ChatRoomAct.launch(context, roomNumber, nimRoomId)
    }

    /**
     * with is a comma-separated list of extra fields for the repository to return. success runs
     * only on success; on error the flag is cleared and the caller is not told.
     */
    fun getUserInfo(
        with: String = "web_recharge_url,web_withdraw_url,switch_list,web_invited_url,user_level,web_complain_url,web_present_url",
        success: (UserInfoExt) -> Unit
    ) {
        if (isLoadingUserInfo) {
            return
        }
        isLoadingUserInfo = true
        RepositoryFactory.userInfoRepo.getMineUserInfo(with)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UserInfoExt>() {
                override fun onSuccess(t: UserInfoExt) {
                    success(t)
                    isLoadingUserInfo = false
                }

                override fun onError(rxError: RxError) {
                    isLoadingUserInfo = false
                }
            })
    }

    /**
     * The reply's "type" entry decides the result: "open" gives true, while any other value or a
     * missing key gives false.
     */
    fun modifySwitch(
        value: String,
        success: (Boolean) -> Unit,
        error: (String) -> Unit,
    ) {
        RepositoryFactory.userInfoRepo.modifySwitch(mutableMapOf("key" to value))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Map<String, String>>() {
                override fun onSuccess(t: Map<String, String>) {
                    success(t["type"] == "open")
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    /**
     * Sends the given sid. success receives no data, and error receives the failure message.
     */
    fun modifyServiceQuietHoursStatus(
        sid: Int,
        success: () -> Unit,
        error: (String) -> Unit,
    ) {
        RepositoryFactory.userInfoRepo.setServiceQuietHoursStatus(
            mutableMapOf("sid" to sid)
        ).compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    /**
     * Takes the "add_wechat" entry, turns it back into a JSON string and parses that as
     * UserNoticeOfAddWeChat to read its content. block gets null when the key is missing or the
     * request fails.
     */
    fun getUserNotice(block: (String?) -> Unit) {
        RepositoryFactory.userInfoRepo.getUserNotice()
            .compose(applyAsync())
            .subscribe(object :
                ResponseObserver<Map<String, JsonObject>>() {
                override fun onSuccess(map: Map<String, JsonObject>) {
                    val content = map["add_wechat"]?.toString()?.let {
                        Gson().fromJson(it, UserNoticeOfAddWeChat::class.java)
                    }?.content
                    block(content)
                }

                override fun onError(rxError: RxError) {
                    block(null)
                }
            })
    }

    /**
     * Always asks for the "wechat" share data and passes the returned map on unchanged.
     */
    fun getShareMeiYuan(
        success: (Map<String, Any>) -> Unit,
        error: (String) -> Unit,
    ) {
        RepositoryFactory.settingRepo.getShareMeiYuan("wechat")
            .compose(applyAsync())
            .subscribe(object :
                ResponseObserver<Map<String, Any>>() {
                override fun onSuccess(t: Map<String, Any>) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    /**
     * Shape of the add_wechat notice entry; getUserNotice reads only content.
     */
    data class UserNoticeOfAddWeChat(
        val type: String = "",
        val content: String = "",
    )
}
