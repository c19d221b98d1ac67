/*
 * Binds a chat message whose attachment carries a link: it shows the title and URL, and tapping
 * the bubble opens the URL in WebViewAct. inflateContentView caches the views from the layout
 * named by getContentResId, and bindContentView fills them on each bind. The fields are nullable,
 * so an id absent from the layout only skips that update.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.SystemNotificationLinkAttachment

import lq.yz.yuyinfang.baselib.act.WebViewAct

class SystemNotificationLinkMsgViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    var llayout: LinearLayout? = null
    var tvTitle: TextView? = null
    var tvLink: TextView? = null

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_system_notification_link
    }

    override fun inflateContentView() {
        llayout = findViewById(R.id.llayout_notification_link_root)
        tvTitle = findViewById(R.id.tv_title)
        tvLink = findViewById(R.id.tv_link)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        val attachment = message.attachment
        // Other attachment types leave the views and the click listener as they were; a null link
        // clears them.
        if (attachment is SystemNotificationLinkAttachment) {
            // run is called on the link, so title and url below are read from it.
            attachment.link?.run {
                tvTitle?.text = title
                tvLink?.text = "链接：${url}"
                // The listener is replaced on every bind, so a recycled holder opens the current
                // message's URL.
                llayout?.setOnClickListener {
                    WebViewAct.start("", "", context, url)
                }
            } ?: run {
                tvTitle?.text = ""
                tvLink?.text = ""
                llayout?.setOnClickListener(null)
            }
        }
    }
}
