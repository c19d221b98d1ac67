/*
 * Reacts to the room's open flag by recording it in the view model, then has chatRoomInfoVM
 * prepare entry; success refreshes room state and joins the Agora channel, and failure reports
 * enterRoomFailed.
 */
package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.model.OpenFlag
import lq.yz.yuyinfang.baselib.utils.logV

class JoinOpenFlagHandler(private val roomId:String,private val room:ChatingRoom):(OpenFlag)->Unit{
    override fun invoke(flag: OpenFlag) {
        // Only isOpen == 1 counts as open; every other value sets false.
        if (flag.isOpen == 1) {
            room.chatViewModel?.isOpen?.value = true
        } else {
            room.chatViewModel?.isOpen?.value = false
        }

        room.chatRoomInfoVM.prepareEnterRoom(roomId,room.applyAsync(),{ chatRoom, token, seats ->
            room.refreshRoomInfo(chatRoom)
            room.refreshSeat(seats)
            room.refreshRankInfo(chatRoom.number)
            room.refreshActiveStatus()
            logV("ChatingRoom","agora token is $token")
            // The token is stored before onStartChat and joinAgoraChannel run.
            room.chatViewModel?.agoraToken = token
            room.chat?.onStartChat(1, room)
            room.joinAgoraChannel()
        },{
            // Entry failure is reported with code -3 and the error's message.
            room.callback?.enterRoomFailed(-3, it.message)
            logV("ChatingRoom","enter room error ${it.message} ${it.code}")
        })
    }
}
