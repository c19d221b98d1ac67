/*
 * One queued user's profile: uid, nickname, avatar, gender and age.
 */
package lq.yz.yuyinfang.baselib.model

class ChatRoomRequestVoiceQueue : BaseModel() {
    var uid: Int = 0
    var nickname: String = ""
    var avatar: String = ""
    var gender: Int = 0
    var age: Int = 0
}
