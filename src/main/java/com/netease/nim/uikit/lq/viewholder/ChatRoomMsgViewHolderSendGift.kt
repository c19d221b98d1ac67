/*
 * Renders gift-sending chat-room messages in a rich text view. bindContentView picks a path by
 * attachment type: a SendGiftAttachment goes through the P2P rich-tag conversion, and a
 * SendGift2WholeAttachment through the whole-room conversion. Both turn the attachment's gift into
 * a list of tags and spread it into setText.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.widget.LinearLayout
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nim.uikit.lq.exts.convertToChatRoomP2PRichTags
import com.netease.nim.uikit.lq.exts.convertToChatRoomWholeRichTags
import li.yz.simplerichtextviewlib.RichTxtView

class ChatRoomMsgViewHolderSendGift(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : ChatRoomMsgViewHolderBase(adapter) {
    private lateinit var richTxt: RichTxtView
    private lateinit var root: LinearLayout

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_send_gift
    }

    override fun inflateContentView() {
        root = findViewById(R.id.root_view)
        richTxt = findViewById(R.id.rich_txt)
    }

    override fun bindContentView() {

        val attachment = message.getAttachment()
        // Any attachment that is neither type binds nothing, so a reused holder keeps its earlier
        // rich text.
        if (attachment is SendGiftAttachment) {
            bindSendGift(attachment)
        } else if (attachment is SendGift2WholeAttachment) {
            bindSendGift2Whole(attachment)
        }
    }

    /**
     * boss送礼物公聊
     */
    private fun bindSendGift(att: SendGiftAttachment) {
        // A null gift skips binding. Inside apply, the gift is the receiver of the conversion
        // extension, which is given the holder's context, and the resulting list is spread into
        // the vararg setText.
        att.gift?.apply {
            richTxt.setText(*convertToChatRoomP2PRichTags(context).toTypedArray())
        }
    }

    /**
     * 公聊送礼物到公聊
     */
    @SuppressLint("SetTextI18n")
    private fun bindSendGift2Whole(att: SendGift2WholeAttachment) {
        // Same flow as bindSendGift, but it builds the whole-room tag set from this attachment's
        // gift.
        att.gift?.apply {
            richTxt.setText(*convertToChatRoomWholeRichTags(context).toTypedArray())
        }
    }
}
