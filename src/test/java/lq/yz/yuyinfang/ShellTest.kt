/*
 * Checks three behaviours of the app's shell on AppTest's fresh backend and IM cloud: crash
 * handling, a forced update, and taps on notifications. Each test drives screens through AppRun,
 * reading the intent each screen started from the shadow application and opening it with
 * AppRun.open or AppRun.next, then asserts on the texts shown or on the started intent. The crash
 * test swaps in a SecurityManager that records and blocks exits so the test JVM survives, and it
 * restores that manager and the default handler afterwards.
 */
package lq.yz.yuyinfang

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Process
import cat.ereza.customactivityoncrash.provider.CaocInitProvider
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.NimIntent
import com.netease.nimlib.sdk.SdkMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import lq.yz.yuyinfang.baselib.base.BaseErrorAct
import lq.yz.yuyinfang.forcedupdate.ForcedUpdateAct
import lq.yz.yuyinfang.init.SplashAct
import lq.yz.yuyinfang.main.MainActivity
import lq.yz.yuyinfang.utils.nim.YuYinFangPushContentProvider
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.security.Permission

class ShellTest : AppTest() {
    /**
     * A getter, so each use reads the application that Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** J3: a crash goes to BaseErrorAct with the app's crash config, and BaseErrorAct closes the app. */
    @Test
    fun crashEndsOnBaseErrorActWhichClosesTheApp() {
        // Saved so the finally block can put it back, because the crash library's provider
        // installs its own default handler.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        val exits = mutableListOf<Int>()
        // Each exit is recorded and turned into a SecurityException, so System.exit unwinds
        // instead of ending the JVM; checkPermission allows everything else, which the base
        // SecurityManager would otherwise check.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exits.add(status)
                throw SecurityException("exit $status")
            }
        })
        try {
            // Creating the provider is what installs the crash library's handler, as it would at
            // app start.
            Robolectric.setupContentProvider(CaocInitProvider::class.java)
            val main = launch()
            // The uncaught exception on a separate thread reaches the default handler, and join
            // waits for it to run so the asserts below see its exit and the activity it started.
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
            // Exactly one exit attempt is expected, with status 10.
            assertEquals(listOf(10), exits)
            assertTrue(main.isFinishing)
            val crash = shadowOf(app).nextStartedActivity
            assertEquals(BaseErrorAct::class.java.name, crash.component?.className)
            val error = Robolectric.buildActivity(BaseErrorAct::class.java, crash)
            // create() runs BaseErrorAct's onCreate, where the exit call becomes this exception;
            // the activity must still be finishing and must make a second exit with the same
            // status.
            assertThrows(SecurityException::class.java) { error.create() }
            assertTrue(error.get().isFinishing)
            assertEquals(listOf(10, 10), exits)
        } finally {
            // Both are restored even when an assertion fails, because Robolectric keeps static
            // state between tests.
            System.setSecurityManager(null)
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    /** J4: a forced version makes the next request open ForcedUpdateAct; back keeps it, 立即升级 opens the download. */
    @Test
    fun forcedUpdateBlocksTheAppUntilUpdating() {
        val main = launch()
        // Published only after launch, so start-up has already passed and a later request has to
        // notice the forced version.
        backend.publishVersion("2.0.0", true, "重要更新")
        AppRun.click(main, R.id.view_tab_voice_dating)
        // The update screen starts from a network reply, so the looper runs until a start is
        // queued; peek leaves it queued for the next line.
        AppRun.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        val update = AppRun.open(ForcedUpdateAct::class.java, started)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.texts(dialog.window!!.decorView).contains("当前版本过低，请升级到 2.0.0"))
        // Pressing back must not dismiss the forced dialog.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        AppRun.clickText(dialog.window!!.decorView, "立即升级")
        val download = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals(backend.url() + "files/app-latest.apk", download.dataString)
    }

    /** J5: an IM notification opens the sender's chat, cold and warm; a JPush "opened" reaches the app's receiver. */
    @Test
    fun notificationTapsOpenTheApp() {
        // Logged in as the receiver, so the message from netease_10001 is addressed to the current
        // user.
        loginAs("10003")
        val message = SdkMessage("netease_10001", "netease_10003", SessionTypeEnum.P2P, MsgTypeEnum.text, "在吗", null)
        // The payload comes from the app's own provider, as the IM SDK would use it when pushing.
        message.pushPayload = YuYinFangPushContentProvider().getPushPayload(message)
        ImCloud.sendP2P(message, false)
        val tap = Intent(app, SplashAct::class.java).putExtra(NimIntent.EXTRA_NOTIFY_CONTENT, arrayListOf(message))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // the guide was seen on an earlier start
        app.getSharedPreferences("guideItem", Context.MODE_PRIVATE).edit().putLong("appcode", 1).commit()

        // Cold start: SplashAct leads to MainActivity, which then opens the sender's chat.
        var screen: android.app.Activity = AppRun.open(SplashAct::class.java, tap)
        AppRun.idle(1200)
        screen = AppRun.next(screen)
        assertTrue(screen is MainActivity)
        AppRun.idle()
        val cold = AppRun.next(screen)
        assertTrue(AppRun.screen(cold).contains("小鹿 | 在吗"))

        // Warm start: SplashAct passes the tap straight to a chat for the sender's account and
        // finishes itself.
        val warm = AppRun.open(SplashAct::class.java, tap)
        AppRun.idle(1200)
        assertEquals("netease_10001", AppRun.next(warm).intent.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT))
        assertTrue(warm.isFinishing)

        // Reports the app's own process as cached, so the broadcast below arrives while the app
        // looks backgrounded.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo(app.packageName, Process.myPid(), null)
                .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED }))
        // Built like JPush's broadcast for an opened notification: the package and category are
        // the app's, so its receiver matches.
        app.sendBroadcast(Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.packageName)
            .addCategory(app.packageName)
            .putExtra("action", "cn.jpush.android.intent.NOTIFICATION_OPENED")
            .putExtra("cn.jpush.android.EXTRA", """{"type":"system"}"""))
        AppRun.idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SplashAct::class.java.name, opened.component?.className)
        val splash = AppRun.open(SplashAct::class.java, opened)
        AppRun.idle(1200)
        assertTrue(AppRun.next(splash) is MainActivity)
    }
}
