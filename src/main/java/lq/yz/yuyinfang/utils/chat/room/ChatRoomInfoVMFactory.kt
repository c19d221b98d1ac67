/*
 * Singleton factory function that builds a new ChatRoomInfoVM on every call.
 */
package lq.yz.yuyinfang.utils.chat.room

object ChatRoomInfoVMFactory:()-> ChatRoomInfoVM{
    override fun invoke(): ChatRoomInfoVM {
        return ChatRoomInfoVM()
    }
}
