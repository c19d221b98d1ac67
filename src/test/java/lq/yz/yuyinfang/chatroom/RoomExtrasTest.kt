package lq.yz.yuyinfang.chatroom

import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.netease.nimlib.sdk.ImCloud
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.chatroom.dialog.emoji.EmojiSelectorDF
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.chat.widget.ChatPopupRoomView
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

/** What a user does in 小鹿的K歌房 (800001) besides seats, chat and gifts. */
class RoomExtrasTest : AppTest() {
    private val stored get() = backend.store().rooms["800001"]!!

    /** J25: an emoji plays on one's own seat; the emoji button is hidden when not seated. */
    @Test
    fun seatedUserPlaysAnEmojiOnTheirSeat() {
        loginAs("10001")
        val room = enterRoom(launch(), "小鹿的K歌房")
        assertFalse(shows(room.window.decorView, "表情"))
        AppRun.clickText(room.window.decorView, "上麦")
        assertTrue(AppRun.idleUntil { shows(room.window.decorView, "表情") })

        AppRun.clickText(room.window.decorView, "表情")
        val picker = room.supportFragmentManager.fragments.filterIsInstance<EmojiSelectorDF>().single()
        val page = picker.dialog!!.findViewById<RecyclerView>(R.id.recycler_view_emoji).getChildAt(0)
        page.findViewById<ViewGroup>(R.id.emoji_container).getChildAt(0).performClick()
        AppRun.idle()
        val onSeat = room.findViewById<View>(R.id.seat_1).findViewById<View>(R.id.iv_emoji)
        assertTrue(onSeat.isShown && (onSeat.background as AnimationDrawable).isRunning)

        AppRun.clickText(room.window.decorView, "下麦")
        assertTrue(AppRun.idleUntil { !shows(room.window.decorView, "表情") })
    }

    /** J30: the activity switch shows and hides the hit-egg button; prize notices show in turn, then the marquee hides. */
    @Test
    fun activitySwitchTogglesHitEggAndPrizeNoticesShowInTurn() {
        loginAs("10003")
        val room = enterRoom(launch(), "小鹿的K歌房")
        val hitEgg = room.findViewById<View>(R.id.active_lottery_btn)
        assertTrue(hitEgg.isShown)
        backend.setActivity("hit_egg", false)
        assertTrue(AppRun.idleUntil { !hitEgg.isShown })
        backend.setActivity("hit_egg", true)
        assertTrue(AppRun.idleUntil { hitEgg.isShown })
        AppRun.click(room, R.id.active_lottery_btn)
        assertTrue(AppRun.idleUntil { AppRun.screen(room).contains("[WebViewDiaFrg]") })

        prizeNotice("阿杰")
        prizeNotice("主播小雨")
        val marquee = room.findViewById<TextView>(R.id.tv_show_prize_info)
        assertTrue(AppRun.idleUntil { marquee.isShown && marquee.text.contains("阿杰") })
        assertTrue(AppRun.idleUntil { marquee.isShown && marquee.text.contains("主播小雨") })
        assertTrue(AppRun.idleUntil { !marquee.isShown })
    }

    /** J31: collect the room, then un-collect it; the icon follows. */
    @Test
    fun userCollectsAndUncollectsTheRoom() {
        loginAs("10003")
        val room = enterRoom(launch(), "小鹿的K歌房")
        val icon = room.findViewById<ImageView>(R.id.iv_sc_img)
        AppRun.click(room, R.id.chat_room_shoucang_img)
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(setOf("10003"), stored.collectors)
        assertEquals(R.mipmap.zbj_shoucang_yellow, shadowOf(icon.drawable).createdFromResId)

        AppRun.click(room, R.id.chat_room_shoucang_img)
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(emptySet<String>(), stored.collectors)
        assertEquals(R.mipmap.icon_sc_room, shadowOf(icon.drawable).createdFromResId)
    }

    /** J32: after leaving the room screen a floating popup shows the room; its tap reopens the room, its × leaves the room. */
    @Test
    fun floatingPopupReopensTheRoomAndItsCloseLeavesIt() {
        ShadowSettings.setCanDrawOverlays(true) // the user allowed drawing over other apps
        ShadowChoreographer.setPaused(true) // frames only as the clock moves: the popup's avatar spins for ever
        loginAs("10003")
        val room = enterRoom(launch(), "小鹿的K歌房")
        AppRun.click(room, R.id.chat_room_act_navigator)
        ended(room)
        val popup = popup()
        assertEquals(listOf("ID：800001", "小鹿的K歌房"), AppRun.texts(popup))

        tap(popup)
        val again = AppRun.open(ChatRoomAct::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        AppRun.idle()
        assertTrue(AppRun.texts(again.window.decorView).contains("ID:800001"))
        assertTrue(popups().isEmpty())
        assertTrue(Chat.isChatting() && "10003" in stored.joined)

        AppRun.click(again, R.id.chat_room_act_navigator)
        ended(again)
        popup().findViewById<View>(R.id.chat_pop_leave).performClick()
        AppRun.idle()
        assertTrue(popups().isEmpty())
        assertFalse(Chat.isChatting())
        assertFalse("10003" in stored.joined)
    }

    private fun shows(root: View, text: String) = AppRun.texts(root).contains(text)

    /** The server's notice of a big hit-egg prize (type 24), as its lottery sends it to the rooms. */
    private fun prizeNotice(name: String) = ImCloud.sendRoomCustom("100001", "netease_20003",
        """{"type":24,"data":{"name":"$name","prize":"跑车","activity":"hit_egg","notice_map":[{"text":"恭喜 $name 砸蛋获得 跑车x1"}]}}""")

    /** Ends a finished screen as the system does. */
    private fun ended(act: ChatRoomAct) = InstrumentationRegistry.getInstrumentation().run {
        callActivityOnPause(act)
        callActivityOnStop(act)
        callActivityOnDestroy(act)
    }

    private fun popups() = WindowManagerGlobal.getInstance().windowViews.filterIsInstance<ChatPopupRoomView>()

    private fun popup(): View {
        assertTrue(AppRun.idleUntil { popups().isNotEmpty() })
        return popups().single()
    }

    /** A finger's tap: down and up on the same spot. */
    private fun tap(v: View) {
        val t = SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        AppRun.idle()
    }
}
