/*
 * Renders a chat message that carries a RoomUserLevelUpAttachment as a level badge next to the
 * user's nickname. inflateContentView looks up the views and records the badge's starting text
 * size and left padding. bindContentView relies on those stored values to undo the "MAX" styling
 * when a reused holder later shows a level under 100. Binding runs only when the attachment has
 * the expected type and a non-null model. Padding and nickname colour depend on styleType and on
 * whether the message was received.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.lq.attachment.RoomUserLevelUpAttachment
import org.jetbrains.anko.leftPadding

class NimMsgViewHolderLevelUp(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    private lateinit var mViewLevel: TextView
    private lateinit var mTvNickname: TextView
    private lateinit var mRootView: LinearLayout
    /**
     * A value of -1 means the default has not been captured yet. TextView.textSize returns pixels,
     * which is why the restore uses COMPLEX_UNIT_PX.
     */
    private var mDefaultLevelTextSize = -1f
    private var mDefaultLevelLeftPadding = 0

    companion object {
        /**
         * These are converted to pixels once, when the companion object is initialised, and are
         * shared by every instance.
         */
        private val dp_15 = ScreenUtil.dip2px(15f)
        private val dp_10 = ScreenUtil.dip2px(10f)
        private val dp_8 = ScreenUtil.dip2px(8f)
        private val dp_6 = ScreenUtil.dip2px(6f)
        private val dp_4 = ScreenUtil.dip2px(4f)
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_level_up
    }

    override fun inflateContentView() {
        mRootView = findViewById(R.id.root_view)
        mViewLevel = findViewById(R.id.tv_level)
        // The defaults are captured only once, so the values recorded before any binding are kept
        // if this method runs again on the same instance.
        if (mDefaultLevelTextSize < 0f) {
            mDefaultLevelTextSize = mViewLevel.textSize
            mDefaultLevelLeftPadding = mViewLevel.paddingLeft
        }
        mTvNickname = findViewById(R.id.nim_message_item_text_nickname)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        // If check finds no model, the whole bind is skipped and the views keep whatever an
        // earlier message put in them.
        check { model ->
            if (styleType == 0) {
                initViewP2PText()
            } else {
                initViewP2PTalking()
            }
            mTvNickname.text = model.name

            // Levels of 100 or more show "MAX" at 8sp with a fixed 45px left padding. Lower levels
            // restore the captured defaults, which is needed because holders are recycled.
            if (model.level >= 100) {
                mViewLevel.text = "MAX"
                mViewLevel.textSize = 8f
                mViewLevel.leftPadding = 45
            } else {
                mViewLevel.text = model.level.toString()
                mViewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultLevelTextSize)
                mViewLevel.leftPadding = mDefaultLevelLeftPadding
            }

            // The background is chosen in bands of ten. For example, level 35 fails the checks for
            // under 10, 20 and 30, then matches under 40, giving icon_four. Levels of 90 and
            // above, including MAX, get icon_ten, and negative levels get icon_one.
            if (model.level < 10) mViewLevel.setBackgroundResource(R.drawable.icon_one)
            else if (model.level < 20) mViewLevel.setBackgroundResource(R.drawable.icon_two)
            else if (model.level < 30) mViewLevel.setBackgroundResource(R.drawable.icon_three)
            else if (model.level < 40) mViewLevel.setBackgroundResource(R.drawable.icon_four)
            else if (model.level < 50) mViewLevel.setBackgroundResource(R.drawable.icon_five)
            else if (model.level < 60) mViewLevel.setBackgroundResource(R.drawable.icon_six)
            else if (model.level < 70) mViewLevel.setBackgroundResource(R.drawable.icon_seven)
            else if (model.level < 80) mViewLevel.setBackgroundResource(R.drawable.icon_eight)
            else if (model.level < 90) mViewLevel.setBackgroundResource(R.drawable.icon_nine)
            else mViewLevel.setBackgroundResource(R.drawable.icon_ten)
        }
    }

    /**
     * Runs block only for a RoomUserLevelUpAttachment whose model is non-null; in every other case
     * it does nothing.
     */
    private fun check(block: (attachment: RoomUserLevelUpAttachment.RoomUserLevelUpModel) -> Unit) {
        val attachment = message.attachment

        if (attachment is RoomUserLevelUpAttachment) {
            attachment.model?.let {
                block.invoke(it)
            }
        }
    }

    /**
     * Received messages get 15dp left padding and a black nickname. Sent messages mirror the
     * padding and use a white nickname.
     */
    private fun initViewP2PText() {
        if (isReceivedMessage) {
            mRootView.setPadding(dp_15, dp_8, dp_10, dp_8)
            mTvNickname.setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            mRootView.setPadding(dp_10, dp_8, dp_15, dp_8)
            mTvNickname.setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    private fun initViewP2PTalking() {
        mRootView.setPadding(dp_6, dp_4, dp_6, dp_4)
    }
}
