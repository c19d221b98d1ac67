package lq.yz.yuyinfang.discovery

import android.app.Activity
import android.view.View
import android.widget.EditText
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.login.LoginAct
import lq.yz.yuyinfang.baselib.act.WebViewAct
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct
import lq.yz.yuyinfang.main.MainActivity
import lq.yz.yuyinfang.search.SearchAct
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DiscoveryTest : AppTest() {

    private fun shown(act: Activity) = AppRun.texts(act.window.decorView)

    private fun started(act: Activity) = shadowOf(act).nextStartedActivity?.component?.className

    /** The main screen on its video tab (the first), first-run dialogs answered. */
    private fun videoTab(): MainActivity {
        val main = launch()
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppRun.clickText(it.window!!.decorView, "知道了") }
        AppRun.idle(600)
        return main
    }

    /** J15: the video tab lists anchors for a user and users for an anchor; a row opens the profile, a room tile the room, the anchor's own closed room opens. */
    @Test
    fun videoTabListsPeopleByRoleAndOpensProfilesAndRooms() {
        var main = videoTab()
        AppRun.clickText(main.window.decorView, "小鹿的K歌房")
        assertEquals(LoginAct::class.java.name, started(main))

        loginAs("10003")
        main = videoTab()
        assertTrue(shown(main).containsAll(listOf("活跃主播", "新人", "主播小雨", "阿杰")))
        AppRun.clickText(main.window.decorView, "主播小雨")
        assertEquals(LookUserInfoAct::class.java.name, started(main))
        AppRun.clickText(main.window.decorView, "小鹿的K歌房")
        assertEquals(ChatRoomAct::class.java.name, started(main))

        loginAs("10005")
        main = videoTab()
        assertTrue(shown(main).containsAll(listOf("新注册用户", "活跃用户", "活跃主播", "晴天")))
        AppRun.clickText(main.window.decorView, "开启房间")
        assertTrue(AppRun.idleUntil { shadowOf(main).peekNextStartedActivity() != null })
        assertEquals("800003", shadowOf(main).nextStartedActivity.getStringExtra("roomid"))
        assertTrue(backend.store().rooms["800003"]!!.open)
    }

    /** J16: search finds users and rooms by name and by number; an empty query sends nothing; no match shows the empty state. */
    @Test
    fun searchFindsUsersAndRoomsByNameAndNumberAndShowsNoMatch() {
        loginAs("10003")
        val main = videoTab()
        AppRun.click(main, R.id.btn_search)
        val search = AppRun.next(main) as SearchAct
        fun find(text: String) {
            search.findViewById<EditText>(R.id.et_search).setText(text)
            AppRun.click(search, R.id.tv_search)
            AppRun.idle(600)
        }
        find("")
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
        assertFalse(shown(search).contains("暂无数据"))

        find("小")
        assertTrue(shown(search).containsAll(listOf("相关用户", "小鹿", "主播小雨", "相关频道", "小鹿的K歌房", "小雨交友厅")))
        find("888888")
        assertEquals(listOf("相关用户", "小鹿"), shown(search).filter { it in listOf("相关用户", "小鹿", "主播小雨", "相关频道") })
        find("800001")
        assertEquals(listOf("相关频道", "小鹿的K歌房"), shown(search).filter { it in listOf("相关用户", "相关频道", "小鹿的K歌房", "小雨交友厅") })
        find("zzzz")
        assertTrue(shown(search).contains("暂无数据"))
        assertFalse(shown(search).contains("相关用户"))
    }

    /** J17: 排行榜 opens the rank page when logged in, the login screen when not. */
    @Test
    fun rankButtonOpensTheRankPageOrAsksToLogIn() {
        var main = videoTab()
        AppRun.click(main, R.id.btn_see_top_list)
        assertEquals(LoginAct::class.java.name, started(main))

        loginAs("10003")
        main = videoTab()
        AppRun.click(main, R.id.btn_see_top_list)
        val rank = shadowOf(main).nextStartedActivity
        assertEquals(WebViewAct::class.java.name, rank.component!!.className)
        assertTrue(rank.getStringExtra("url").orEmpty().contains("TotalList"))
    }
}
