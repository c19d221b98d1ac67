/*
 * Robolectric tests drive the chat room screen as a logged-in user, while RoomGuest objects act as
 * other users against the same backend. Each test enters room 800001 and opens a user card
 * (SendGiftWithActionsDF) or the whole-room gift dialog (SendGiftToPeopleDF) by tapping seats,
 * message rows or buttons. The tests then check both the backend store and the screen. Every
 * action changes server state that the next step relies on, so the steps must run in their written
 * order: a user must sit on a seat before the seat can be banned or kicked.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.chatroom.gift.SendGiftToPeopleAdapter
import lq.yz.yuyinfang.chatroom.gift.SendGiftToPeopleDF
import lq.yz.yuyinfang.chatroom.gift.SendGiftWithActionsDF
import lq.yz.yuyinfang.mine.wallet.MineWalletAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J22-J24: the user card in a room, a gift to one user, the whole-room gift. */
class RoomUserTest : AppTest() {

    /**
     * A getter, so each read fetches the room from the store again and sees the state after the
     * latest action; the !! fails at once if the seed has no room 800001.
     */
    private val room get() = backend.store().rooms["800001"]!!

    /**
     * Backend replies and screen updates arrive asynchronously, so conditions are polled with
     * AppRun.idleUntil rather than asserted once; on failure the message carries a dump of the
     * whole screen.
     */
    private fun check(act: ChatRoomAct, what: String, done: () -> Boolean) =
        assertTrue("$what\n" + AppRun.screen(act), AppRun.idleUntil(done))

    /**
     * Looked up on every call rather than cached, since a dismissed card is replaced by whichever
     * card the next tap opens.
     */
    private fun card(act: ChatRoomAct) = act.dialogFrg<SendGiftWithActionsDF>() ?: error("no user card\n" + AppRun.screen(act))

    /**
     * Scopes AppRun.clickText to this view, so a text that also appears elsewhere on screen is not
     * the one tapped.
     */
    private fun View.tap(text: String) = AppRun.clickText(this, text)

    /** J22 (and the name tap in the message list): the owner's card of a visitor follows, holds up, bans, kicks from the mic, sets anchor and kicks out; the own card has no such actions. */
    @Test
    fun theOwnersUserCardManagesAVisitor() {
        loginAs("10001")
        val act = enterRoom(launch(), "小鹿的K歌房")
        AppRun.click(act, R.id.chat_room_owner_main)
        // Taken once as a snapshot: the owner's own card, opened from the header avatar.
        val own = card(act).requireView().texts()
        assertTrue(own.contains("小鹿") && listOf("抱麦", "踢出房间", "关注").none { it in own })
        card(act).dismiss()
        // The guest is seated through the backend; the screen learns of it only through the room
        // messages, hence the wait on the 上了4号麦 line.
        RoomGuest(backend, "10002").enter("800001", "100001").takeSeat("800001", 4)
        check(act, "阿杰's seat taken") { messages(act).contains("上了4号麦") }
        messageRow(act, "上了4号麦").tap("阿杰")
        check(act, "阿杰's card") { card(act).requireView().texts().containsAll(listOf("阿杰", "禁麦", "踢麦")) }
        card(act).dismiss()

        // 晴天 enters without a seat, so the card offers 抱麦 and 设为主播 rather than the seat actions.
        RoomGuest(backend, "10003").enter("800001", "100001")
        check(act, "晴天's entry") { messages(act).containsAll(listOf("晴天", "进入了房间")) }
        act.findViewById<View>(R.id.chat_room_msg_container).tap("晴天")
        // Reassigned below whenever the card is reopened, because a dismissed card's view is no
        // longer the shown one.
        var card = card(act).requireView()
        check(act, "晴天's card") { card.texts().containsAll(listOf("晴天", "关注", "抱麦", "设为主播", "踢出房间")) }
        card.tap("关注")
        // Following must show up both in 10001's follows list in the store and in the card's
        // button, which flips to 已关注.
        check(act, "followed") { "10003" in backend.store().users["10001"]!!.follows && card.texts().contains("已关注") }
        card.tap("抱麦")
        check(act, "晴天 held up to seat 1") { room.seatOf("10003") == 1 && seatTexts(act, 1).firstOrNull() == "晴天" }
        // Holding a visitor onto a seat must not replace the owner shown in the header, the first
        // line of the screen dump.
        assertTrue(AppRun.screen(act).lines()[0].contains("小鹿")) // the owner still in the header
        card(act).dismiss()

        AppRun.click(act, R.id.seat_1)
        card = card(act).requireView()
        check(act, "晴天's seat card") { card.texts().containsAll(listOf("禁麦", "踢麦", "设为主播", "踢出房间")) }
        card.tap("禁麦")
        check(act, "banned") { room.seats[1].banSpeak == 1 }
        card(act).dismiss()
        // Reopened so that a fresh card must read the ban back from the seat and label the action
        // 解除禁麦.
        AppRun.click(act, R.id.seat_1)
        card = card(act).requireView()
        check(act, "ban shown") { card.texts().contains("解除禁麦") }
        card.tap("踢麦")
        // Kicking from the mic clears the seat's uid to an empty string, and the seat view falls
        // back to its 号麦位 placeholder.
        check(act, "kicked off the mic") { room.seats[1].uid == "" && seatTexts(act, 1).first() == "号麦位" }
        assertTrue(toastShown("踢麦成功"))
        // The same card view stays usable after the kick from the mic, so the anchor and kick-out
        // actions are tapped on it without reopening it.
        card.tap("设为主播")
        // The role is a '|'-separated string, so membership is tested on the split parts; 10003's
        // other roles stay in place.
        check(act, "made anchor") { "anchor" in backend.store().users["10003"]!!.role.split("|") }
        assertTrue(toastShown("已设为主播"))
        card.tap("踢出房间")
        check(act, "kicked out") { "10003" in room.blacklist && "10003" !in room.joined }
        check(act, "the kick shown") { messages(act).contains("晴天 被请出了房间") }
    }

    /** J23: no gift selected is refused; two gifts with counts leave the balance and raise the seat's income; too dear asks to recharge. */
    @Test
    fun aGiftToOneSeatedUser() {
        // The guest is seated before the viewer logs in, so seat 2 is filled when the room first
        // loads.
        RoomGuest(backend, "10002").enter("800001", "100001").takeSeat("800001", 2)
        loginAs("10003")
        val act = enterRoom(launch(), "小鹿的K歌房")
        // A seat shows the name and then its gift income, which starts at "0".
        check(act, "阿杰 on seat 2") { seatTexts(act, 2) == listOf("阿杰", "0") }
        AppRun.click(act, R.id.seat_2)
        val card = card(act).requireView()
        check(act, "the gifts and my balance") { card.texts().containsAll(listOf("阿杰", "玫瑰", "城堡", "100.00")) }

        // Tapping a selected gift unselects it, which sets up the no-gift refusal below.
        card.tap("玫瑰") // the first gift is preselected: this unselects it
        AppRun.click(act, R.id.btn_gift)
        assertEquals("请选择礼物~", ShadowToast.getTextOfLatestToast())
        card.tap("玫瑰")
        AppRun.click(act, R.id.btn_combo)
        // btn_combo opens a popup of counts; the test reads the app's latest popup window and taps
        // the entry for 10.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tap("10  十全十美")
        AppRun.click(act, R.id.btn_gift)
        // Ten roses take the balance from 100 to 90, so one rose costs 1.
        check(act, "10 roses sent") { backend.store().users["10003"]!!.balance == 90.0 && card.texts().contains("90.00") }
        card.tap("棒棒糖")
        AppRun.click(act, R.id.btn_combo)
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.tap("1  一心一意")
        AppRun.click(act, R.id.btn_gift)
        // One lollipop takes 90 to 80, so it costs 10.
        check(act, "a lollipop sent") { backend.store().users["10003"]!!.balance == 80.0 && card.texts().contains("80.00") }
        // The seat income is the sum of both sends: 10 + 10 = 20.
        check(act, "阿杰's seat income") { seatTexts(act, 2) == listOf("阿杰", "20") }
        check(act, "both gifts shown") { messages(act).count { it == "晴天 送给 阿杰" } == 2 }

        // 城堡 costs more than the 80 left, so a recharge prompt appears and the balance is not
        // touched.
        card.tap("城堡")
        AppRun.click(act, R.id.btn_gift)
        // A lambda so the latest dialog is fetched on each poll, because the prompt appears only
        // after the send is refused.
        val prompt = { ShadowDialog.getLatestDialog().window!!.decorView }
        check(act, "the recharge prompt") { prompt().texts().contains("去充值") }
        assertEquals(80.0, backend.store().users["10003"]!!.balance, 0.0)
        prompt().tap("去充值")
        assertEquals(MineWalletAct::class.java.name, shadowOf(act).nextStartedActivity.component!!.className)
    }

    /** J24: the whole-room gift lists the others on seats; none selected is refused; all selected each get the gift. */
    @Test
    fun aWholeRoomGiftToTheOthersOnSeats() {
        val jie = RoomGuest(backend, "10002").enter("800001", "100001")
        jie.takeSeat("800001", 3)
        RoomGuest(backend, "10005").enter("800001", "100001")
        // Sent with 阿杰's session, this puts 10005 on the anchor seat, which the check below finds
        // as seat 1.
        jie.call("POST", "room/800001/seat?type=anchor", """{"uid":"10005"}""")
        loginAs("10001")
        val act = enterRoom(launch(), "小鹿的K歌房")
        // The owner taps the empty seat 2; the check expects 小鹿 there afterwards.
        AppRun.click(act, R.id.seat_2)
        check(act, "everyone seated") { seatTexts(act, 1)[0] == "主播小雨" && seatTexts(act, 2)[0] == "小鹿" && seatTexts(act, 3)[0] == "阿杰" }

        act.findViewById<View>(R.id.chat_room_gift_btn).tap("包场打赏")
        val df = act.dialogFrg<SendGiftToPeopleDF>() ?: error("no whole-room gift\n" + AppRun.screen(act))
        val list = df.requireView().findViewById<RecyclerView>(R.id.recycler_send_to_user_list).adapter as SendGiftToPeopleAdapter
        // The sender is left out of the list; the others appear in seat order, seat 1 before seat
        // 3.
        assertEquals(listOf("主播小雨", "阿杰"), list.data.map { it.name })
        AppRun.click(act, R.id.btn_gift)
        assertEquals("请选择礼物接收者~", ShadowToast.getTextOfLatestToast())
        df.requireView().tap("全选")
        df.requireView().tap("棒棒糖")
        AppRun.click(act, R.id.btn_gift)
        // Two lollipops at 10 each take the owner's balance from 5000 to 4980.
        check(act, "both paid for") { backend.store().users["10001"]!!.balance == 4980.0 && df.requireView().texts().contains("4980.00") }
        // One gift log entry is written for each receiver, in the order the list shows them.
        assertEquals(listOf("10005", "10002"), backend.store().giftLog.filter { it.from == "10001" }.map { it.to })
        check(act, "both gifts shown") { messages(act).containsAll(listOf("小鹿 送给 主播小雨", "小鹿 送给 阿杰")) }
    }
}
