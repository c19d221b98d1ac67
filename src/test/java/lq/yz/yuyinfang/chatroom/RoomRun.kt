package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.AppRun
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.main.MainActivity
import lq.yz.yuyinfang.utils.chat.Chat

/** Taps the room [name] in the voice tab, as a user enters a room, and opens the room screen it starts, once entered. */
fun enterRoom(main: MainActivity, name: String): ChatRoomAct {
    AppRun.click(main, R.id.view_tab_voice_dating)
    AppRun.idleUntil { AppRun.texts(main.window.decorView).contains(name) }
    AppRun.clickText(main.window.decorView, name)
    val room = AppRun.next(main) as ChatRoomAct
    AppRun.idleUntil { Chat.viewModel.roomId == room.roomId && room.loadingDialog?.isShowing != true }
    AppRun.idle() // entered: the collect state asked for then lands
    return room
}
