/*
 * Drives the owner's settings for room 800001 through the UI and checks each effect twice: on
 * screen, and in the backend's stored room record. Every test starts with ownerInSettings, which
 * logs in as 10001, enters the room and opens the settings dialog. Some tests then have user 10002
 * join and send a gift, so that income, rewards and ranks have content. Screens started from the
 * room are opened with AppRun.next. Results of system pickers are handed back through the
 * activity's shadow.
 */
package lq.yz.yuyinfang.chatroom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.GridView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.asUser
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.utils.chat.Chat
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The owner (10001) running 小鹿的K歌房 (800001) from the room's settings dialog. */
class RoomOwnerTest : AppTest() {
    /**
     * A getter, so the store lookup runs again on each use and assertions see the state after the
     * latest click.
     */
    private val stored get() = backend.store().rooms["800001"]!!

    /** J26: room settings: switches, lock (an empty or 2-digit password refused), clean income, close the room. */
    @Test
    fun ownerSetsSwitchesLocksCleansIncomeAndClosesTheRoom() {
        val room = ownerInSettings()
        ajieSendsAGift()
        // The helper gives three of gift 2 at 10 each, so the owner's income is 3 × 10 = 30 before
        // cleaning.
        assertEquals(30.0, stored.income, 0.0)

        AppRun.click(room, R.id.switch_free_seat)
        AppRun.click(room, R.id.switch_public_screen)
        // Each tap flips one switch, and the store is then expected to hold free_up 1 and
        // free_speak 0.
        assertEquals(1, stored.switches["free_up"])
        assertEquals(0, stored.switches["free_speak"])

        AppRun.click(room, R.id.layout_lock_room)
        // The password prompt is the latest dialog. Its decor view is searched both for the button
        // and for its first EditText.
        val pwd = ShadowDialog.getLatestDialog().window!!.decorView
        AppRun.clickText(pwd, "确定")
        assertEquals("请设置 3 位密码!", ShadowToast.getTextOfLatestToast())
        editText(pwd)!!.setText("12")
        AppRun.clickText(pwd, "确定")
        assertEquals("请设置 3 位密码!", ShadowToast.getTextOfLatestToast())
        // An empty field and "12" both get the same toast and leave the stored password empty.
        // Only the 3-character entry below is saved, after which the settings show 取消锁房.
        assertEquals("", stored.password)
        editText(pwd)!!.setText("123")
        AppRun.clickText(pwd, "确定")
        assertEquals("123", stored.password)
        assertTrue(AppRun.screen(room).contains("取消锁房"))

        AppRun.click(room, R.id.clean_income)
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, stored.income, 0.0)

        // Closing is expected to finish the screen, mark the room closed in the store and end the
        // chat.
        AppRun.click(room, R.id.tv_off_room)
        assertTrue(AppRun.idleUntil { room.isFinishing })
        assertFalse(stored.open)
        assertFalse(Chat.isChatting())
    }

    /** J27: modify room info: an empty name refused; name, notice, type, background and cover saved. */
    @Test
    fun ownerModifiesTheRoomInfo() {
        val room = ownerInSettings()
        AppRun.click(room, R.id.llayout_modify_room_info)
        val edit = AppRun.next(room) as FragmentActivity
        val bgs = edit.findViewById<GridView>(R.id.gridRoomBg)
        // Waiting for three background tiles and the 交友 tag makes sure both lists have loaded
        // before any editing.
        assertTrue(AppRun.idleUntil { bgs.childCount == 3 && AppRun.texts(edit.window.decorView).contains("交友") })
        // Clearing the name and saving must be refused with a toast, and the screen must stay
        // open.
        AppRun.click(edit, R.id.iv_clear_roomname)
        AppRun.click(edit, R.id.tv_save_content)
        assertEquals("请输入房间名称", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)

        pickCover(edit)
        edit.findViewById<EditText>(R.id.tv_room_name).setText("小鹿的新歌房")
        edit.findViewById<EditText>(R.id.tv_announcement).setText("今晚八点开唱")
        AppRun.clickText(edit.window.decorView, "交友")
        // The test expects the second tile (index 1) to be stored as bgId 2, and the 交友 tag to be
        // saved as id 201.
        bgs.getChildAt(1).findViewById<View>(R.id.iv_room_bg).performClick()
        AppRun.click(edit, R.id.tv_save_content)
        assertTrue(edit.isFinishing)
        // The cover is waited for separately, because it may land after the edit screen has
        // finished.
        assertTrue(AppRun.idleUntil { stored.cover.contains("room_cover") })
        assertEquals(listOf("小鹿的新歌房", "今晚八点开唱", listOf("201"), 2), listOf(stored.name, stored.notice, stored.tags, stored.bgId))
    }

    /** J28: online users, reward details and the room's wealth / charm ranks. */
    @Test
    fun ownerSeesOnlineUsersRewardDetailsAndRoomRanks() {
        val room = ownerInSettings()
        ajieSendsAGift()

        AppRun.click(room, R.id.llayout_online_user_list)
        assertShows(AppRun.next(room), "阿杰", "小鹿")
        AppRun.click(room, R.id.llayout_reward_details)
        assertShows(AppRun.next(room), "棒棒糖x3", "阿杰", "小鹿")
        // The dialog's root is clicked before 排行榜 is tapped on the room's decor view.
        AppRun.click(room, R.id.llayout_root)
        AppRun.clickText(room.window.decorView, "排行榜")
        val rank = AppRun.next(room) as FragmentActivity
        assertShows(rank, "财富榜", "阿杰")
        assertFalse(AppRun.texts(rank.window.decorView).contains("小鹿"))
        AppRun.click(rank, R.id.tv_charm_list)
        // The wealth list shows the giver and not the owner; the charm list shows the reverse, the
        // receiver and not the giver.
        assertTrue(AppRun.idleUntil { AppRun.texts(rank.window.decorView).let { "小鹿" in it && "阿杰" !in it } })
    }

    /** J29: the blacklist lists the users kicked out for good; removing one takes them off. */
    @Test
    fun ownerRemovesAKickedUserFromTheBlacklist() {
        val room = ownerInSettings()
        // User 10002 puts two users on the permanent blacklist directly through REST. The owner's
        // screen here only lists and removes them.
        backend.asUser("10002", "POST", "room/800001/blacklist?type=always", """{"uid":"10003"}""")
        backend.asUser("10002", "POST", "room/800001/blacklist?type=always", """{"uid":"10005"}""")

        AppRun.click(room, R.id.tv_out_room)
        val list = AppRun.next(room)
        assertShows(list, "晴天", "主播小雨")
        // Removing the first row is expected to leave only 10005 in the store and only the second
        // name on screen.
        AppRun.clickText(list.window.decorView, "移除") // the first row: 晴天
        assertEquals(setOf("10005"), stored.blacklist.keys)
        assertEquals(listOf("主播小雨"), AppRun.texts(list.window.decorView).filter { it == "晴天" || it == "主播小雨" })
    }

    /** Logs the owner in, enters the room from the voice tab and opens the settings dialog. */
    private fun ownerInSettings(): ChatRoomAct {
        loginAs("10001")
        val room = enterRoom(launch(), "小鹿的K歌房")
        AppRun.click(room, R.id.chat_room_header_end_btn)
        return room
    }

    /** 阿杰 (10002, the room's admin) comes in and gives the owner 3 棒棒糖 (10 each). */
    private fun ajieSendsAGift() {
        // The user joins both on the server and in IM room 100001, as RoomGuest.enter does, so
        // they count as online.
        backend.asUser("10002", "POST", "room/800001/join", "{}")
        ImCloud.enterRoom("netease_10002", EnterChatRoomData("100001"))
        backend.asUser("10002", "POST", "consume/gift",
            """{"room_id":"800001","gid":"2","receiver":[{"uid":"10001","count":1}],"quantity":3,"consume_type":"purchase"}""")
    }

    /** Picks a picture from the gallery as the cover and crops it (完成), handing each result back as the system does. */
    private fun pickCover(edit: FragmentActivity) {
        // The click starts the gallery for a result. A real 64×64 PNG is written to the cache so
        // the crop screen has a picture to load.
        AppRun.click(edit, R.id.iv_avatar)
        val file = File(edit.cacheDir, "cover.png")
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The gallery request is peeked rather than taken, and its Intent is answered with the
        // file's Uri.
        val gallery = shadowOf(edit).peekNextStartedActivityForResult()
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The crop request is peeked before the crop screen is opened, so its Intent is still at
        // hand when the result is delivered.
        val cropAsked = shadowOf(edit).peekNextStartedActivityForResult()
        val crop = AppRun.next(edit)
        AppRun.clickText(crop.window.decorView, "完成")
        assertTrue(AppRun.idleUntil { crop.isFinishing })
        // The crop screen's own result code and Intent are passed back, so the edit screen gets
        // exactly what tapping 完成 produced.
        shadowOf(edit).receiveResult(cropAsked.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
    }

    /**
     * The joined words serve as the failure message, so a failed wait names what was expected.
     */
    private fun assertShows(act: Activity, vararg words: String) =
        assertTrue(words.joinToString(), AppRun.idleUntil { AppRun.texts(act.window.decorView).containsAll(words.toList()) })

    /**
     * A depth-first search for the first EditText under v, with v itself included; it returns null
     * when there is none.
     */
    private fun editText(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { editText(it) }
}
