/*
 * Uploads one log file as a multipart request made of a "channel" field and a "log" file part. The
 * request goes through the user info repository with async scheduling applied. The result is
 * passed to the success or error callback.
 */
package lq.yz.yuyinfang.feedback.log

import android.app.Application
import java.io.File
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.model.UploadSingleLog
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LogActVM(app: Application) : BaseViewModel(app) {
    fun uploadLog(file: File, success: (UploadSingleLog) -> Unit, error: (String) -> Unit) {
        val name = file.name
        // The channel is the text between the last underscore and the last dot, so
        // "id_x_time_ch.log" gives "ch". The name needs a dot after its last underscore.
        val channel = name.substring(name.lastIndexOf("_") + 1, name.lastIndexOf("."))
        val multipartBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        val channelBody = MultipartBody.Part.createFormData("channel", channel)
        val logBody = MultipartBody.Part.createFormData("log", file.name, multipartBody)

        RepositoryFactory.userInfoRepo.uploadLog("user_call", channelBody, logBody)
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<UploadSingleLog>() {
                override fun onSuccess(t: UploadSingleLog) {
                    success.invoke(t)
                }

                // Only the error's message string reaches the caller, which shows it as a toast.
                override fun onError(rxError: RxError) {
                    error.invoke(rxError.message)
                }
            })
    }
}
