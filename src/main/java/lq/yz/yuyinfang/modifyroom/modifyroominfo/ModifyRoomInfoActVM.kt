/*
 * Backs a room-editing screen: it compresses a picked image, uploads it as multipart form data,
 * and writes single room settings back through the chat room repository's
 * modifyRoomSettingsForOther call. An image change runs in order: set selectImgPath, call
 * compressImage, pass its file to uploadImage, then give the returned url to
 * submitRoomSettingsModifyForAvatar. Every request goes through applyAsync and reports to
 * callbacks from the caller, except where failures are shown as a toast instead.
 */
package lq.yz.yuyinfang.modifyroom.modifyroominfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.io.File
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.ChatRoomBgList
import lq.yz.yuyinfang.baselib.model.ChatRoomSettings
import lq.yz.yuyinfang.baselib.model.UploadSingleImageResult
import lq.yz.yuyinfang.baselib.model.meiyuan.Tags
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.ImageUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ModifyRoomInfoActVM(private val app: Application) :
    BaseViewModel(app) {

    /**
     * Within this class both flags change only in getChatRoomInfo's error path, which hides
     * loading and shows the refresh state.
     */
    val isShowRefresh = MutableLiveData(false)
    val isShowLoading = MutableLiveData(false)

    /**
     * Empty means no image was picked, so compressImage reports null and uploadImage then turns
     * that into an empty url.
     */
    var selectImgPath = ""

    fun compressImage(
        compressComplete: (File?) -> Unit
    ) {
        // An empty path gives the callback null without touching the file system.
        if (selectImgPath.isEmpty()) {
            compressComplete.invoke(null)
            return
        }
        val img = File(selectImgPath)
        // This is a substring match on the lowercased path, so any path containing ".gif" anywhere
        // is handed back unchanged without compression.
        if (selectImgPath.toLowerCase().contains(".gif")) {
            compressComplete.invoke(img)
            return
        }
        ImageUtil.get(app).load(img).asFlowable()
            .compose(applyAsync())
            .subscribe(
                {
                    compressComplete.invoke(it)
                },
                {
                    // On a compression error the original file is returned, so the upload can
                    // still go ahead with the uncompressed image.
                    compressComplete.invoke(img)
                })

    }

    /**
     * A null file counts as success with an empty url rather than a failure, so compressImage can
     * feed straight into this method when no image was picked.
     */
    fun uploadImage(
        type: String,
        file: File?,
        success: (url: String) -> Unit,
        failed: (msg: String) -> Unit
    ) {
        if (file == null) {
            success.invoke("")
            return
        }
        // The part is labelled image/jpeg whatever the file's format, and is sent under form field
        // "file" with file name "img".
        val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        val body = MultipartBody.Part.createFormData("file", "img", requestFile)
        RepositoryFactory.userInfoRepo.uploadSingleImage(type,body)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UploadSingleImageResult>() {
                override fun onSuccess(t: UploadSingleImageResult) {
                    success.invoke(t.url)
                }

                override fun onError(rxError: RxError) {
                    failed.invoke(rxError.message)
                }

            })
    }

    //获取房间设置
    fun getChatRoomInfo(roomId: String, succ: (ChatRoomSettings) -> Unit, error: (msg: String) -> Unit) {
        // Success only forwards the settings, while failure also sets isShowLoading false and
        // isShowRefresh true.
        RepositoryFactory.chatRoomRepo.getChatRoomSettings(roomId)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoomSettings>() {
                override fun onSuccess(t: ChatRoomSettings) {
                    succ(t)
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                    isShowLoading.value = false
                    isShowRefresh.value = true
                }

            })
    }

    //查看房间背景
    fun getChatRoomBg(success: (ChatRoomBgList) -> Unit) {
        // Failures are toasted, so the caller hears back only on success.
        RepositoryFactory.chatRoomRepo.getChatRoomBg()
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<ChatRoomBgList>() {
                override fun onSuccess(t: ChatRoomBgList) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }

    // 根据房间id修改房间设置中type对应的图片地址
    fun submitRoomSettingsModifyForAvatar(
        type: String,
        roomId: String,
        url: String,
        succ: () -> Unit,
        error: (msg: String) -> Unit
    ) {
        // The type string is used directly as the settings key, so type "x" with url u sends the
        // one-entry map {x: u}.
        RepositoryFactory.chatRoomRepo.modifyRoomSettingsForOther(roomId, mutableMapOf(type to url))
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

    //修改房间背景
    fun submitRoomSettingsModifyForBg(
        roomId: String,
        bgId: Int,
        succ: () -> Unit,
        error: (msg: String) -> Unit
    ) {
        // The id is sent as an Int under "bg_id", so bgId 3 sends {bg_id: 3}.
        RepositoryFactory.chatRoomRepo.modifyRoomSettingsForOther(roomId, mutableMapOf("bg_id" to bgId))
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

    //获取房间类型标签
    fun getRoomType(success: (Tags) -> Unit) {
        // The category argument is fixed to "room", and failures are toasted without calling back.
        RepositoryFactory.chatRoomRepo.getRoomType("room")
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<Tags>() {
                override fun onSuccess(t: Tags) {
                    success(t)
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }
            })
    }

    fun submitRoomTag(roomId: String, tag: String, success: () -> Unit, error: (msg: String) -> Unit) {
        // The tag is wrapped in a one-element array, so tag "music" is sent as {tag: ["music"]}.
        RepositoryFactory.chatRoomRepo.modifyRoomSettingsForOther(roomId, mutableMapOf("tag" to arrayOf(tag)))
            .compose(applyAsync())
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
     * A null roomId returns with no request and no callback. Each null field is left out, so name
     * "A" with a null notice sends only {name: "A"}, and two nulls still send an empty map.
     */
    fun modifyRoomInfo(roomId: String?, roomName: String?, roomNotice: String?, success: () -> Unit) {
        if (roomId == null) return
        val map: MutableMap<String, Any> = mutableMapOf()
        roomName?.let {
            map.put("name", it)
        }
        roomNotice?.let {
            map.put("notice", it)
        }

        RepositoryFactory.chatRoomRepo.modifyRoomSettingsForOther(roomId, map)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {

                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    showToast(rxError.message)
                }

            })
    }

}
