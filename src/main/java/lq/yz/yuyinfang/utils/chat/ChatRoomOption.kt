/*
 * Holds both room ids plus a callback typed by R.
 */
package lq.yz.yuyinfang.utils.chat

class ChatRoomOption<R> {
    var nimRoomId: String? = null
    var chatRoomCallback: R? = null
    var roomId: String? = null
}
