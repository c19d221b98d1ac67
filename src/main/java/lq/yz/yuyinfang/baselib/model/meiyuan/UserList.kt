/*
 * Paged user response: a mutable list of UserListItem entries plus a Paginate record.
 */
package lq.yz.yuyinfang.baselib.model.meiyuan

import lq.yz.yuyinfang.baselib.model.BaseModel
import lq.yz.yuyinfang.baselib.model.Paginate

class UserList : BaseModel() {

    var data = mutableListOf<UserListItem>()
    var paginate = Paginate()
}
