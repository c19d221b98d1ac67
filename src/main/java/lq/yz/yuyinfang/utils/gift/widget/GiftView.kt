/*
 * Shows one gift entry: the sender's avatar, the nicknames, the reward type, the count and the
 * gift icon, all filled in by setupModel from a GiftModel. Its vertical position comes from index.
 * show() and up() place the row at index times 192 pixels of y, and up() moves it one slot higher
 * each call. hide() and up() are the two ways the row ends: hide() plays the gift_hide animation,
 * and up() past slot 0 hides the row at once. Both set isDeath for a caller to check. createTime,
 * reshow() and durationTime let a caller measure how long the current display has lasted.
 */
package lq.yz.yuyinfang.utils.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import lq.yz.yuyinfang.R

class GiftView : LinearLayout {
    /**
     * Slot number of the row. show() and up() turn it into a y offset of 192 pixels per slot, and
     * hide() sets it to -1.
     */
    var index = 0

    /**
     * Start time, in milliseconds, of the current display period. reshow() resets it and
     * durationTime measures from it.
     */
    var createTime = System.currentTimeMillis()
    /**
     * Becomes true when the hide animation ends or when up() pushes the row below slot 0. Nothing
     * here sets it back to false.
     */
    var isDeath = false
    var root: View? = null

    /**
     * Highest gift count shown so far. setupModel only ever raises it.
     */
    var currCount = 0

    var mIvSenderAvatar: ImageView? = null//送出礼物用户的头像
    var fromNickTxt: TextView? = null//送出礼物用户的昵称
    var tvType: TextView? = null
    var toNickTxt: TextView? = null//收到礼物用户的昵称
    var countTxt: TextView? = null

    var giconImg: ImageView? = null
    /**
     * Copied from the model in setupModel, and empty until then.
     */
    var key: String = ""

    /**
     * Both constructors inflate gift_view_lay into this view and cache its child views. The
     * lookups are nullable, so later code reaches the views through safe calls.
     */
    constructor(context: Context) : super(context) {
        root = inflate(context, R.layout.gift_view_lay, this)
        mIvSenderAvatar = root?.findViewById(R.id.iv_sender_avatar)
        fromNickTxt = root?.findViewById(R.id.gift_panel_from_nick)
        tvType = root?.findViewById(R.id.gift_panel_to_type)
        toNickTxt = root?.findViewById(R.id.gift_panel_to_nick)
        countTxt = root?.findViewById(R.id.gift_panel_count)
        giconImg = root?.findViewById(R.id.gift_panel_gicon)
        key = ""
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        root = inflate(context, R.layout.gift_view_lay, this)
        mIvSenderAvatar = root?.findViewById(R.id.iv_sender_avatar)
        fromNickTxt = root?.findViewById(R.id.gift_panel_from_nick)
        tvType = root?.findViewById(R.id.gift_panel_to_type)
        toNickTxt = root?.findViewById(R.id.gift_panel_to_nick)
        countTxt = root?.findViewById(R.id.gift_panel_count)
        giconImg = root?.findViewById(R.id.gift_panel_gicon)
        key = ""
    }

    fun show() {
        // Slot 2, for example, gives y = 384.
        y = (index * 192).toFloat()
        // Grows the width from 0 to full size while the height stays fixed, pivoting on the left
        // edge and the bottom, so the row expands rightward from its left side.
        val scaleAnimation = ScaleAnimation(
            0.0f, 1.0f,
            1.0f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f
        )
        scaleAnimation.duration = 200
        // Every callback of this listener is empty.
        scaleAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

        })
        startAnimation(scaleAnimation)
    }

    /**
     * Milliseconds since createTime, for example 1500 if reshow() ran 1.5 s ago.
     */
    val durationTime: Long
        get() = (System.currentTimeMillis() - createTime).toLong()

    fun reshow() {
        createTime = System.currentTimeMillis()
    }

    fun hide() {
        // The slot is given up before the animation starts, but isDeath only flips once gift_hide
        // finishes.
        index = -1
        val animation = AnimationUtils.loadAnimation(context, R.anim.gift_hide)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                isDeath = true
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        startAnimation(animation)
    }

    fun up() {
        // From slot 1 the row moves to slot 0 at y = 0. From slot 0 it reaches -1 and is marked
        // dead and GONE, with its y left unchanged.
        index--
        if (index < 0) {
            isDeath = true
            visibility = GONE
        } else {
            y = (index * 192).toFloat()
        }
    }

    fun setupModel(giftModel: GiftModel) {
        key = giftModel.key
        mIvSenderAvatar?.apply {
            Glide.with(this)
                .load(giftModel.avatar)
                .placeholder(R.drawable.ic_default_avatar_cycle)
                .circleCrop()
                .into(this)
        }
        fromNickTxt?.text = giftModel.fromNick
        tvType?.text = giftModel.rewardType
        toNickTxt?.text = giftModel.toNick

        // The count never goes down. With 5 shown and a model count of 3 the text stays 5, while
        // an equal count rewrites the same text.
        if (currCount <= giftModel.count) {
            currCount = giftModel.count
            countTxt?.text = "$currCount"
        }

        giconImg?.apply {
            Glide.with(this)
                .asDrawable()
                .placeholder(R.drawable.ic_send_gift)
                .load(giftModel.gIcon)
                .into(this)
        }
    }

    companion object {
        /**
         * Fills the views before setting index, and neither positions nor animates the row, so
         * show() still has to be called for that.
         */
        fun createGiftView(context: Context, giftModel: GiftModel, index: Int): GiftView {
            val giftView = GiftView(context)
            giftView.setupModel(giftModel)
            giftView.index = index
            return giftView
        }
    }
}
