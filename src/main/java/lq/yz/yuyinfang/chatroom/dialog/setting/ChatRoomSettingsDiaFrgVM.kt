/*
 * ViewModel for the chat room settings dialog. Each method sends one request to the chat room
 * repository, runs it through applyAsync(), and subscribes with a ResponseObserver. The observer
 * passes the result or error message to callbacks that the caller supplies, so nothing is stored
 * here. The only shared state this class writes is Chat.viewModel.isLockRoom, which
 * updateLockRoomStatus sets and lockRoomTxt turns into a label. The other LiveData fields are
 * holders that this class never writes.
 */
package lq.yz.yuyinfang.chatroom.dialog.setting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.gson.Gson
import com.google.gson.JsonObject
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.ChatRoomSeatResp
import lq.yz.yuyinfang.baselib.model.ChatRoomSettings
import lq.yz.yuyinfang.baselib.model.ModifyRoomSettingsSwitch
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.utils.chat.Chat

class ChatRoomSettingsDiaFrgVM(app: Application) : BaseViewModel(app) {

    val isShowOffRoom = MutableLiveData<Boolean>()
    val isHomeowner = MutableLiveData<Boolean>(false)
    val statisticsStrObs = MutableLiveData("")
    val onLineUserCountStrObs = MutableLiveData("")
    /**
     * The label follows the shared isLockRoom flag, so it changes when any code sets that flag.
     * True gives the unlock text and false gives the lock text.
     */
    val lockRoomTxt: LiveData<String> = Transformations.map(Chat.viewModel.isLockRoom) { if (it) "取消锁房" else "锁房" }

    fun modifyRoomSettingsSwitch(
        roomId: String,
        is_special: Boolean,
        switchKey: String,
        curSwitchStatus: Boolean, success: (modifyRoomSettingsSwitch: ModifyRoomSettingsSwitch) -> Unit,
        error: (error: String) -> Unit
    ) {
        // The switch state goes out as 1 or 0, so curSwitchStatus true sends "value" to 1.
        // is_special stays a Boolean in the same map.
        RepositoryFactory.chatRoomRepo.modifyRoomSettingsSwitch(
            roomId,
            mutableMapOf(
                "key" to switchKey,
                "value" to if (curSwitchStatus) 1 else 0,
                "is_special" to is_special
            )
        )
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ModifyRoomSettingsSwitch>() {
                override fun onSuccess(t: ModifyRoomSettingsSwitch) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    /**
     * The body holds only is_special, and on success the callback gets no data.
     */
    fun cleanIncome(roomId: String, is_special: Boolean, succ: () -> Unit, error: (error: String) -> Unit) {
        RepositoryFactory.chatRoomRepo.cleanIncome(roomId, mutableMapOf("is_special" to is_special))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    succ()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }

    fun onOrOffRoom(roomId: String, value: Int, succ: () -> Unit, error: (error: String) -> Unit) {
        // value goes to the server as given, with no mapping from a Boolean.
        RepositoryFactory.chatRoomRepo.onOrOffRoom(roomId, mutableMapOf("value" to value))
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    succ()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })

    }

    fun getChatRoomInfo(roomId: String, succ: (t: ChatRoomSettings) -> Unit) {
        RepositoryFactory.chatRoomRepo.getChatRoomSettings(roomId).compose(applyAsync()).subscribe(object :
            ResponseObserver<ChatRoomSettings>() {
            override fun onSuccess(t: ChatRoomSettings) {
                succ(t)
            }

            override fun onError(rxError: RxError) {

            }
        })
    }

    fun getChatSeatInfo(roomId: String, succ: (t: ChatRoomSeatResp) -> Unit) {
        RepositoryFactory.chatRoomRepo.getRoomSeatInfo(roomId).compose(applyAsync()).subscribe(object :
            ResponseObserver<ChatRoomSeatResp>() {
            override fun onSuccess(t: ChatRoomSeatResp) {
                succ(t)
            }

            override fun onError(rxError: RxError) {

            }
        })
    }

    /**
     * pwd defaults to empty, so callers can omit it. The new lock state comes from the server
     * reply, not from the pwd that was sent.
     */
    fun updateLockRoomStatus(roomId: String, pwd: String = "", isOneSeat: Boolean, block: (message: String) -> Unit) {
        RepositoryFactory.chatRoomRepo.updateRoomLock(roomId, pwd, isOneSeat).compose(applyAsync())
            .subscribe(object : ResponseObserver<JsonObject>() {
                override fun onSuccess(t: JsonObject) {
                    // A reply with "password":"1234" sets locked to true. An empty, blank or
                    // missing password sets it to false.
                    val password = t.fromJson<Map<*, *>>()["password"] as CharSequence?
                    Chat.viewModel.isLockRoom.value = !password.isNullOrBlank()
                    // The same block gets either this fixed success text or the error message, so
                    // the caller cannot tell them apart by type.
                    block("修改成功")
                }

                override fun onError(rxError: RxError) {
                    block(rxError.message)
                }
            })
    }
}

/**
 * A new Gson instance parses the tree on each call. Reified T lets T::class.java name the class,
 * but type arguments are erased, so Map<*, *> is parsed as a plain Map.
 */
private inline fun <reified T> JsonObject.fromJson(): T {
    return Gson().fromJson<T>(this, T::class.java)
}
