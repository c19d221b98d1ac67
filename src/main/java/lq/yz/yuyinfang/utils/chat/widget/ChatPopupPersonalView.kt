/*
 * Popup variant that shows only a circular avatar, loaded with Glide from the model's img into the
 * personal layout.
 */
package lq.yz.yuyinfang.utils.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R

class ChatPopupPersonalView : AbsChatPopupView {

    private var avatarImg: ImageView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The avatar is looked up from root only after super.init() has run.
     */
    override fun init() {
        super.init()
        avatarImg = root?.findViewById(R.id.chat_pop_avatar)
    }

    /**
     * Does nothing if the layout has no avatar view; the default round avatar shows while the
     * image loads.
     */
    override fun setupData(model: ChatPopupModel) {
        avatarImg?.let {
            Glide.with(avatarImg!!)
                .asBitmap()
                .load(model.img)
                .circleCrop()
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .into(avatarImg!!)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_popup_view_personal_lay
    }

}
