/*
 * Renders one chat-room emoji message row: a level badge, the sender's name and an emoji image.
 * Binding reads the RoomEmojiAttachment model through check. It styles the badge by level band,
 * then shows the still image or plays the frame animation. The animation runs about two seconds,
 * then switches to the still image and marks the model as played. Clicking the name posts a
 * nick-click event with the sender's uid on NimChatObs. inflateContentView must run first, because
 * bindContentView restores badges from the size and padding it caches.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import com.netease.nim.uikit.lq.attachment.RoomEmojiAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel

import lq.yz.yuyinfang.baselib.emoji.EmojiExt
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt

import org.jetbrains.anko.leftPadding

class ChatRoomMsgViewHolderEmoji(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    ChatRoomMsgViewHolderBase(adapter) {

    private lateinit var mViewLevel: TextView

    /**
     * Layout text size in pixels, kept to undo the smaller MAX style when a recycled row later
     * shows a level under 100.
     */
    private var mLevelTextSizePx = 0F

    /**
     * Layout left padding, kept for the same restore.
     */
    private var mLevelLeftPadding = 0

    private lateinit var mTvSenderName: TextView

    private lateinit var mIvEmoji: ImageView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_chat_room_emoji
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.tv_level)
        mLevelTextSizePx = mViewLevel.textSize
        mLevelLeftPadding = mViewLevel.paddingLeft
        mTvSenderName = findViewById(R.id.nim_message_item_text_nickname)
        mIvEmoji = findViewById(R.id.nim_message_item_emoji)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        check {

            // Levels of 100 or more show MAX with 8sp text and 45px left padding. Lower levels get
            // the layout's original size and padding back, since the view may have shown MAX
            // before.
            if (it.level >= 100) {
                mViewLevel.text = "MAX"
                mViewLevel.textSize = 8F
                mViewLevel.leftPadding = 45
            } else {
                mViewLevel.text = it.level.toString()
                mViewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mLevelTextSizePx)
                mViewLevel.leftPadding = mLevelLeftPadding
            }

            // Each band of ten picks a badge. For example, level 37 fails the checks for under 10,
            // 20 and 30, then matches under 40 and gets icon_four. Levels of 90 and up, MAX
            // included, get icon_ten.
            if (it.level < 10) {
                mViewLevel.setBackgroundResource(R.drawable.icon_one)
            }
            else if (it.level < 20) {
                mViewLevel.setBackgroundResource(R.drawable.icon_two)
            }
            else if (it.level < 30) {
                mViewLevel.setBackgroundResource(R.drawable.icon_three)
            }
            else if (it.level < 40) {
                mViewLevel.setBackgroundResource(R.drawable.icon_four)
            }
            else if (it.level < 50) {
                mViewLevel.setBackgroundResource(R.drawable.icon_five)
            }
            else if (it.level < 60) {
                mViewLevel.setBackgroundResource(R.drawable.icon_six)
            }
            else if (it.level < 70) {
                mViewLevel.setBackgroundResource(R.drawable.icon_seven)
            }
            else if (it.level < 80) {
                mViewLevel.setBackgroundResource(R.drawable.icon_eight)
            }
            else if (it.level < 90) {
                mViewLevel.setBackgroundResource(R.drawable.icon_nine)
            }
            else {
                mViewLevel.setBackgroundResource(R.drawable.icon_ten)
            }

            mTvSenderName.text = "${it.name}: "

            // isPlayed stops a message from replaying its animation when it is rebound after
            // scrolling.
            if (it.isPlayed) {
                showPng(it)
            } else {
                showAnim(it)
            }
        }
    }
    override fun bindHolder(holder: BaseViewHolder?) {
        super.bindHolder(holder)
        check {
            // The listener captures a UserInfoExt that carries only the sender's uid.
            val infoExt = UserInfoExt()
            infoExt.uid = it.uid
            mTvSenderName.setOnClickListener {
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, infoExt))
            }
        }
    }
    //取出表情附件的数据并回调
    private fun check(result: (RoomEmojiAttachment.RoomEmojiAnimModel) -> Unit) {
        // Calls result only when the message has a RoomEmojiAttachment with a non-null model;
        // otherwise the row is left unbound.
        message.takeIf {
            it.attachment is RoomEmojiAttachment
        }?.apply {
            (attachment as RoomEmojiAttachment).model?.run(result)
        }
    }

    fun showPng(it: RoomEmojiAttachment.RoomEmojiAnimModel) {

        val objByName = EmojiExt.getObjByName(it.emojiName, it.emojiResult)

        // A blank or "0" emojiResult shows the emoji's plain icon; any other value shows the image
        // from getResultResId.
        if (it.emojiResult.isBlankOrZero()) {
            mIvEmoji.setBackgroundResource(objByName.ic)
        } else {
            mIvEmoji.setBackgroundResource(objByName.getResultResId())
        }
    }

    //播放动画
    private fun showAnim(it: RoomEmojiAttachment.RoomEmojiAnimModel) {

        val objByName = EmojiExt.getObjByName(it.emojiName, it.emojiResult)

        //设置背景
        mIvEmoji.setBackgroundResource(objByName.frame)
        //拿到设置的背景
        val animationDrawable = mIvEmoji.background as AnimationDrawable
        // The background is read back as an AnimationDrawable so the frames can be started.
        animationDrawable.start()

        // After 2000 ms the model is marked played and the animation is stopped. The still image
        // is set only if this drawable is still the background, so a holder rebound to another
        // message in the meantime keeps its new image.
        mIvEmoji.postDelayed({
            it.isPlayed = true
            animationDrawable.stop()
            //展示静图
            if (mIvEmoji.background === animationDrawable) {
                showPng(it)
            }

        }, 2000)

    }

    /**
     * For example, "", "  " and "0" all count as no result.
     */
    private fun String.isBlankOrZero() = isBlank() || this == "0"

    /**
     * Zero on both sides means the row draws no message bubble background.
     */
    override fun leftBackground(): Int {
        return 0
    }

    override fun rightBackground(): Int {
        return 0
    }
}
