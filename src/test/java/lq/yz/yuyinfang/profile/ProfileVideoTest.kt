package lq.yz.yuyinfang.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.asUser
import lq.yz.yuyinfang.baselib.widget.EditCommentDiaFrg
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.chatroom.ChatRoomAct
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct
import lq.yz.yuyinfang.videoshow.VideoPlayAct
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@Config(shadows = [SessionService::class, SessionService.Controls::class])
class ProfileVideoTest : AppTest() {

    /** Frames only as the clock moves: the in-room cover of the profile header spins without end. */
    @Before
    fun frameByClock() = ShadowChoreographer.setPaused(true)

    /** The profile of [uid], opened from the main screen as the app's lists open it. */
    private fun profile(uid: String): LookUserInfoAct {
        val main = launch()
        LookUserInfoAct.start(main, uid)
        return (AppRun.next(main) as LookUserInfoAct).also { AppRun.idle(600) }
    }

    /** Scrolls the profile down as a person would until the view [id] shows. */
    private fun scrollTo(act: Activity, id: Int): View {
        val list = act.findViewById<RecyclerView>(R.id.recycler_view_user_header_info)
        repeat(20) {
            act.findViewById<View>(id)?.takeIf { it.isShown }?.let { return it }
            list.scrollBy(0, 200)
            AppRun.idle(100)
        }
        error("no ${act.resources.getResourceEntryName(id)} on the profile")
    }

    /** The video tiles of the profile's video row. */
    private fun videoTiles(act: Activity): List<View> =
        (scrollTo(act, R.id.recycler_view_video_show_list_in_look_other) as RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.findViewById<View>(R.id.iv_cover) != null } }

    private fun started(act: Activity) = shadowOf(act).nextStartedActivity?.component?.className

    /** J43: another user's profile shows info, tags, videos and current room; follow, greet, chat and the room open from it. */
    @Test
    fun anotherUsersProfileShowsVideosAndCurrentRoomAndFollowsGreetsAndChats() {
        backend.asUser("10005", "POST", "room/800001/join")
        loginAs("10003")
        val act = profile("10005")
        assertTrue(AppRun.texts(act.window.decorView).containsAll(listOf("主播小雨", "认证主播，陪你聊天", "声控", "电影")))
        assertEquals(2, videoTiles(act).size)
        assertTrue(AppRun.texts(act.window.decorView).contains("视频秀列表"))
        scrollTo(act, R.id.clayout_cur_room)
        assertTrue(AppRun.texts(act.window.decorView).containsAll(listOf("所在房间", "小鹿的K歌房")))
        assertTrue(backend.store().visits.any { it.from == "10003" && it.to == "10005" })

        AppRun.click(act, R.id.tv_guanzhu_other)
        assertFalse(backend.store().user("10003").follows.contains("10005"))
        AppRun.click(act, R.id.tv_guanzhu_other)
        assertTrue(backend.store().user("10003").follows.contains("10005"))
        assertEquals("已关注", act.findViewById<android.widget.TextView>(R.id.tv_guanzhu_other).text)

        AppRun.click(act, R.id.clayout_cur_room)
        assertEquals(ChatRoomAct::class.java.name, started(act))
        AppRun.click(act, R.id.tv_chat_by_text)
        assertEquals(P2PMessageActivity::class.java.name, started(act))

        // a VIP video asks a viewer who never recharged to recharge, and does not play
        videoTiles(act).first { it.findViewById<View>(R.id.iv_floating_layer).visibility == View.VISIBLE }.performClick()
        assertTrue(AppRun.idleUntil { AppRun.texts(ShadowDialog.getLatestDialog()?.window?.decorView).contains("充值后才可以观看") })
        assertNull(started(act))
    }

    /** J44: a video opened from a profile plays; an empty comment is refused, two comments are posted and listed. */
    @Test
    fun videoFromAProfilePlaysAndTakesComments() {
        loginAs("10003")
        val profile = profile("10005")
        videoTiles(profile).first { it.findViewById<View>(R.id.iv_floating_layer).visibility == View.GONE }.performClick()
        val act = AppRun.next(profile) as VideoPlayAct
        val player = { act.findViewById<PlayerView>(R.id.video_play_rv_item_play_view).player }
        assertTrue(AppRun.idleUntil { player()?.playbackState == Player.STATE_READY && player()!!.playWhenReady })
        assertTrue(AppRun.idleUntil { act.findViewById<View>(R.id.video_show_cover).visibility == View.GONE })

        AppRun.click(act, R.id.video_show_comment_btn)
        AppRun.click(act, R.id.btn_send)
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        for (text in listOf("好听", "再来一首")) {
            act.supportFragmentManager.fragments.filterIsInstance<EditCommentDiaFrg>().last().dialog!!.findViewById<EditText>(R.id.edt_comment).setText(text)
            AppRun.click(act, R.id.btn_send)
            assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "评论成功" })
            ShadowToast.reset()
            if (text == "好听") AppRun.click(act, R.id.video_show_comment_btn)
        }
        assertTrue(AppRun.texts(act.findViewById(R.id.video_show_rv)).containsAll(listOf("晴天:好听", "晴天:再来一首")))
        assertEquals(listOf("好听", "再来一首"), backend.store().videos["501"]!!.comments.map { it[1] })
    }
}
