/*
 * Room popup that shows a continuously rotating round avatar, the room name and ID, and a leave
 * button. setupData fills the text only for ChatRoomModel, so a plain ChatPopupModel sets just the
 * avatar. Pressing leave stops the spin and forwards to the listener's onClose, which
 * ChatPopupManager uses to leave the chat and take the window down.
 */
package lq.yz.yuyinfang.utils.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.utils.logV

class ChatPopupRoomView : AbsChatPopupView {
    private var avatarImg: ImageView? = null
    private var leaveBtn: ImageView? = null
    private var roomNameTxt: TextView? = null
    private var roomIdTxt: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init() {
        super.init()
        avatarImg = root?.findViewById(R.id.chat_pop_avatar)
        // This id comes from the com.torvirel.wave R class, unlike the others.
        roomNameTxt = root?.findViewById(com.torvirel.wave.R.id.tv_room_name)
        roomIdTxt = root?.findViewById(R.id.tv_room_Id)
        leaveBtn = root?.findViewById(R.id.chat_pop_leave)
        // Acts only if the listener implements ChatPopupRoomListener; the rotation is cleared
        // before onClose.
        leaveBtn?.setOnClickListener {
            // leave room
            if (chatPopupListener != null && chatPopupListener is ChatPopupRoomListener) {
                avatarImg?.clearAnimation()
                (chatPopupListener as ChatPopupRoomListener).onClose()
            }
        }
        logV("ChatPopupRoomView", "INIT ")
    }

    override fun setupData(model: ChatPopupModel) {
        avatarImg?.let {
            Glide.with(avatarImg!!)
                    .load(model.img)
                    .apply(RequestOptions().circleCrop())
                    .placeholder(R.drawable.ic_default_avatar_cycle)
                    .into(avatarImg!!)
        }
        if (model is ChatRoomModel) {
            roomNameTxt?.setText(model.roomName)
            roomIdTxt?.setText("ID：" + model.roomId)
        }
        // Pivots on the view's centre (0.5, 0.5) and makes one full turn every 10000 ms at
        // constant speed; the Int.MAX_VALUE repeat count keeps it spinning, and each call starts a
        // new animation.
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5F)
        animation.setFillAfter(true)
        animation.setDuration(10000)
        animation.setRepeatCount(Int.MAX_VALUE)
        animation.setInterpolator(LinearInterpolator())
        animation.setDetachWallpaper(true)
        avatarImg?.startAnimation(animation)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_popup_view_room_lay
    }

    /**
     * The listener type the leave button needs; ChatPopupManager supplies onClose and onClick.
     */
    interface ChatPopupRoomListener : ChatPopupListener {
        fun onClose()
    }

}
