/*
 * Base Application class that stores itself in a static context, installs a 128 MiB HTTP response
 * cache in cacheDir, then sets up a custom crash screen and Bugly reporting. Subclasses must call
 * super.onCreate, as @CallSuper requires, so that context is assigned before anything reads it.
 */
package lq.yz.yuyinfang.baselib

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.http.HttpResponseCache
import androidx.annotation.CallSuper
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.squareup.leakcanary.LeakCanary
import com.tencent.bugly.Bugly
import com.tencent.bugly.beta.Beta
import lq.yz.yuyinfang.baselib.base.BaseErrorAct
import lq.yz.yuyinfang.baselib.utils.ChannelUtils

open class BaseApp : Application() {

  override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(base)
  }

  @CallSuper
  override fun onCreate() {
    super.onCreate()
    context = this
    // 128 × 1024 × 1024 = 134,217,728 bytes; the product fits in an Int before it is converted to
    // Long.
    HttpResponseCache.install(cacheDir, (128 * 1024 * 1024).toLong())

    setupStrictMode()
    setupCustomError()
    setupBugly()
  }

  private fun setupBugly() {
    // Reports are tagged with the distribution channel that ChannelUtils reads for this app.
    Bugly.init(this, "BUGLY_APP_ID", false)
    Bugly.setAppChannel(this, ChannelUtils.getDistributeChannel(this))
    Beta.enableNotification = true
  }

  private fun setupLeaks() {
    if (LeakCanary.isInAnalyzerProcess(this)) {
      // This process is dedicated to LeakCanary for heap analysis.
      // You should not init your app in this process.
      return
    }
    LeakCanary.install(this)
  }

  /**
   * After a crash, BaseErrorAct is shown with a restart button and error details.
   */
  private fun setupCustomError() {
    CaocConfig.Builder
        .create()
        .backgroundMode(2)
        .showRestartButton(true)
        .enabled(true)
        .showErrorDetails(true)
        .trackActivities(false)
        .errorActivity(BaseErrorAct::class.java)
        .apply()
  }

  private fun setupStrictMode() {
  }

  companion object {

    /**
     * Application context
     */
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Application
      /**
       * Only BaseApp can assign this; reading it before onCreate runs throws
       * UninitializedPropertyAccessException.
       */
      private set

  }
}
