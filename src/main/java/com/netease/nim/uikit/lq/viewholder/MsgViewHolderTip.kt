/*
 * Binds a message's content into the common notify item layout and hides that layout's nickname
 * and level views.
 */
package com.netease.nim.uikit.lq.viewholder

import android.view.View
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter

/**
 * Tip messages: the content alone, centred, without avatar or bubble.
 */
class MsgViewHolderTip(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {

    /**
     * Assigned in inflateContentView and read by bindContentView, so reading it before inflation
     * throws.
     */
    private lateinit var tvContent: TextView

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_common_notify
    }

    override fun inflateContentView() {
        tvContent = findViewById(R.id.nim_message_item_text_content)
        // Both views belong to the shared layout and are hidden on every inflation, which leaves
        // the content text alone.
        findViewById<View>(R.id.nim_message_item_text_nickname).visibility = View.GONE
        findViewById<View>(R.id.tv_level).visibility = View.GONE
    }

    override fun bindContentView() {
        tvContent.text = message.content
    }

    override fun isMiddleItem() = true

    override fun isShowBubble() = false

    override fun isShowHeadImage() = false
}
