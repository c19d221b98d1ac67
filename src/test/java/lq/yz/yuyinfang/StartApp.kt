package lq.yz.yuyinfang

import lq.yz.yuyinfang.init.SplashAct
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.backend.Backend

/**
 * The README's start command: starts the app under Robolectric as the launcher does, with the
 * backend and IM stand-ins running, and prints what each screen shows, then each of the four tabs.
 * Not part of the test run (surefire excludes it); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = Backend.start()
        try {
            AppRun.grantPermissions()
            var screen: android.app.Activity = AppRun.open(SplashAct::class.java)
            println(AppRun.screen(screen))
            AppRun.idle(1200)
            while (screen !is lq.yz.yuyinfang.main.MainActivity) {
                screen = AppRun.next(screen)
                AppRun.idle()
                println(AppRun.screen(screen))
            }
            AppRun.click(screen, R.id.tv_yes)
            for (tab in listOf(R.id.view_tab_video_chat, R.id.view_tab_voice_dating, R.id.view_tab_message, R.id.view_tab_mine)) {
                AppRun.click(screen, tab)
                AppRun.idle(2000)
                println("-- tab ${screen.resources.getResourceEntryName(tab)}")
                println(AppRun.screen(screen))
            }
        } finally {
            backend.stop()
        }
    }
}
