/*
 * Drives the main screen's voice-dating tab against the test backend. It checks the room list, the
 * banner pager and the category row, filters by one category and switches back. It then has user
 * 10005 switch room 800003 on through the HTTP API, so that a refresh lists it, and loads more
 * pages until the list ends. Finally it presses the room button twice: while logged out it expects
 * a toast, and after logging in as 10003 it expects that user's room to be open on the backend and
 * ChatRoomAct to start with the room's number.
 */
package lq.yz.yuyinfang.voicedating

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonParser
import com.youth.banner.Banner
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class VoiceDatingTest : AppTest() {

    /** J14: banners, categories side by side (one filters the list), refresh and load-more; 开启房间 before and after login. */
    @Test
    fun voiceTabListsRoomsAndOpensTheUsersOwnRoom() {
        val main = launch()
        AppRun.click(main, R.id.view_tab_voice_dating)
        val frg = main.supportFragmentManager.fragments.filterIsInstance<VoiceDatingFrg>().single()
        val tab = frg.requireView()
        fun rooms() = AppRun.texts(tab.findViewById(R.id.recycler_view_voice_dating_list))
        assertTrue(AppRun.idleUntil { rooms().containsAll(listOf("小鹿的K歌房", "阿杰的深夜电台")) })
        // 小雨交友厅 is absent at first and appears only after the on_off call below, which the refresh
        // assertion depends on.
        assertFalse(rooms().contains("小雨交友厅"))
        val banner = tab.findViewById<Banner>(R.id.video_show_list_banner).getChildAt(0) as ViewPager
        assertEquals(2, banner.adapter?.count)

        val categories = tab.findViewById<RecyclerView>(R.id.recyclerview_horizontal1)
        val items = (0 until categories.childCount).map { categories.getChildAt(it) }
        assertEquals(listOf("热门", "交友", "K歌", "电台"), items.map { AppRun.texts(it).single() })
        // All four categories must fit side by side: the last item's right edge may not pass the
        // row's width.
        assertTrue(items.last().right <= categories.width)
        items[3].findViewById<View>(R.id.tv_item).performClick()
        assertTrue(AppRun.idleUntil { rooms().contains("阿杰的深夜电台") && !rooms().contains("小鹿的K歌房") })
        items[0].findViewById<View>(R.id.tv_item).performClick()
        AppRun.idleUntil { rooms().contains("小鹿的K歌房") }

        val host = JsonParser.parseString(backend.login("10005")).asJsonObject["token"].asString
        // The switch goes straight to the backend, with 10005's token in the authenticate header,
        // so the app learns of the room only through the refresh below.
        OkHttpClient().newCall(Request.Builder().url(backend.url() + "room/800003/on_off").header("authenticate", host)
            .put("""{"value":1}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val list = tab.findViewById<RefreshLayout>(R.id.recycler_view_voice_dating_list)
        list.onRefresh()
        assertTrue(AppRun.idleUntil { rooms().contains("小雨交友厅") })
        list.onLoadMore()
        // 没有更多数据了 is the text expected once load-more finds no further page.
        assertTrue(AppRun.idleUntil { rooms().contains("没有更多数据了") })

        tab.findViewById<View>(R.id.btn_room_controller).performClick()
        assertEquals("参数不全,请检查房间状态!", ShadowToast.getTextOfLatestToast())
        loginAs("10003")
        // The fragment is looked up again after login and filtered by isVisible, rather than
        // reusing the reference taken before login.
        val shown = main.supportFragmentManager.fragments.filterIsInstance<VoiceDatingFrg>().single { it.isVisible }
        // Waits until the view model marks the logged-in user as a room owner, so the press takes
        // the owner's path instead of the toast path.
        AppRun.idleUntil { shown.viewModel.isHomeowner.value == true }
        shown.requireView().findViewById<View>(R.id.btn_room_controller).performClick()
        AppRun.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val own = backend.store().rooms.values.single { it.owner == "10003" }
        assertTrue(own.open)
        val room = shadowOf(main).nextStartedActivity
        assertEquals(ChatRoomAct::class.java.name, room.component?.className)
        assertEquals(own.number, room.getStringExtra("roomid"))
    }
}
