/*
 * Renders a "someone won a gift" chat room line from a UserGetGiftAttachment across five
 * TextViews: name, prize, amount, quantity and a closing parenthesis. inflateContentView fills the
 * lateinit views and must run before bindContentView. Tapping the name posts a nick-click event
 * with the winner's uid on the NimChatObs bus.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.UserGetGiftAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt

/**
 * 恭喜xxx获得xxx
 */
class ChatRoomMsgViewHolderGetGift(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
        ChatRoomMsgViewHolderBase(adapter) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_get_gift
    }


    private lateinit var mtv_get_name:TextView
    private lateinit var mtv_gift:TextView
    private lateinit var mtv_amount:TextView
    private lateinit var mtv_quality:TextView
    private lateinit var mtv_right:TextView
    override fun inflateContentView() {
        mtv_get_name = findViewById(R.id.tv_get_name)
        mtv_gift = findViewById(R.id.tv_gift)
        mtv_amount = findViewById(R.id.tv_amount)
        mtv_quality = findViewById(R.id.tv_quality)
        mtv_right = findViewById(R.id.tv_right)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {

        check {model->
            mtv_get_name.text = model.name
            mtv_gift.text = model.prize
            // The opening parenthesis goes with the amount and mtv_right closes it. For example,
            // amount 520 and quantity 3 read "(520", "x3", ")".
            mtv_amount.text = "("+model.amount.toString()
            mtv_quality.text = "x"+model.quantity.toString()
            mtv_right.text = ")"
            mtv_get_name.setOnClickListener {
                val ext = UserInfoExt()
                ext.uid = model.uid
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK,ext))
            }
        }
    }

    /**
     * Calls block only for a UserGetGiftAttachment. For any other attachment type, binding sets no
     * text.
     */
    private fun check(block:(att: UserGetGiftAttachment) -> Unit) {
        val attachment = message.attachment
        if (attachment is UserGetGiftAttachment) {
            block.invoke(attachment)
        }
    }
}
