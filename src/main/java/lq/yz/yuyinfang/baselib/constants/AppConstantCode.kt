package lq.yz.yuyinfang.baselib.constants

/**
 * 常量类
 */
object AppConstantCode {
    /**
     * app名字
     */
    const val APP_NAME = "声浪"
    /**
     * app 别名
     */
    const val APP_ALIAS_NAME = "meiyuan"
    /**
     * app 版本(默认)
     */
    var VERSION_CODE = "1.0.0"
    /**
     * log tag (默认)
     */
    const val BASE_TAG = "YuYinFang"

    /**
     * 微信AppID
     */
    const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    /**
     * 微信secret
     */
    const val WECHAT_SECRET = "YOUR_WECHAT_SECRET"
    /**
     * qq key
     */
    const val QQ_KEY = "YOUR_QQ_APP_ID"
    /**
     * qq secret
     */
    const val QQ_SECRET = "YOUR_QQ_SECRET"

    /**
     * A const val is inlined into callers, so changing it needs every module that reads it
     * recompiled.
     */
    const val HASH_KEY = "YOUR_HASH_KEY"

    /**
     * 新浪 key
     */
    const val SINA_KEY = "YOUR_SINA_KEY"

    const val SINA_URL = ""

    const val UM_KEY = "YOUR_UMENG_KEY"
    /**
     * 云信uid
     */
    const val CUSTOM_NIM_ID = "YOUR_CUSTOM_NIM_ID"
    /**
     * nim_app_key 云信 key
     */
    const val NIM_KEY = "YOUR_NIM_KEY"

    /**
     * app启动 授权同意,存储SP key
     */
    const val K_AGREE = "agree"

    /**
     * Unlike the consts, a plain var in a singleton: it holds one value per process and resets to
     * empty on restart.
     */
    var currRunTime = ""
}
