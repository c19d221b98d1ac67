/*
 * Shows a chat-room announcement as plain text. The text view is looked up once in
 * inflateContentView, and bindContentView copies the attachment's message into it.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.RoomAnnouncementAttachment

class ChatRoomMsgViewHolderRoomNotice(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {
    private lateinit var contentTxt: TextView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_room_notice
    }

    override fun inflateContentView() {
        contentTxt = findViewById(R.id.tv_room_notice)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        val attachment = message.getAttachment()
        // Any other attachment type leaves the text view unchanged, so a reused holder keeps its
        // earlier text.
        if (attachment is RoomAnnouncementAttachment) {
            contentTxt.setText("${attachment.message}")
        }
    }

}
