/*
 * Checks the app's start path and main screen against a fresh backend, without AppTest's resets,
 * so stored guide and prompt state carries over within a test. The first test follows SplashAct's
 * started intents through the guide to MainActivity, then starts again to see the guide skipped.
 * The second clicks every tab, waits for the voice tab's rooms, opens a second MainActivity to see
 * the adult prompt not repeated, and recreates one to check that the selected tab survives.
 */
package lq.yz.yuyinfang

import androidx.fragment.app.FragmentActivity
import lq.yz.yuyinfang.baselib.network.RetrofitBuilder
import lq.yz.yuyinfang.init.SplashAct
import lq.yz.yuyinfang.main.GuideActivity
import lq.yz.yuyinfang.main.MainActivity
import lq.yz.yuyinfang.message.MessageFrg
import lq.yz.yuyinfang.mine.MineFrg
import lq.yz.yuyinfang.videochat.VideoChatFrg
import lq.yz.yuyinfang.voicedating.VoiceDatingFrg
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        // A new backend for each test, so nothing published in one test reaches another.
        backend = Backend.start()
        AppRun.grantPermissions()
    }

    @After
    fun stopBackend() = backend.stop()

    /** J1: the launcher's first start goes through the guide, a later one straight to the main screen. */
    @Test
    fun firstStartShowsTheGuideThenMainAndALaterStartGoesStraightToMain() {
        val splash = AppRun.open(SplashAct::class.java)
        // 1200 ms of looper time lets SplashAct finish its start-up, including setting the domain
        // checked below, before its next screen is read.
        AppRun.idle(1200)
        assertEquals("https://api.service.example/", RetrofitBuilder.newDomain)
        val guide = AppRun.next(splash)
        assertTrue(guide is GuideActivity)
        assertTrue(AppRun.next(guide) is MainActivity)
        // The default of -1 makes a missing value fail the check.
        assertEquals(1L, guide.getSharedPreferences("guideItem", 0).getLong("appcode", -1))

        // A second launch in the same test reads that stored value and skips the guide.
        val again = AppRun.open(SplashAct::class.java)
        AppRun.idle(1200)
        assertTrue(AppRun.next(again) is MainActivity)
    }

    /** J2: the four tabs switch, the voice tab lists the backend's rooms, the adult prompt is asked once; a recreated screen keeps its tab. */
    @Test
    fun mainScreenSwitchesItsFourTabsAndFillsThemFromTheBackend() {
        // Opened directly, without SplashAct, so the adult prompt shows on this first open.
        val main = AppRun.open(MainActivity::class.java)
        AppRun.idle()
        assertTrue(AppRun.screen(main).contains("AdultPromptDiaFrg"))
        AppRun.click(main, R.id.tv_yes)
        assertFalse(AppRun.screen(main).contains("AdultPromptDiaFrg"))

        val tabs = listOf(
            R.id.view_tab_video_chat to VideoChatFrg::class.java,
            R.id.view_tab_voice_dating to VoiceDatingFrg::class.java,
            R.id.view_tab_message to MessageFrg::class.java,
            R.id.view_tab_mine to MineFrg::class.java
        )
        // AppRun.click idles after clicking, so the visible fragment can be checked straight away.
        for ((tab, frg) in tabs) {
            AppRun.click(main, tab)
            assertEquals(frg, visibleFragment(main)?.javaClass)
        }
        // Clicked without AppRun.click's fixed idle; idleUntil then runs the looper until the
        // backend's rooms show, for about ten seconds at most.
        main.findViewById<android.view.View>(R.id.view_tab_voice_dating).performClick()
        assertTrue(AppRun.idleUntil { AppRun.texts(visibleFragment(main)?.view).contains("小鹿的K歌房") })

        // The answer from the first screen must keep the prompt from appearing again.
        val later = AppRun.open(MainActivity::class.java)
        AppRun.idle()
        assertFalse(AppRun.screen(later).contains("AdultPromptDiaFrg"))

        // Kept as a controller so recreate() can destroy and rebuild the activity with its saved
        // state, as on a configuration change.
        val turned = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppRun.click(turned.get(), R.id.view_tab_mine)
        val again = turned.recreate().get()
        assertTrue(again.findViewById<android.view.View>(R.id.view_tab_mine).isSelected)
        assertEquals(MineFrg::class.java, visibleFragment(again)?.javaClass)
    }

    /**
     * DialogFragments are skipped so that the adult prompt, when shown, is not taken for a tab.
     */
    private fun visibleFragment(act: FragmentActivity) =
        act.supportFragmentManager.fragments.firstOrNull { it.isVisible && it !is androidx.fragment.app.DialogFragment }
}
