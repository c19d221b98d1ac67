/*
 * Builds and caches one process-wide Retrofit client for the app's HTTP API. The first read of
 * `instance` creates an OkHttp client with 10-second timeouts, a disk cache, request and response
 * interceptors and optional body logging. It then wraps that client in a Retrofit object that
 * parses JSON with the custom Gson and returns RxJava 2 types. Every later call returns that same
 * object. `newDomain` is read only once, inside `build`, so it must be set before `instance` is
 * first used.
 */
package lq.yz.yuyinfang.baselib.network

import android.os.Environment
import android.util.Log
import lq.yz.yuyinfang.baselib.network.gson.GsonRegisterTypeFactory
import lq.yz.yuyinfang.baselib.network.interceptor.RequestInterceptor
import lq.yz.yuyinfang.baselib.network.interceptor.ResponseInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

class RetrofitBuilder {
    companion object {


        /**
         * Volatile lets the unlocked null check in `instance` see a fully published reference.
         * This is double-checked locking.
         */
        @Volatile
        private var mRetrofit: Retrofit? = null

        /**
         * This value overrides the default base URL. It is used only when the singleton is first
         * built, so setting it afterwards changes nothing.
         */
        var newDomain: String? = null

        private const val CACHE_DIR_URI_OK_HTTP = "/voiceapp/cache"
        /**
         * 1024 * 1024 * 100 = 104,857,600 bytes, which is 100 MiB.
         */
        private const val CACHE_MAX_SIZE_OK_HTTP = (1024 * 1024 * 100).toLong()

        val instance: Retrofit
            get() {
                // The second check inside the lock stops two threads from both building a client.
                if (mRetrofit == null) {
                    synchronized(RetrofitBuilder::class.java) {
                        if (mRetrofit == null) {
                            mRetrofit = RetrofitBuilder().build()
                        }
                    }
                }
                return mRetrofit!!
            }

        // The domain argument is not applied; the shared instance is returned.
        fun newInstance(domain: String?): Retrofit {
            return instance
        }
    }

    private fun build(): Retrofit {
        // The cache sits under the external storage root at voiceapp/cache.
        val cacheDir = File(Environment.getExternalStorageDirectory(), CACHE_DIR_URI_OK_HTTP)
        val httpBuilder = OkHttpClient.Builder()
                .connectTimeout(10.toLong(), TimeUnit.SECONDS)
                .writeTimeout(10.toLong(), TimeUnit.SECONDS)
                .readTimeout(10.toLong(), TimeUnit.SECONDS)
        // If creating the cache throws, the error is printed and the client is built without a
        // cache.
        try {
            httpBuilder.cache(Cache(cacheDir, CACHE_MAX_SIZE_OK_HTTP))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // OkHttp builder methods return the same builder, so these interceptors end up in
        // `httpBuilder.build()`.
        val http = httpBuilder
                .retryOnConnectionFailure(true)
                .addInterceptor(RequestInterceptor())
                .addInterceptor(ResponseInterceptor())

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // The tag is checked once at build time. BODY logs full requests and responses. Because
        // the logger is added last, it sees requests after the other interceptors have run.
        httpLoggingInterceptor.level = if (Log.isLoggable("OkHttp", Log.DEBUG)) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
        http.addInterceptor(httpLoggingInterceptor)
        return Retrofit.Builder().baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(GsonRegisterTypeFactory().build()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpBuilder.build())
                .build()
    }

    private fun getBaseUrl(): String {
        // A non-null `newDomain` wins; otherwise the fixed default host is used.
        return if (newDomain != null) {
            newDomain as String
        } else {
            "https://api.appserver.example/"
        }
    }
}
