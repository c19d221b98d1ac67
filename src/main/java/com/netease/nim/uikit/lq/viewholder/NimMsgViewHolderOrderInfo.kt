/*
 * Shows an order-info message as a centred line of text, with no bubble and no head image. The
 * attachment's data map is keyed by user id, and the text shown is the entry for the logged-in
 * user's uid, so each participant can see different wording. When no entry matches, a fixed
 * fallback text is shown.
 */
package com.netease.nim.uikit.lq.viewholder

import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.OrderInfoAttachment
import lq.yz.yuyinfang.baselib.utils.login.LoginContext

class NimMsgViewHolderOrderInfo(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    override fun getContentResId(): Int = R.layout.nim_message_item_order_info

    override fun bindContentView() {
        // Any other attachment type leaves the view untouched.
        if (message.attachment !is OrderInfoAttachment) return

        val myUID = LoginContext.instance.getUser()?.uid ?: ""
        val attach = message.attachment as OrderInfoAttachment
        // The TextView is looked up on every bind, because inflateContentView keeps no references.
        view.findViewById<TextView>(R.id.tv_msg).text = attach.data[myUID]?.msg ?: "未知消息"
    }

    override fun inflateContentView() {

    }

    override fun isShowBubble(): Boolean = false

    override fun isShowHeadImage(): Boolean = false

    override fun isMiddleItem(): Boolean = true
}
