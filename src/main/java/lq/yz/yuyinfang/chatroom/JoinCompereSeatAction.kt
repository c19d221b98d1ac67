/*
 * Controls who may take the host (compere) mic. Users with any of three roles get a confirm
 * dialog, and everyone else gets an explanatory one. Confirmation goes through
 * JoinCompereSeatConfirm, which calls back into the activity held here.
 */
package lq.yz.yuyinfang.chatroom

import lq.yz.yuyinfang.baselib.model.meiyuan.isHomeOwner
import lq.yz.yuyinfang.baselib.model.meiyuan.isPeiPei
import lq.yz.yuyinfang.baselib.model.meiyuan.isRoomAdmin
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

internal class JoinCompereSeatAction(val act: ChatRoomAct) :
        () -> Unit {
    override fun invoke() {
        // getUser() is read anew for each check. A null user makes all three checks false, so that
        // user gets the explanatory dialog.
        val hasRole = (LoginContext.instance.getUser()?.isPeiPei() == true)
                || (LoginContext.instance.getUser()?.isRoomAdmin() == true)
                || (LoginContext.instance.getUser()?.isHomeOwner() ?: false)
        if (hasRole) {
            act.buildMsgDialog(null, "确认上麦", "取消", "是否坐入主持麦",JoinCompereSeatConfirm(this))
        } else {
            act.buildMsgDialog(null, "知道了", null, "只有主播才可以上主持麦")
        }
    }
}
