/*
 * Starts the app-wide services when the app launches. onCreate stores the instance in the
 * companion and checks the stored login. It then sets up push, analytics and sharing, instant
 * messaging and routing, in that order. The messaging step reads the login state to decide whether
 * the SDK starts with an account. Its lazily built options also create and cache the status-bar
 * notification config. Chat UI setup, session styling, push text and the install-tracking SDK run
 * only in the main process.
 */
package lq.yz.yuyinfang

import android.content.Context
import android.graphics.Color

import androidx.multidex.MultiDex

import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nim.uikit.api.model.session.SessionCustomization
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.util.NIMUtil
import com.tendcloud.appcpa.TalkingDataAppCpa
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.utils.ChannelUtils
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.init.SplashAct
import lq.yz.yuyinfang.utils.nim.SessionHelper
import lq.yz.yuyinfang.utils.nim.YuYinFangCache
import lq.yz.yuyinfang.utils.nim.YuYinFangPushContentProvider

class YuYinFangApplication: BaseApp() {

    companion object {
        /**
         * Assigned once in onCreate. The setter is private, and reading the field before onCreate
         * throws because it is lateinit.
         */
        lateinit var context: YuYinFangApplication
            private set
    }

    /**
     * Built on first read, which happens inside setupNim. So loadStatusBarNotificationConfig runs,
     * and caches its config, only at that point and only once.
     */
    private val options by lazy { SDKOptions().apply {
        appKey ="YOUR_NIM_APP_KEY"
        statusBarNotificationConfig = loadStatusBarNotificationConfig()
        databaseEncryptKey = "YOUR_DATABASE_ENCRYPT_KEY"
        preloadAttach = true
        thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge()
        sessionReadAck = false
        animatedImageThumbnailEnabled = true
        asyncInitSDK = true
        // 是否减少IM
        reducedIM = false
        checkManifestConfig = false
    } }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installs the extra dex files before onCreate runs, so classes outside the primary dex
        // can load on older Android versions.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // Runs before setupNim, which reads the login state right after it.
        LoginContext.instance.validateLogin()
        setupJPush()
        setupUM()
        setupNim()
        setupARouter()
    }

    private fun setupJPush() {
        JPushInterface.init(this)
        //在通知栏展示优化
        val builder = BasicPushNotificationBuilder(this)
        builder.statusBarDrawable = R.mipmap.icon_shenglang
        JPushInterface.setDefaultPushNotificationBuilder(builder)
    }
    private fun setupARouter() {
        ARouter.init(this)
    }
    private fun setupUM() {
        UMConfigure.setLogEnabled(false)
        // Tags analytics with the distribution channel, the same channel later passed to
        // TalkingData.
        UMConfigure.init(this,
            "YOUR_UMENG_APP_KEY",
            ChannelUtils.getDistributeChannel(this),
            UMConfigure.DEVICE_TYPE_PHONE, "")

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        //各平台的配置
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET")

    }

    private fun setupNim() {
        val context = LoginContext.instance
        val user = context.getUser()
        // 已登录时带上登录信息初始化SDK
        if (context.isLogin() && user != null) {
            NimUIKit.setAccount(user.imid)
            val loginInfo: LoginInfo? = LoginInfo(user.imid, user.imToken)
            NIMClient.init(this, loginInfo, options)
        } else {
            NIMClient.init(this, null, options)
        }
        // Called on both branches after NIMClient.init, so the UI kit is only set up once the
        // client has been initialised.
        initNim()
    }

    private fun initNim() {
        // Application.onCreate runs in every process of the app, so this check keeps UI kit,
        // session and analytics setup out of the other processes.
        if (NIMUtil.isMainProcess(this)) {
            initTalkingData()
            NIMClient.toggleNotification(true)
            NimUIKit.init(this, UIKitOptions().apply {
                // 聊天背景
                messageLeftBackground = R.drawable.bg_nim_message_left_txt
                messageRightBackground = R.drawable.bg_nim_message_right_txt
                shouldHandleReceipt = false
            })

            // 设置会话对象实体配置
            NimUIKit.setCommonP2PSessionCustomization(
                SessionCustomization().apply {
                    backgroundColor = Color.parseColor("#F8F8F8")
                })

            // 推送内容定制
            NimUIKit.setCustomPushContentProvider(YuYinFangPushContentProvider())

            SessionHelper.init()
        }
    }

    private fun initTalkingData() {
        TalkingDataAppCpa.init(
            this,
            "YOUR_TALKINGDATA_APP_ID",
            ChannelUtils.getDistributeChannel(this)
        )
    }

    /**
     * 云信提供的消息通知，可以在此配置默认图标等参数
     */
    private fun loadStatusBarNotificationConfig(): StatusBarNotificationConfig {
        val config = StatusBarNotificationConfig()
        // 点击通知需要跳转到的界面
        config.notificationEntrance = SplashAct::class.java
        config.notificationSmallIconId = R.mipmap.icon_shenglang
        // 呼吸灯配置
        config.ledARGB = Color.GREEN
        config.ledOnMs = 1000
        config.ledOffMs = 1500
        // 保存到缓存
        YuYinFangCache.setNotificationConfig(config)
        return config
    }
}
