/*
 * Renders a chat room message whose attachment is a P2pCustomTextAttachment as a level badge, a
 * nickname and the message text, and posts a nickname-click event to NimChatObs.
 * inflateContentView finds the three TextViews and records the badge's starting text size and left
 * padding. bindContentView then reads the attachment model through check and restyles the badge by
 * level. Below level 100 it restores those recorded defaults, so a reused row drops any MAX
 * styling left by an earlier message. If the attachment is another type or its model is null,
 * nothing is bound.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.P2pCustomTextAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import org.jetbrains.anko.leftPadding

class ChatRoomMsgViewHolderCustomText (adapter : BaseMultiItemFetchLoadAdapter <*,*>) : ChatRoomMsgViewHolderBase (adapter) {

    private lateinit var tvNickname :TextView
    private lateinit var tvContent :TextView
    private lateinit var viewLevel : TextView
    private var defaultLevelTextSize = 0f
    private var defaultLevelLeftPadding = 0

    override fun getContentResId() : Int = R.layout.nim_message_item_custom_text

    override fun inflateContentView() {
        viewLevel = findViewById(R.id.tv_level)
        // textSize reads back in pixels, so the restore in bindContentView must pass
        // COMPLEX_UNIT_PX to get the same size.
        defaultLevelTextSize = viewLevel.textSize
        defaultLevelLeftPadding = viewLevel.leftPadding
        tvNickname = findViewById(R.id.tv_nickname)
        tvContent = findViewById(R.id.tv_content)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        check{
            // Levels of 100 or more show MAX; level 120 shows MAX, while level 99 shows 99.
            if (it.sLevel >= 100){
                viewLevel.text = "MAX"
                // The plain textSize setter uses sp units, so this is 8sp, unlike the pixel value
                // restored below.
                viewLevel.textSize = 8.0f
                viewLevel.leftPadding = 45
            }else{
                viewLevel.text = "${it.sLevel}"
                viewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLevelTextSize)
                viewLevel.leftPadding = defaultLevelLeftPadding
            }

            // level badge background, one drawable per band of ten levels
            if (it.sLevel < 10){
                // Bands are checked from the lowest up; level 45 fails every test below 40 and
                // gets icon_five, and negative levels land in this first band.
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
                // Covers level 90 and above, so MAX levels also use this drawable.
                viewLevel.setBackgroundResource(R.drawable.icon_ten)
            }
            tvNickname.text = "${it.sName}："
            tvContent.text = it.content

            // Setting the listener on each bind replaces the one from the previous message. The
            // click sends a UserInfoExt whose uid is this model's sId.
            tvNickname.setOnClickListener { _ ->
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, UserInfoExt().apply { uid = it.sId } ))
            }
        }
    }

    // runs block only when the message carries a custom text attachment with a model
    private fun check(block: (P2pCustomTextAttachment.P2pCustomTextModel) -> Unit){
        if (message.attachment is P2pCustomTextAttachment) {
            (message.attachment as P2pCustomTextAttachment).model?.let {
                block.invoke(it)
            }
        }
    }

}
