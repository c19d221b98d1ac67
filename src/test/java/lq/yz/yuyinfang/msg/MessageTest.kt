/*
 * Tests the message tab, the visitors list, call records and P2P chat as different seeded users.
 * Other users' actions are staged before or during a test, either through backend.asUser on the
 * app server or through ImCloud.sendP2P on the IM side. The checks then read the visible texts
 * with shown or read the IM conversation with texts. The app server keys users by uid, while the
 * IM layer keys them by imid, and imid converts between the two.
 */
package lq.yz.yuyinfang.msg

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.asUser
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.widget.DialogAct
import lq.yz.yuyinfang.lookuserinfo.LookUserInfoAct
import lq.yz.yuyinfang.message.record.RecordListFrg
import lq.yz.yuyinfang.message.tourist.TouristListAct
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MessageTest : AppTest() {

    private fun imid(uid: String) = backend.store().user(uid).imid

    private fun shown(act: Activity) = AppRun.texts(act.window.decorView)

    /** The chat with [uid], opened as the app's profile and message rows open it. */
    private fun chat(from: Activity, uid: String): P2PMessageActivity {
        // The session is keyed by the IM account, and the uid is passed along with it.
        NimUIKit.startP2PSession(from, imid(uid), uid)
        return (AppRun.next(from) as P2PMessageActivity).also { AppRun.idle() }
    }

    /** Types [text] into the chat's input bar and taps send. */
    private fun send(chat: P2PMessageActivity, text: String) {
        // Depth-first search that returns the first EditText under the given view, which is taken
        // as the chat's input bar.
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { edit(g.getChildAt(it)) } }
        edit(chat.window.decorView)!!.setText(text)
        chat.findViewById<View>(R.id.iv_send_text).performClick()
        AppRun.idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Reads the conversation as held for the receiver and keeps only text messages sent by from,
     * in order, so it shows what was actually delivered.
     */
    private fun texts(from: String, to: String) =
        ImCloud.conversation(imid(to), imid(from)).filter { it.fromAccount == imid(from) && it.msgType == MsgTypeEnum.text }.map { it.content }

    /** J33: the message tab shows the greetings row, contacts with unread counts and the tab badge; a contact is deleted after a confirm. */
    @Test
    fun messageTabShowsGreetingsAndContactsWithUnreadCountsAndDeletesOne() {
        loginAs("10003")
        // 10005 viewing 10003's profile creates the greetings row, counted as one person.
        backend.asUser("10005", "POST", "user/seen", """{"uid":"10003"}""")
        ImCloud.sendP2P(imid("10005"), imid("10003"), MsgTypeEnum.text, "在吗", null)
        ImCloud.sendP2P(imid("10005"), imid("10003"), MsgTypeEnum.text, "晚上好", null)
        val main = launch()
        AppRun.clickText(dialog(), "知道了")
        // The badge "2" counts the two unread texts sent above.
        assertEquals(listOf("视频", "语音", "消息", "2", "我的"), AppRun.texts(main.findViewById(R.id.bottom_bar)))
        AppRun.click(main, R.id.view_tab_message)
        AppRun.idle(600)
        assertTrue(shown(main).containsAll(listOf("打招呼", "有1个人和你打招呼", "主播小雨", "晚上好")))
        val unread = main.findViewById<TextView>(R.id.tv_unread_count)
        assertEquals("2", unread.text)

        // The unread label's parent is the contact row. A long press opens the confirm dialog:
        // cancelling first must keep the contact, and deleting must remove it from both the screen
        // and the IM recents.
        val row = unread.parent as View
        row.performLongClick()
        AppRun.idle()
        AppRun.clickText(dialog(), "取消")
        AppRun.idle()
        assertTrue(shown(main).contains("主播小雨"))
        row.performLongClick()
        AppRun.idle()
        AppRun.clickText(dialog(), "删除")
        AppRun.idle()
        assertFalse(shown(main).contains("主播小雨"))
        assertTrue(ImCloud.recents(imid("10003")).isEmpty())
    }

    /** J34: the greetings row opens the visitors list (who and how often); its rows open the chat and the profile; the red dot goes once seen. */
    @Test
    fun greetingsRowOpensVisitorsWhoseRowsOpenChatAndProfile() {
        loginAs("10003")
        // 10005 views twice and 10002 once, which gives two people, with 主播小雨 shown as 看过你2次.
        repeat(2) { backend.asUser("10005", "POST", "user/seen", """{"uid":"10003"}""") }
        backend.asUser("10002", "POST", "user/seen", """{"uid":"10003"}""")
        val main = launch()
        AppRun.clickText(dialog(), "知道了")
        AppRun.click(main, R.id.view_tab_message)
        AppRun.idle(600)
        assertTrue(main.findViewById<View>(R.id.tv_red_point).isShown)
        AppRun.clickText(main.window.decorView, "有2个人和你打招呼")
        val visitors = AppRun.next(main) as TouristListAct
        AppRun.idle(600)
        assertTrue(shown(visitors).containsAll(listOf("阿杰", "看过你", "主播小雨", "看过你2次")))
        AppRun.clickText(visitors.window.decorView, "看过你2次")
        assertEquals(imid("10005"), (AppRun.next(visitors) as P2PMessageActivity).intent.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT))
        visitors.findViewById<View>(R.id.img_head).performClick()
        assertTrue(AppRun.next(visitors) is LookUserInfoAct)

        // A second launch, so the red dot is judged after the visitors list has been opened once.
        val later = launch()
        AppRun.click(later, R.id.view_tab_message)
        AppRun.idle(600)
        assertFalse(later.findViewById<View>(R.id.tv_red_point).isShown)
    }

    /** J35: call records; the caller rates a call (closing the rating first changes nothing), the callee sees it unrated. */
    @Test
    fun callRecordsShowRatingsAndTheCallerRatesACall() {
        loginAs("10003")
        var records = recordList()
        assertTrue(shown(records).containsAll(listOf("主播小雨", "3分5秒", "去评价")))
        // The first pass closes the rating and must leave 去评价 in place for the second pass, which
        // picks 4 stars and confirms.
        for (rate in listOf(false, true)) {
            AppRun.clickText(records.window.decorView, "去评价")
            val rating = AppRun.next(records) as DialogAct
            AppRun.idle(600)
            if (rate) {
                AppRun.click(rating, R.id.iv_4)
                AppRun.click(rating, R.id.tv_confirm)
            } else AppRun.click(rating, R.id.iv_close)
            AppRun.idle(600)
        }
        assertEquals(4, backend.store().calls["call-seed-1"]!!.star)
        assertTrue(shown(records).contains("评价"))
        assertTrue(records.findViewById<View>(R.id.star_evaluation).isShown)

        // The callee's list never offers 去评价, only the 暂未评价 label.
        loginAs("10005")
        records = recordList()
        assertTrue(shown(records).containsAll(listOf("晴天", "暂未评价")))
        assertFalse(shown(records).contains("去评价"))
    }

    /** The call records page; nothing in the app adds it to a screen, so it is hosted as a screen of its own. */
    private fun recordList(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so the idle that follows lets its records load.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RecordListFrg.newInstance()).commitNow()
        AppRun.idle(600)
        return host
    }

    /** J36: P2P chat: a blank text is not sent, two texts reach the other side, each custom message shows in its row; a user open only to mutual follows refuses a text. */
    @Test
    fun p2pChatSendsTextsShowsCustomMessagesAndHonoursMutualFollowOnly() {
        loginAs("10003")
        val main = launch()
        var chat = chat(main, "10005")
        // A blank text is sent first; the two-item list asserted below shows it never reached the
        // other side.
        send(chat, "   ")
        for (text in listOf("你好", "在吗")) send(chat, text)
        assertEquals(listOf("你好", "在吗"), texts("10003", "10005"))

        // Each type number is sent with its payload as a custom message whose content is
        // {"type":…,"data":…}. The joined row texts must then contain each expected part.
        val custom = mapOf(
            1 to """{"gift_data":{"s_uid":"10005","s_name":"主播小雨","r_uid":"10003","r_name":"晴天","g_id":"1","g_name":"玫瑰"}}""",
            99 to """{"uid":"10005","level":3,"name":"主播小雨","emojiName":"secopy","emojiResult":""}""",
            11 to """{"uid":"10005","name":"主播小雨","level":12}""",
            20 to """{"title":"活动通知","url":"files/activity.html"}""",
            -13 to """{"10003":{"msg":"订单已接受"}}""",
            500 to """{"uid":"10005","name":"主播小雨","level":12,"content":"欢迎来聊"}""")
        for ((type, data) in custom) ImCloud.sendP2P(imid("10005"), imid("10003"), MsgTypeEnum.custom, "", """{"type":$type,"data":$data}""")
        AppRun.idle()
        val rows = shown(chat).joinToString("|")
        for (part in listOf("送给", "主播小雨: ", "12", "活动通知", "链接：files/activity.html", "订单已接受", "欢迎来聊"))
            assertTrue("$part in $rows", rows.contains(part))
        assertNotNull(chat.findViewById(R.id.iv_emoji))

        // Switches 10005 to accept chats only from mutual follows. The chat is opened again so
        // that the refused send and its toast come from the new setting, and the conversation
        // keeps only the two earlier texts.
        backend.asUser("10005", "POST", "user/switch", """{"key":"mutual_fans_chat"}""")
        chat = chat(main, "10005")
        send(chat, "还在吗")
        assertEquals("互相关注后才可以私聊", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("你好", "在吗"), texts("10003", "10005"))
    }
}
