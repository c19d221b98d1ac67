package lq.yz.yuyinfang.utils.chat.room

const val AGORA_APPID = "agora_appid"

/**
 * Keys and values of the outside services, per build scope. An unknown key gives "".
 */
object AppConfig {
    enum class AppScope { APP_RELEASE }

    private val values = mapOf(
        AppScope.APP_RELEASE to mapOf(AGORA_APPID to "YOUR_AGORA_APP_ID")
    )

    fun get(key: String, scope: AppScope): String = values[scope]?.get(key) ?: ""
}
