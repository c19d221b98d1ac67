/*
 * Search result split into a user group and a room group, each of which wraps its list under the
 * JSON key data.
 */
package lq.yz.yuyinfang.baselib.model

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfo

/**
 * 描述:          搜索model.
 */
class Search : BaseModel() {
    // 用户
    var user: UserData? = null

    // 房间
    var room: RoomData? = null

    class UserData : BaseModel() {
        var data: List<UserInfo> = ArrayList()
    }

    class RoomData : BaseModel() {
        var data: List<ChatRoom> = ArrayList()
    }
}
