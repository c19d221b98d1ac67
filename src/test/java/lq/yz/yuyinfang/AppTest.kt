package lq.yz.yuyinfang

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.netease.nim.uikit.lq.NimMsgRoomCache
import com.netease.nimlib.sdk.ImCloud
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.init.SplashAct
import lq.yz.yuyinfang.main.MainActivity
import lq.yz.yuyinfang.mine.wallet.obs.WalletObs
import lq.yz.yuyinfang.utils.LoginUtil
import lq.yz.yuyinfang.utils.chat.Chat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

/**
 * Base of the job tests: a fresh backend and IM cloud for each test, permissions granted, and no
 * login, chat, sticky event or wallet figure left over from the test before (Robolectric keeps static
 * state between tests).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var backend: Backend

    @Before
    fun startBackend() {
        ImCloud.reset()
        backend = Backend.start()
        AppRun.grantPermissions()
        LoginContext.instance.logout(false)
        Chat.instance().onEndChat()
        NimMsgRoomCache.clear()
        EventBus.getDefault().removeAllStickyEvents()
        SplashAct.firstEnter = true
        WalletObs.instance.mBalanceObs.value = "0"
        WalletObs.instance.mIncomeObs.value = "0"
    }

    @After
    fun stopBackend() = backend.stop()

    /** Logs [uid] in as the app's login screens do on the server's answer (IM login, then the user stored). */
    fun loginAs(uid: String): UserInfoExt {
        val user = Gson().fromJson(backend.login(uid), UserInfoExt::class.java)
        LoginUtil.preLoginIm(user.imid, user.imToken)
        LoginContext.instance.login(user)
        AppRun.idle()
        return user
    }

    /** Starts the app from the launcher (SplashAct, the guide on a first start) and answers the adult prompt. */
    fun launch(): MainActivity {
        var screen: android.app.Activity = AppRun.open(SplashAct::class.java)
        AppRun.idle(1200)
        while (screen !is MainActivity) screen = AppRun.next(screen)
        AppRun.idle()
        if (AppRun.screen(screen).contains("AdultPromptDiaFrg")) AppRun.click(screen, R.id.tv_yes)
        return screen
    }
}

/** What another user's own app does: one REST call with that user's token; the envelope's data, failing on an error answer. */
fun Backend.asUser(uid: String, method: String, path: String, body: String = "{}"): JsonElement? {
    val token = JsonParser.parseString(login(uid)).asJsonObject["token"].asString
    val req = Request.Builder().url(url() + path).header("authenticate", token)
        .method(method, body.takeIf { method != "GET" }?.toRequestBody("application/json".toMediaType())).build()
    val env = OkHttpClient().newCall(req).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    check(env["code"].asInt == 200) { "$method $path: ${env["message"]}" }
    return env["data"]
}
