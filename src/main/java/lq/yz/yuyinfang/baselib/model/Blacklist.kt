/*
 * One page of blacklisted users: the list under data, plus paging info that stays null when the
 * response omits it.
 */
package lq.yz.yuyinfang.baselib.model

class Blacklist : BaseModel() {
    var data: MutableList<BlacklistModel> = mutableListOf()
    var paginate: Paginate? = null

    class BlacklistModel : BaseModel() {
        var age: Int = 0
        var gender: Int = 0
        var uid: Int = 0
        var nickname: String = ""
        var avatar: String = ""
        var birthday: String = ""
    }
}
