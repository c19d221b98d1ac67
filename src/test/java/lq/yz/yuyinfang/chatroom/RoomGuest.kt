package lq.yz.yuyinfang.chatroom

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.netease.nimlib.sdk.ImCloud
import com.netease.nimlib.sdk.SdkMessage
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import io.agora.rtc.RtcEngine
import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.asUser
import lq.yz.yuyinfang.utils.chat.Chat
import lq.yz.yuyinfang.utils.chat.room.ChatingRoom
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend

/** Another user of a room, acting as their own app would: the backend's REST with their token, the IM cloud as their account. */
class RoomGuest(private val backend: Backend, val uid: String) {
    val imid = "netease_$uid"

    /** One REST call; the envelope's data, or an error naming the server's message. */
    fun call(method: String, path: String, body: String = "{}") = backend.asUser(uid, method, path, body)

    /** Enters the room on the server and in its IM room, as ChatRoomAct does. */
    fun enter(room: String, nim: String) = apply {
        call("POST", "room/$room/join", "{}")
        ImCloud.enterRoom(imid, EnterChatRoomData(nim))
    }

    fun takeSeat(room: String, no: Int) = call("POST", "room/$room/seat?type=anchor", """{"seat_no":$no}""")

    fun say(nim: String, text: String) =
        ImCloud.sendRoom(SdkMessage(imid, nim, SessionTypeEnum.ChatRoom, MsgTypeEnum.text, text, null), false)

    fun gift(room: String, gid: String, to: String, quantity: Int) = call("POST", "consume/gift",
        """{"room_id":"$room","gid":"$gid","receiver":[{"uid":"$to","sign":"","count":1}],"quantity":$quantity,"consume_type":"purchase"}""")
}

/** The voice engine of the room being chatted in (what the voice service knows of this device). */
fun voiceEngine(): RtcEngine? = ChatingRoom::class.java.getDeclaredField("rtcEngine")
    .also { it.isAccessible = true }.get(Chat.instance().iChat) as RtcEngine?

/** The IM accounts online in the IM room [nim]. */
fun imOnline(nim: String): List<String> =
    (ImCloud.members(nim, MemberQueryType.GUEST, 0, 0) + ImCloud.members(nim, MemberQueryType.ONLINE_NORMAL, 0, 0)).map { it.account }

/** The texts of seat [no] (0 the compere seat), e.g. [阿杰, 0]. */
fun seatTexts(room: ChatRoomAct, no: Int): List<String> {
    val ids = listOf(R.id.compere_seat, R.id.seat_1, R.id.seat_2, R.id.seat_3, R.id.seat_4, R.id.seat_5, R.id.seat_6, R.id.seat_7, R.id.seat_8)
    return AppRun.texts(room.findViewById(ids[no]))
}

/** The texts of the room's message list, less the placeholders of their inline images. */
fun messages(room: ChatRoomAct): List<String> =
    AppRun.texts(room.findViewById(R.id.chat_room_msg_container)).map { it.replace(Regex("\\{<\\w+>}"), "") }

/** The dialog fragment of type [T] shown over [act]. */
inline fun <reified T : DialogFragment> FragmentActivity.dialogFrg(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

/** Taps [text] in the dialog last shown (AlertDialog, QMUI dialog). */
fun tapInDialog(text: String) {
    val d: Dialog = ShadowDialog.getLatestDialog() ?: error("no dialog shown")
    AppRun.clickText(d.window!!.decorView, text)
}

fun View.texts() = AppRun.texts(this)

/** Whether the toast [text] is (or soon is) the latest one shown. */
fun toastShown(text: String) = AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == text }

/** The row of the room's message list that shows [text] (its item view). */
fun messageRow(room: ChatRoomAct, text: String): View {
    fun find(v: View): RecyclerView? = v as? RecyclerView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val list = find(room.findViewById(R.id.chat_room_msg_container))!!
    return (0 until list.childCount).map(list::getChildAt).first { text in it.texts() }
}
