/*
 * Displays a gift message that carries a SendGiftAttachment as rich text. inflateContentView
 * stores the root layout and the rich-text view. bindContentView sets padding from styleType and
 * message direction, then converts the gift model into tags with convertToP2PRichTags and passes
 * them to RichTxtView. Nothing is bound when the attachment is of another type or its gift is
 * null.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nim.uikit.lq.exts.convertToP2PRichTags
import li.yz.simplerichtextviewlib.RichTxtView

class NimMsgViewHolderSendGift(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    private var mRootView: LinearLayout? = null
    private var richTxt: RichTxtView? = null

    companion object {
        private val dp_15 = ScreenUtil.dip2px(15f)
        private val dp_10 = ScreenUtil.dip2px(10f)
        private val dp_8 = ScreenUtil.dip2px(8f)
        private val dp_6 = ScreenUtil.dip2px(6f)
        private val dp_4 = ScreenUtil.dip2px(4f)
    }

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_send_gift_p2p
    }

    override fun inflateContentView() {
        mRootView = findViewById(R.id.root_view)
        richTxt = findViewById(R.id.rich_txt)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        check { gift ->
            if (styleType == 0) {
                // This uses the same padding scheme as the level-up holder: 15dp on the outer side
                // for styleType 0, and compact 6/4dp padding otherwise.
                if (isReceivedMessage) mRootView?.setPadding(dp_15, dp_8, dp_10, dp_8)
                else mRootView?.setPadding(dp_10, dp_8, dp_15, dp_8)
            } else {
                mRootView?.setPadding(dp_6, dp_4, dp_6, dp_4)
            }

            // The last two flags are styleType != 0 and styleType == 0, so exactly one of them is
            // true. The resulting list is spread into the vararg parameter.
            richTxt?.setText(*gift.convertToP2PRichTags(context, isReceivedMessage, styleType != 0, styleType == 0).toTypedArray())
        }
    }

    /**
     * Runs block only when the attachment is a SendGiftAttachment with a non-null gift.
     */
    private fun check(block: (attachment: SendGiftAttachment.GiftAttachmentModel) -> Unit) {
        val attachment = message.attachment
        if (attachment is SendGiftAttachment) {
            attachment.gift?.let {
                block.invoke(it)
            }
        }
    }
}
