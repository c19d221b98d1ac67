/*
 * Rebuilds each outgoing OkHttp request with extra headers and proceeds down the chain with the
 * copy: a token header when logged in, a User-Agent, and sometimes a JSON Content-Type.
 */
package lq.yz.yuyinfang.baselib.network.interceptor

import android.os.Build
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RequestInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        val token = LoginContext.instance.getToken()
        if(token != null){
            requestBuilder.addHeader("authenticate",token)
        }
        requestBuilder.addHeader("User-Agent", "meiyuan/1.0.0 iOS/"+Build.VERSION.SDK_INT+" (" + Build.MODEL + ")")

        val rBody = request.body
        val contentType = rBody?.contentType()?.type
        // GET requests and multipart bodies get no JSON Content-Type; a POST with no body still
        // gets one, since its null type isn't "multipart".
        if(request.method != "GET" && contentType != "multipart"){
            requestBuilder.addHeader("Content-Type","application/json")
        }
        return chain.proceed(requestBuilder.build())
    }
}
