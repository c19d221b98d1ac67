package lq.yz.yuyinfang.chatroom

import android.view.View
import android.widget.ImageView
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.utils.chat.Chat

/**
 *收藏房间
 */
class ChatRoomActSetupCollect(private val act: ChatRoomAct) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(Chat.viewModel){
            // A state not yet loaded counts as not collected.
            if (isCollect.value == true){//已收藏
                // State and icon change only inside success, so a failed request leaves the
                // LiveData and the image as they were.
                act.viewModel.cancelCollectRoom(
                    act.roomId,
                    success = {
                        showToast("取消收藏成功")
                        isCollect.value = false
                        act.findViewById<ImageView>(R.id.iv_sc_img).setImageResource(R.mipmap.icon_sc_room)
                    },
                    failed = {
                        showToast(it.message)
                    })
            }else{//没收藏
                // Mirrors the cancel branch: the LiveData flips to true and the icon changes only
                // after the server confirms.
                act.viewModel.getCollectRoom(
                    act.roomId,
                    success = {
                        showToast("收藏成功")
                        isCollect.value = true
                        act.findViewById<ImageView>(R.id.iv_sc_img).setImageResource(R.mipmap.zbj_shoucang_yellow)
                    },
                    failed = {
                        showToast(it.message)
                    }
                )
            }
        }
    }
}
