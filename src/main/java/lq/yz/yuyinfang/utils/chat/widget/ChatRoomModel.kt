/*
 * Room popup data: adds room name, user name and ID.
 */
package lq.yz.yuyinfang.utils.chat.widget

class ChatRoomModel : ChatPopupModel {
    var roomName: String = ""
    var userName: String = ""
    var roomId: String = ""

    constructor() : super()
}
