/*
 * Passes every request down the OkHttp chain unchanged and returns whatever response comes back.
 */
package lq.yz.yuyinfang.baselib.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ResponseInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
