/*
 * Binds a custom text chat message into a level badge, a nickname and the message body, reading
 * everything from the P2pCustomTextAttachment model carried by the message. inflateContentView
 * must run first: it looks up the three views and records the badge's layout text size and left
 * padding. bindContentView restores those values for levels under 100 because this holder is
 * reused across messages. bindContentView works only through check, so a message with another
 * attachment type or no model is left unbound. Tapping the nickname posts a CHAT_ROOM_NICK_CLICK
 * event carrying the sender id on the NimChatObs bus.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import org.jetbrains.anko.leftPadding

class NimMsgViewHolderCustomText(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {


    private lateinit var viewLevel: TextView
    private lateinit var tvNickname: TextView
    private lateinit var tvContent: TextView
    private var defaultLevelTextSize = 0f
    private var defaultLevelLeftPadding = 0

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_custom_text
    }

    override fun inflateContentView() {
        viewLevel = findViewById(R.id.tv_level)
        // textSize is read in pixels, which is why the restore below passes COMPLEX_UNIT_PX rather
        // than using the plain setTextSize overload.
        defaultLevelTextSize = viewLevel.textSize
        defaultLevelLeftPadding = viewLevel.paddingLeft
        tvNickname = findViewById(R.id.tv_nickname)
        tvContent = findViewById(R.id.tv_content)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        check {
            if (it.sLevel >= 100){
                viewLevel.text = "MAX"
                // The one-argument setTextSize takes scaled pixels, so this is 8sp, while the
                // padding of 45 is in raw pixels.
                viewLevel.setTextSize(8f)
                viewLevel.leftPadding = 45
            }else{
                viewLevel.text = it.sLevel.toString()
                viewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLevelTextSize)
                viewLevel.leftPadding = defaultLevelLeftPadding
            }
            // The background is chosen in steps of ten, separately from the text branch above: a
            // level of 35 falls to icon_four, anything below 10 including negatives gets icon_one,
            // and 90 and above, MAX included, gets icon_ten.
            if (it.sLevel < 10){
                viewLevel.setBackgroundResource(R.drawable.icon_one)
            }else if (it.sLevel < 20){
                viewLevel.setBackgroundResource(R.drawable.icon_two)
            }else if (it.sLevel < 30){
                viewLevel.setBackgroundResource(R.drawable.icon_three)
            }else if (it.sLevel < 40){
                viewLevel.setBackgroundResource(R.drawable.icon_four)
            }else if (it.sLevel < 50){
                viewLevel.setBackgroundResource(R.drawable.icon_five)
            }else if (it.sLevel < 60){
                viewLevel.setBackgroundResource(R.drawable.icon_six)
            }else if (it.sLevel < 70){
                viewLevel.setBackgroundResource(R.drawable.icon_seven)
            }else if (it.sLevel < 80){
                viewLevel.setBackgroundResource(R.drawable.icon_eight)
            }else if (it.sLevel < 90){
                viewLevel.setBackgroundResource(R.drawable.icon_nine)
            }else{
                viewLevel.setBackgroundResource(R.drawable.icon_ten)
            }

            tvNickname.text = it.sName+"："
            tvContent.text = it.content

            // The listener's own View parameter is named _ so that it still refers to the bound
            // model, and the click sends that model's sId.
            tvNickname.setOnClickListener { _ ->
                NimChatObs.getInstance()
                    .post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK,
                        UserInfoExt().apply {
                            uid = it.sId })
                    )
            }
        }
    }



    /**
     * 获取 P2P 自定义 消息
     */
    private fun check(block: (P2pCustomTextAttachment.P2pCustomTextModel) -> Unit) {
        // The block runs only when the attachment is a P2pCustomTextAttachment with a non-null
        // model; otherwise no view is changed.
        val attachment = message.attachment
        if (attachment is P2pCustomTextAttachment) {
            val model = attachment.model
            if (model != null) block.invoke(model)
        }
    }
}
