/*
 * Backs the profile edit screen by loading the current user's profile into LiveData fields the
 * view can bind to. It also wraps the user info repository's image upload, profile update and
 * photo album calls. Each network call goes through applyAsync and a ResponseObserver, and its
 * result reaches the caller only through the success or failure lambdas passed in. isShowRefresh,
 * isShowLoading and isFirst together drive the first-load indicators. compressImage hands back a
 * File?, which is the input uploadImage takes, and uploadImage returns the url that the update
 * calls can then send.
 */
package lq.yz.yuyinfang.account.edituserinfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import java.io.File
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo
import lq.yz.yuyinfang.baselib.model.UploadSingleImageResult
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.ImageUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONArray
import org.json.JSONObject

class EditUserInfoActVM(private val app: Application) : BaseViewModel(app) {

    /**
     * Set to true when the first load fails, so the view can offer a retry. isFirst keeps later
     * loads from changing this value or isShowLoading.
     */
    val isShowRefresh = MutableLiveData<Boolean>()
    val isShowLoading = MutableLiveData<Boolean>()
    /**
     * Stays true until the first successful load. While it is true, getUserInfo shows loading when
     * it starts and shows refresh when it fails.
     */
    var isFirst = true

    val age = MutableLiveData<String>()
    /**
     * Starts as 男 so a bound view has a value before the profile arrives.
     */
    val gender = MutableLiveData<String>("男")
    val nickname = MutableLiveData<String>("")
    val intro = MutableLiveData<String>("")

    //获取用户信息
    fun getUserInfo(uid: String, success: (userInfo: UserInfo) -> Unit) {
        if (isFirst) {
            isShowRefresh.postValue(false)
            isShowLoading.postValue(true)
        }
        RepositoryFactory.userInfoRepo.getMineUserInfo("photo,tag")
                .compose(applyAsync())
                .subscribe(object : ResponseObserver<UserInfo>() {
                    override fun onSuccess(t: UserInfo) {
                        isFirst = false
                        isShowRefresh.postValue(false)
                        isShowLoading.postValue(false)
                        nickname.value = t.nickname
                        // Only a gender code of 1 maps to 男; any other code, including 0, is shown
                        // as 女.
                        when {
                            t.gender == 1 -> gender.value = "男"
                            else -> gender.value = "女"
                        }
                        // An age of 25 becomes 25岁.
                        age.value = t.age.toString() + "岁"
                        intro.value = t.detail.intro
                        success(t)
                    }

                    override fun onError(error: RxError) {
                        if (isFirst) {
                            isShowRefresh.postValue(true)
                            isShowLoading.postValue(false)
                        }
                        // The toast appears on every failure, unlike the indicator changes above,
                        // which happen only while isFirst is true.
                        error.message.showToast()
                    }
                })
    }

    //————————————————————————————————————————————————————————————————————————————————————
    //》》》》》》》》》》》》》》》》》》》》》上传单张图片<《《《《《《《《《《《《《《《《《《《《《《
    //————————————————————————————————————————————————————————————————————————————————————
    fun uploadImage(type: String, file: File?, success: (url: String) -> Unit, failed: (error: String) -> Unit) {
        // With no file, no request is sent and success gets an empty url, so "no new image"
        // follows the same path as a finished upload.
        if (file == null) {
            success("")
        } else {
            val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The part is sent under the form field file with the fixed filename image, whatever
            // the local file is called.
            val photo = MultipartBody.Part.createFormData("file", "image", requestBody)
            RepositoryFactory.userInfoRepo.uploadSingleImage(type, photo)
                    .compose(applyAsync())
                    .subscribe(object : ResponseObserver<UploadSingleImageResult>() {
                        override fun onSuccess(t: UploadSingleImageResult) {
                            success(t.url)
                        }

                        override fun onError(error: RxError) {
                            failed(error.message)
                        }
                    })
        }
    }

    //————————————————————————————————————————————————————————————————————————————————————
    //》》》》》》》》》》》》》》》》》》》》》更新用户信息<《《《《《《《《《《《《《《《《《《《《《《
    //————————————————————————————————————————————————————————————————————————————————————
    fun submitUserInfo(m: Map<String, Any>, success: () -> Unit, error: (message: String) -> Unit) {
        RepositoryFactory.userInfoRepo.modifyUserInfo(m)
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

    //————————————————————————————————————————————————————————————————————————————————————
    //》》》》》》》》》》》》》》》》》》》》》修改用户相册<《《《《《《《《《《《《《《《《《《《《《《
    //————————————————————————————————————————————————————————————————————————————————————
    fun modifyUserPhotoGallery(listPhoto: List<String>, success: () -> Unit, error: (error: String) -> Unit) {
        val json: String
        // Index 0 is left out, and each kept url keeps its original index as sort. So [a, b, c]
        // sends {"image":[{"url":"b","sort":1},{"url":"c","sort":2}]}, and a one-item list sends
        // an empty array, the same as the empty-list branch.
        if (listPhoto.isNotEmpty()) {
            val array = JSONArray()
            for (i in listPhoto.indices) {
                if (i != 0) {
                    val it = listPhoto[i]
                    val jsonItem = JSONObject()
                    jsonItem.put("url", it)
                    jsonItem.put("sort", i)
                    array.put(jsonItem)
                }
            }
            val base = JSONObject()
            base.put("image", array)
            json = base.toString()
        } else {
            json = "{\"image\":[]}"
        }

        RepositoryFactory.userInfoRepo.modifyUserImage("photo", json)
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

    //————————————————————————————————————————————————————————————————————————————————————
    //》》》》》》》》》》》》》》》》》》》》》图片压缩<《《《《《《《《《《《《《《《《《《《《《《
    //————————————————————————————————————————————————————————————————————————————————————
    fun compressImage(imgPath: String, compressComplete: (compressImgFile: File?) -> Unit) {
        // An empty path gives null, which uploadImage turns into an empty url without sending a
        // request.
        if (imgPath.isEmpty()) {
            compressComplete(null)
            return
        }
        val imgFile = File(imgPath)
        // 针对手机头像为GIF动态图,暂不进行压缩，直接上传
        if (imgPath.toLowerCase().contains(".gif")) {
            compressComplete(imgFile)
            return
        }
        ImageUtil.get(app)
                .load(imgFile)
                .asFlowable()
                .compose(applyAsync())
                .subscribe({
                    compressComplete(it);
                }, {
                    // If compression fails, the original file is passed on, so the caller still
                    // gets a file to upload.
                    compressComplete(imgFile);
                })
    }

}
