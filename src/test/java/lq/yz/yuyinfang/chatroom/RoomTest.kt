/*
 * Runs rooms 800001 and 800002 as user journeys. Other users act through RoomGuest, using REST
 * with their own token and the IM cloud as their own account. They act before or while the
 * logged-in user drives the real room screen. Each step is checked where it matters in three
 * places: what the screen shows, what the stored room holds, and the state of Chat, its view model
 * and the voice engine.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View
import android.widget.EditText
import android.widget.TextView
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.AppTest
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.widget.EditCommentDiaFrg
import lq.yz.yuyinfang.chatroom.dialog.queueposition.QueuePositionDialogFrg
import lq.yz.yuyinfang.chatroom.dialog.requestmicrophone.RequestMicrophoneDiaFrg
import lq.yz.yuyinfang.utils.chat.Chat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J18-J21: entering and leaving a voice room, room chat, mic seats, the mic queue. */
class RoomTest : AppTest() {

    /**
     * The lookup runs anew on each call, so assertions see the record's current state.
     */
    private fun room(no: String) = backend.store().rooms[no]!!

    /**
     * When the wait gives up, the assertion message is the label followed by the screen dump, so a
     * failure shows what was there instead.
     */
    private fun check(room: ChatRoomAct, what: String, done: () -> Boolean) =
        assertTrue("$what\n" + AppRun.screen(room), AppRun.idleUntil(done))

    /** J18: the room shows its owner, seats, id, notice and new messages; leaving (after a cancel) ends it for IM, voice and server. */
    @Test
    fun enteringShowsTheRoomAndLeavingAfterACancelEndsItEverywhere() {
        // User 10002 is seated before the logged-in user enters, so seat 3 must come from the
        // room's first load rather than a live update.
        RoomGuest(backend, "10002").enter("800001", "100001").takeSeat("800001", 3)
        loginAs("10003")
        val room = enterRoom(launch(), "小鹿的K歌房")

        check(room, "阿杰 on seat 3") { seatTexts(room, 3) == listOf("阿杰", "0") }
        // The first line of the screen dump is taken as the header, which holds the owner's name
        // and the room ID.
        val header = AppRun.screen(room).lines()[0]
        assertTrue(header, header.contains("小鹿") && header.contains("ID:800001"))
        // Every other seat is expected to show the empty placeholder 号麦位 with a 0.
        assertTrue((1..8).filter { it != 3 }.all { seatTexts(room, it) == listOf("号麦位", "0") })
        // This guest enters after the screen is open, so the entry must appear as a live message.
        RoomGuest(backend, "10005").enter("800001", "100001")
        check(room, "主播小雨's entry") { messages(room).containsAll(listOf("主播小雨", "进入了房间")) }
        AppRun.click(room, R.id.chat_room_notice_img)
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("欢迎来唱歌，上麦请排队"))
        tapInDialog("知道了")

        // The engine is kept now so that its channel can still be checked after leaving.
        val engine = voiceEngine()!!
        assertEquals("800001", engine.channel())
        assertTrue("netease_10003" in imOnline("100001") && "10003" in room("800001").joined)
        AppRun.click(room, R.id.chat_room_header_end_btn)
        // The first end tap is cancelled, and both the screen and the chat must survive it.
        tapInDialog("取消")
        assertFalse(room.isFinishing)
        assertTrue(Chat.isChatting())
        AppRun.click(room, R.id.chat_room_header_end_btn)
        tapInDialog("离开房间")
        assertTrue(room.isFinishing)
        assertFalse(Chat.isChatting())
        assertNull(engine.channel())
        // The engine's channel is cleared at once. The IM roster and the server's joined set are
        // waited on instead.
        assertTrue(AppRun.idleUntil { "netease_10003" !in imOnline("100001") && "10003" !in room("800001").joined })
    }

    /** J19: empty text is refused; my two texts, another user's text, a system notice and a level-up are listed. */
    @Test
    fun roomChatRefusesEmptyTextAndListsTextsNoticesAndLevelUps() {
        val jie = RoomGuest(backend, "10002").enter("800002", "100002")
        loginAs("10003")
        val room = enterRoom(launch(), "阿杰的深夜电台")
        // Opens the input dialog by tapping the placeholder in the message area, types the text,
        // sends it, and idles so the toast and the list update.
        fun send(text: String) {
            AppRun.clickText(room.findViewById(R.id.chat_room_msg_container), "说点什么…")
            val input = room.dialogFrg<EditCommentDiaFrg>()!!.dialog!!
            input.findViewById<EditText>(R.id.edt_comment).setText(text)
            input.findViewById<View>(R.id.btn_send).performClick()
            AppRun.idle()
        }
        send("")
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast())
        assertTrue(room.dialogFrg<EditCommentDiaFrg>() != null)
        // The empty send leaves the dialog open. It is dismissed here so that dialogFrg finds the
        // next send's dialog rather than this one.
        room.dialogFrg<EditCommentDiaFrg>()!!.dismiss()
        send("大家好")
        send("有人一起唱歌吗")
        // The user's own texts are listed with the sender's name and a full-width colon in front.
        check(room, "my texts") { messages(room).containsAll(listOf("晴天：大家好", "晴天：有人一起唱歌吗")) }
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast()) // and no "消息发送失败" since

        jie.say("100002", "欢迎晴天")
        check(room, "阿杰's text") { messages(room).contains("阿杰：欢迎晴天") }
        // A server announcement is expected as bare text, with no sender in front.
        backend.announce("今晚十点停服维护")
        check(room, "the notice") { messages(room).contains("今晚十点停服维护") }
        jie.gift("800002", "3", "10003", 11) // 726 diamonds: 阿杰 goes from level 3 to 4
        check(room, "the gift, then the level-up") {
            // The level-up appears as the name directly followed by the new level, which is why
            // consecutive pairs are searched.
            messages(room).any { it.contains("阿杰 送给 晴天") } && messages(room).windowed(2).contains(listOf("阿杰", "4"))
        }
    }

    /** J20: a visitor is refused the compere seat; takes, changes and leaves a seat; switches the own mic, not while banned. */
    @Test
    fun aVisitorTakesChangesAndLeavesASeatAndSwitchesTheOwnMic() {
        val jie = RoomGuest(backend, "10002").enter("800002", "100002")
        loginAs("10003")
        val room = enterRoom(launch(), "阿杰的深夜电台")
        val voice = room.findViewById<View>(R.id.iv_voice)
        // The seat list is taken once and read much later, so the store is expected to update this
        // same list in place.
        val seats = room("800002").seats
        // The mic button stays hidden until the user is on a seat.
        assertFalse(voice.isShown)

        AppRun.click(room, R.id.compere_seat)
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("只有主播才可以上主持麦"))
        tapInDialog("知道了")
        // The refusal leaves the compere seat empty in the store.
        assertEquals("", seats[0].uid)

        // In 800002 a tap on a free seat seats the visitor directly, whereas the same tap in
        // 800001 queues.
        AppRun.click(room, R.id.seat_3)
        check(room, "晴天 on seat 3") { seatTexts(room, 3) == listOf("晴天") }
        assertEquals("下麦", room.findViewById<TextView>(R.id.tv_show_voice_list).text)
        assertTrue(voice.isShown)
        assertFalse(voiceEngine()!!.isLocalAudioMuted)
        // A tap on another seat while seated moves the user: seat 5 takes the name and seat 3 goes
        // back to the placeholder.
        AppRun.click(room, R.id.seat_5)
        check(room, "晴天 moved to seat 5") { seatTexts(room, 5) == listOf("晴天") && seatTexts(room, 3) == listOf("号麦位") }
        assertTrue(AppRun.screen(room).lines()[0].contains("阿杰")) // the owner still in the header

        AppRun.click(room, R.id.iv_voice)
        // Muting is checked both in the stored mic flag and in the engine.
        check(room, "my mic off") { seats[5].mic == 0 && voiceEngine()!!.isLocalAudioMuted }
        // The room's owner bans this user's mic through REST. The test expects value 1 to ban and
        // value 0 to lift, as isMeBanSpeak follows.
        jie.call("PUT", "room/800002/voice_switch?type=user", """{"uid":"10003","value":1}""")
        check(room, "banned") { Chat.viewModel.isMeBanSpeak.value == true }
        // While banned, a tap only shows a toast, and the stored flag stays 0.
        AppRun.click(room, R.id.iv_voice)
        assertTrue(toastShown("你已被禁麦"))
        assertEquals(0, seats[5].mic)
        jie.call("PUT", "room/800002/voice_switch?type=user", """{"uid":"10003","value":0}""")
        check(room, "ban lifted") { Chat.viewModel.isMeBanSpeak.value == false }
        // Lifting the ban does not unmute; the engine stays muted until the user taps again.
        assertTrue(voiceEngine()!!.isLocalAudioMuted)
        AppRun.click(room, R.id.iv_voice)
        check(room, "my mic on again") { seats[5].mic == 1 && !voiceEngine()!!.isLocalAudioMuted }

        // The button that reads 下麦 while seated leaves the seat, hides the mic button and leaves
        // the engine muted.
        AppRun.click(room, R.id.tv_show_voice_list)
        check(room, "seat 5 left") { seatTexts(room, 5) == listOf("号麦位") && !voice.isShown }
        assertEquals("", seats[5].uid)
        assertTrue(voiceEngine()!!.isLocalAudioMuted)
    }

    /** J20: the owner sits on the compere seat after confirming; the header keeps the owner. */
    @Test
    fun theOwnerTakesTheCompereSeatAfterConfirming() {
        loginAs("10001")
        val room = enterRoom(launch(), "小鹿的K歌房")
        AppRun.click(room, R.id.compere_seat)
        // The owner is asked to confirm instead of being refused. After 确认上麦 the store holds 10001
        // on seat 0 and isMeCompere is true.
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("是否坐入主持麦"))
        tapInDialog("确认上麦")
        check(room, "小鹿 on the compere seat") { room("800001").seats[0].uid == "10001" && Chat.viewModel.isMeCompere.value == true }
        assertTrue(room.findViewById<View>(R.id.iv_voice).isShown)
        assertEquals("小鹿", room.findViewById<TextView>(R.id.tv_fangzhu_name).text)
    }

    /** J21: a visitor's tap on a seat queues (no free seating); the position shows; leaving the queue empties it. */
    @Test
    fun aVisitorQueuesSeesThePositionAndLeavesTheQueue() {
        loginAs("10003")
        val room = enterRoom(launch(), "小鹿的K歌房")
        AppRun.click(room, R.id.seat_4)
        assertTrue(toastShown("排麦成功，请等待主持抱麦"))
        // In 800001 the tap queues instead: the queue maps the user to the tapped seat 4, and seat
        // 4 stays empty.
        assertEquals(mapOf("10003" to 4), room("800001").queue)
        assertEquals(listOf("号麦位", "0"), seatTexts(room, 4))
        // A count of 1 is first place; after leaving the queue the count becomes -1.
        check(room, "my place known") { Chat.viewModel.myQueueCount.value == 1 }

        // While the user holds a place in the queue, the same button opens the position dialog.
        AppRun.click(room, R.id.tv_show_voice_list)
        val position = room.dialogFrg<QueuePositionDialogFrg>()!!
        assertTrue(position.requireView().texts().contains("你在队列中的位置：1"))
        position.requireView().findViewById<View>(R.id.btn_cancel).performClick()
        check(room, "out of the queue") { room("800001").queue.isEmpty() && Chat.viewModel.myQueueCount.value == -1 }
    }

    /** J21: the host's request list shows the queue; holding one up seats them and shortens the queue. */
    @Test
    fun theHostHoldsUpOneFromTheRequestList() {
        // Both guests queue through REST before the owner enters, so the count must come from the
        // first load. Queuing through line sends no seat number.
        RoomGuest(backend, "10003").enter("800001", "100001").call("POST", "room/800001/line", "{}")
        RoomGuest(backend, "10005").enter("800001", "100001").call("POST", "room/800001/line", "{}")
        loginAs("10001")
        val room = enterRoom(launch(), "小鹿的K歌房")
        val count = room.findViewById<TextView>(R.id.tv_show_voice_list_1)
        check(room, "two queued") { count.text == "排麦(2)" }
        AppRun.click(room, R.id.tv_show_voice_list_1)
        val list = room.dialogFrg<RequestMicrophoneDiaFrg>()!!
        // The queue tab is tapped first, and the list is then waited on because it fills after the
        // tap.
        list.requireView().findViewById<View>(R.id.tv_request_voice_queue).performClick()
        check(room, "the queue listed") { list.requireView().texts().containsAll(listOf("晴天", "主播小雨")) }
        AppRun.clickText(list.requireView(), "晴天")
        check(room, "晴天 held up") { room("800001").seatOf("10003") > 0 && count.text == "排麦(1)" }
        // The user left in the queue queued through line without a seat number and is stored with
        // 0.
        assertEquals(mapOf("10005" to 0), room("800001").queue)
        // Any of seats 1 to 8 is accepted, since the held-up user may be placed on any free seat.
        check(room, "晴天 on a seat") { (1..8).any { seatTexts(room, it).firstOrNull() == "晴天" } }
    }
}
