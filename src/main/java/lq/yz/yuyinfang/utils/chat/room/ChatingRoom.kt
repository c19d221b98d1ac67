package lq.yz.yuyinfang.utils.chat.room

import android.content.Context
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import lq.yz.yuyinfang.baselib.utils.logE
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.utils.chat.ChatViewModel
import lq.yz.yuyinfang.utils.chat.IChatRoomCallback
import lq.yz.yuyinfang.utils.chat.nim.NimRoomHelper

class ChatingRoom : IChatingRoom {

    private var chatRoomModel: RoomAggregation.RoomInfo? = null
    private var rtcEngine: RtcEngine? = null
    var callback: IChatRoomCallback? = null
    private var agoraRoomId: String? = null
    var chatViewModel: ChatViewModel? = null


    override fun enterRoom(chatRoomModel: RoomAggregation.RoomInfo, application: Context, handler: IChatRoomCallback) {
        this.chatRoomModel = chatRoomModel
        this.callback = handler
        this.agoraRoomId = chatRoomModel.getId()
        // A new engine is created on each call, and its events go to rtcHandler, which is built
        // when this object is.
        this.rtcEngine = RtcEngine.create(application, AppConfig.get(AGORA_APPID,AppConfig.AppScope.APP_RELEASE), rtcHandler)
        agoraRoomId?.let {
            ChatModule.getMember(it) {  }

        }
    }

    override fun muteMic(forSpeaker: Boolean) {
        rtcEngine?.muteLocalAudioStream(forSpeaker)
    }

    override fun muteMic(forSpeaker: Boolean, seatNum: Int) {

    }

    fun upToCompereSeat(success: () -> Unit, failed: () -> Unit) {
        ChatModule.upToCompereSeat(agoraRoomId, { success() }, { failed() })
    }


    private val rtcHandler = object : IRtcEngineEventHandler() {

        override fun onError(err: Int) {

            when {
                // Error 18 is deliberately not logged; every other code is.
                err == 18 -> {
                }
                else -> logE("ChatingRoom", "agora error $err")
            }
            when {
                // Only codes 102 and 17 are reported as a failed entry; other errors are logged
                // only.
                err == 102 || err == 17 -> callback?.enterRoomFailed(err,"加入房间失败")
            }
            super.onError(err)
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            logV("ChatingRoom", "onJoinChannelSuccess " + channel + " " + uid + " " + elapsed)
            super.onJoinChannelSuccess(channel, uid, elapsed)
            // The chat room is entered only after the audio channel is joined; its failure is
            // reported as -5.
            NimRoomHelper.enterRoom(chatViewModel?.nimRoomId, {
            }, {
                logV("ChatingRoom", "加入云信房间失败 $it")
                callback?.enterRoomFailed(-5,"加入聊天室失败")
            })
        }

        override fun onMicrophoneEnabled(enabled: Boolean) {
            super.onMicrophoneEnabled(enabled)
            logV("ChatingRoom", "onMicrophoneEnabled :" + enabled)
        }

        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            super.onClientRoleChanged(oldRole, newRole)
            logV("ChatingRoom", "oldRole :" + oldRole + " newRole:" + newRole)
        }

        override fun onAudioVolumeIndication(speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            val newer = mutableListOf<String>()
            speakers?.forEach {
                // Only speakers with volume above 100 count; each indication replaces the list, so
                // silence posts an empty one.
                if (it.volume > 100) {
                    // uid 0 is the local user
                    val value = if (it.uid == 0) {
                        // With no logged-in user the local speaker is reported as "0".
                        LoginContext.instance.getUser()?.uid ?: "0"
                    } else {
                        it.uid.toString()
                    }
                    newer.add(value)
                }
            }
            // postValue lets this run off the main thread.
            chatViewModel?.speakers?.postValue(newer)
        }
    }
}
