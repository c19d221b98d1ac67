/*
 * Prepares and sends the data for the profile-completion screen: an image path becomes a
 * compressed file, the file becomes an uploaded image URL, and that URL can be submitted with
 * other profile fields. The three methods chain through callbacks. compressImage's file can be
 * passed to uploadImage, and uploadImage's URL can be passed to submitUserInfo's avatarUrl.
 * Results arrive only through the given callbacks, from Rx subscriptions composed with the base
 * class's applyAsync. The avatar, birthday and sex LiveData fields hold screen state and are not
 * read by any of these methods.
 */
package lq.yz.yuyinfang.account.perfectuserinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.io.File
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.UploadSingleImageResult
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.utils.ImageUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PerfectUserInfoActVM(val app: Application) : BaseViewModel(app) {
    val avatar = MutableLiveData<String>()
    val birthday = MutableLiveData<String>()
    val sex = MutableLiveData("男")


    /*压缩图片，GIF 及压缩失败时返回原图*/
    fun compressImage(
        imgPath: String,
        compressComplete: (compressedFile: File?) -> Unit
    ) {
        // An empty path yields null. uploadImage turns that null into success with an empty URL,
        // so the chain still completes without any request.
        if (imgPath.isEmpty()) {
            compressComplete(null)
            return
        }
        val compressedPath = File(imgPath)
        // The check is a case-insensitive substring match, so "a.GIF" and "x.gif.jpg" both skip
        // compression and are returned as is.
        if (imgPath.toLowerCase().contains(".gif")) {
            compressComplete(compressedPath)
            return
        }
        // A compression error falls back to the original file, so on this path the callback
        // receives a non-null file.
        ImageUtil.get(app).load(compressedPath).asFlowable()
            .compose(applyAsync()).subscribe({
                compressComplete(it)
            }, {
                compressComplete(compressedPath)
            })
    }

    /*上传图片*/
    fun uploadImage(
        type: String,
        file: File?,
        success: (url: String) -> Unit,
        failed: (message: String) -> Unit
    ) {
        // No file means nothing to upload: success gets "" without a network call.
        if (file == null) {
            success("")
            return
        }
        val requestFile = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(),
            file
        )
        // The part is sent under form field "file" with the filename "image", whatever the file is
        // actually called.
        val body = MultipartBody.Part.createFormData(
            "file",
            "image",
            requestFile
        )
        RepositoryFactory.userInfoRepo
            .uploadSingleImage(type, body)
            .compose(applyAsync())
            .subscribe(object :
                ResponseObserver<UploadSingleImageResult>() {
                override fun onSuccess(t: UploadSingleImageResult) {
                    success(t.url)
                }

                override fun onError(rxError: RxError) {
                    failed(rxError.message)
                }
            })
    }

    /*上传用户信息*/
    fun submitUserInfo(
        avatarUrl: String?,
        age: String?,
        nickname: String?,
        sex: Int?,
        success: () -> Unit,
        error:(message:String)->Unit
    ) {
        // Only non-null arguments become entries, under server field names. For example, age is
        // sent as "birthday" and the Int sex as "gender".
        val map = mutableMapOf<String, Any>()
        if (avatarUrl != null)
            map["avatar"] = avatarUrl
        if (age != null)
            map["birthday"] = age
        if (nickname != null)
            map["nickname"] = nickname
        if (sex != null)
            map["gender"] = sex
        // With every argument null, this returns without sending anything, and neither success nor
        // error is called.
        if (map.isEmpty())
            return
        RepositoryFactory.userInfoRepo
            .modifyUserInfo(map)
            .compose(applyAsync()).subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    error(rxError.message)
                }
            })
    }
}
