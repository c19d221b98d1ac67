/*
 * Shows a room emoji message: the sender's level badge and name, then either the emoji's animation
 * or its final still image. inflateContentView caches the views and the badge's original text size
 * and left padding, so bindContentView can restore them for levels below 100 on a reused holder.
 * When a model's isPlayed flag is false, its frame animation starts on bind; after two seconds the
 * flag is set, the animation stops and the still image is shown. Later binds of the same model
 * therefore go straight to showPng. check hands the model to bindContentView only for a
 * RoomEmojiAttachment with a non-null model.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.RoomEmojiAttachment
import lq.yz.yuyinfang.baselib.emoji.EmojiExt
import org.jetbrains.anko.leftPadding

class NimMsgViewHolderEmoji(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    private var mViewLevel: TextView? = null
    private var mIvEmoji: ImageView? = null
    private var mTvSenderName: TextView? = null
    private var mLevelTextSize = 0f
    private var mLevelLeftPadding = 0

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_p2p_emoji
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.tv_level)
        // Falls back to 0 size and 0 padding if the level view was not found.
        mLevelTextSize = mViewLevel?.textSize ?: 0f
        mLevelLeftPadding = mViewLevel?.paddingLeft ?: 0
        mTvSenderName = findViewById(R.id.tv_sender_name)
        mIvEmoji = findViewById(R.id.iv_emoji)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        check {
            if (it.level >= 100) {
                mViewLevel?.text = "MAX"
                mViewLevel?.setTextSize(8f)
                mViewLevel?.leftPadding = 45
            } else {
                mViewLevel?.text = "${it.level}"
                mViewLevel?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLevelTextSize)
                mViewLevel?.leftPadding = mLevelLeftPadding
            }
            when {
                // Buckets of ten are chosen separately from the text above: 47 picks icon_five,
                // and 100 or more shows MAX on icon_ten.
                it.level < 10 -> mViewLevel?.setBackgroundResource(R.drawable.icon_one)
                it.level < 20 -> mViewLevel?.setBackgroundResource(R.drawable.icon_two)
                it.level < 30 -> mViewLevel?.setBackgroundResource(R.drawable.icon_three)
                it.level < 40 -> mViewLevel?.setBackgroundResource(R.drawable.icon_four)
                it.level < 50 -> mViewLevel?.setBackgroundResource(R.drawable.icon_five)
                it.level < 60 -> mViewLevel?.setBackgroundResource(R.drawable.icon_six)
                it.level < 70 -> mViewLevel?.setBackgroundResource(R.drawable.icon_seven)
                it.level < 80 -> mViewLevel?.setBackgroundResource(R.drawable.icon_eight)
                it.level < 90 -> mViewLevel?.setBackgroundResource(R.drawable.icon_nine)
                else -> mViewLevel?.setBackgroundResource(R.drawable.icon_ten)
            }
            mTvSenderName?.text = "${it.name}: "
            // Color and visibility are set on every bind rather than left to the layout.
            mTvSenderName?.setTextColor(ContextCompat.getColor(context, R.color.white))
            mTvSenderName?.visibility = View.VISIBLE
            if (it.isPlayed) showPng(it) else showAnim(it)
        }
    }

    /**
     * 获取 P2P 自定义 消息
     */
    private fun check(result: (RoomEmojiAttachment.RoomEmojiAnimModel) -> Unit) {
        val attachment = message.attachment
        if (attachment is RoomEmojiAttachment) {
            // run { model } just reads model, and also skips the callback when that value is null.
            attachment.run { model }?.also { result.invoke(it) }
        }
    }


    internal fun showPng(model: RoomEmojiAttachment.RoomEmojiAnimModel) {
        val emoj = EmojiExt.getObjByName(model.emojiName, model.emojiResult)
        // A blank or "0" emojiResult shows the emoji's ic drawable; any other value shows the
        // drawable from getResultResId.
        if (model.emojiResult.isBlankOrZero()) mIvEmoji?.setBackgroundResource(emoj.ic) else
            mIvEmoji?.setBackgroundResource(emoj.getResultResId())
    }


    private fun showAnim(model: RoomEmojiAttachment.RoomEmojiAnimModel) {
        val emoj = EmojiExt.getObjByName(model.emojiName, model.emojiResult)
        mIvEmoji?.setBackgroundResource(emoj.frame)
        // The cast requires the frame resource to inflate to an AnimationDrawable; any other
        // drawable type throws here.
        val background = mIvEmoji?.background as AnimationDrawable
        background.start()
        // The message is captured so that, if this holder is rebound before the 2000 ms delay
        // ends, the old callback still marks its own model played and stops its animation but does
        // not overwrite the new message's image.
        val boundMessage = message
        mIvEmoji?.postDelayed({
            model.isPlayed = true
            background.stop()
            if (message === boundMessage) showPng(model)
        }, 2000)
    }

    /**
     * True for "", whitespace only or exactly "0"; "00" or " 0" gives false.
     */
    private fun String.isBlankOrZero(): Boolean = isBlank() || this == "0"

}
