/*
 * Base subscriber for network streams that forwards each item to onSuccess and turns failures into
 * an RxError for the subclass's onError. For an HTTP error, the error body is parsed as JSON into
 * an RxError and handled by its code. Some codes also log out, open a bind-phone dialog, launch a
 * forced-update screen or show a toast. Token expiry and forced update never reach the subclass's
 * onError. Any other throwable becomes an unknown-code error.
 */
package lq.yz.yuyinfang.baselib.network.rx

import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import io.reactivex.subscribers.ResourceSubscriber
import lq.yz.yuyinfang.baselib.network.exception.ForcedUpdate
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.ResponseCode
import lq.yz.yuyinfang.baselib.utils.logD
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.widget.DialogAct
import retrofit2.HttpException

abstract class ResponseObserver<T>: ResourceSubscriber<T>() {

    override fun onError(e: Throwable?) {
        logD(TAG,"网络错误,"+e?.printStackTrace())
        if(e is HttpException){
            val responseString = e.response()?.errorBody()?.string()
            // The error body is read once here and reused below; a null body or unparseable JSON
            // falls back to ERROR_EOF_DETAILS with a generic retry message.
            var errorCode = try{
                Gson().fromJson(responseString, RxError::class.java)
                        ?: RxError(ResponseCode.ERROR_EOF_DETAILS,"操作失败，请重试")
            }catch (e: Throwable){
                logV(TAG,e.toString())
                RxError(ResponseCode.ERROR_EOF_DETAILS,"操作失败，请重试")
            }
            when(errorCode.code){
                // Token expiry only logs out; the subclass's onError is not called.
                ResponseCode.TOKEN_ERROR -> {
                    LoginContext.instance.logout(true)
                }

                ResponseCode.BIND_PHONE_TIP -> {
                    val url = e.response()?.raw()?.request?.url?.encodedPath
                    when {
                        // Requests to the call secret path pass the error on with its server
                        // message and show no dialog.
                        url?.contains("/consume/call/secret") == true -> {
                            onError(errorCode)
                        }
                        else -> {
                            logV("BIND_PHONE_TIP","BIND_PHONE_TIP:${(e.response())?.raw()?.request?.url?.encodedPath}")
                            DialogAct.launch("DT_BINDPHONE_TIP")
                            // The message is blanked after the dialog is launched, so the subclass
                            // gets the code with an empty message.
                            errorCode = errorCode.apply { message = "" }
                            onError(errorCode)
                        }
                    }

                }

                ResponseCode.ONE_SEAT_FAILED ->{
                    onError(errorCode)
                }

                // The same body is parsed again as ForcedUpdate; the update screen opens only when
                // it carries data, and onError is never called.
                ResponseCode.FORCE_UPDATE ->{
                    val update:ForcedUpdate = try {
                        Gson().fromJson(responseString, ForcedUpdate::class.java)
                    } catch (e: Throwable) {
                        ForcedUpdate().apply {
                            message = "操作失败，请重试"
                        }
                    }
                    update.data?.run {
                        ARouter.getInstance().build("/app/forcedupdate/ForcedUpdateAct")
                                .withString("mes",update.message)
                                .withString("url",this.redirectUrl)
                                .withFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_SINGLE_TOP)
                                .navigation()
                    }
                }
                // Blacklisted users get both the error callback and a toast of the server message.
                ResponseCode.IN_BLACK_LST ->{
                    onError(errorCode)
                    showToast(errorCode.message)
                }
                else -> {
                    onError(errorCode)
                }
            }
        }else{
            // Any failure that isn't an HttpException, such as a connection error, maps to
            // UNKONW_CODE.
            onError(RxError(ResponseCode.UNKONW_CODE,"操作失败，请重试"))
        }
    }

    /**
     * @param rxError  具体的返回信息
     */
    abstract fun onError(rxError: RxError)

    /**
     * @param t  数据
     */
    abstract fun onSuccess(t: T)

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onComplete() {}

    companion object {
        private const val TAG = "ResponseObserver"
    }
}
