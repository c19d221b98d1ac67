/*
 * Forwards a gift-panel button press to the activity's handlerUserDFBtnCallback, passing its
 * label, view and target info.
 */
package lq.yz.yuyinfang.chatroom

import android.view.View

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoForGift

internal class SeeUserInfoGiftCallback(private val action: SeeUserInfoAction, private val ext: UserInfoExt) :
        (String, View, UserInfoForGift) -> Unit {
    override fun invoke(txt: String, v: View, info: UserInfoForGift) {
        // The order changes here, because the handler takes the text, then the info, then the
        // view.
        action.act.handlerUserDFBtnCallback(txt, info, v)
    }
}
