/*
 * Renders a chat-room message announcing a user's level-up. It shows the nickname, a level badge
 * whose text, size, left padding and background depend on the level, and makes the nickname
 * tappable to broadcast the user's uid. The base holder calls getContentResId for the layout, then
 * inflateContentView once, which finds the views and records the badge's default text size and
 * padding. It then calls bindContentView for each message, which restores those defaults for
 * levels below 100, since a MAX row changes them.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.RoomUserLevelUpAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import org.jetbrains.anko.leftPadding

class ChatRoomMsgViewHolderLevelUp(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {
    private lateinit var mViewLevel: TextView
    private lateinit var mTvNickname: TextView
    /**
     * Read in pixels from the inflated layout so levels below 100 can restore it with
     * COMPLEX_UNIT_PX; it stays 0 until inflateContentView runs.
     */
    private var mDefaultLevelTextSize = 0F
    private var mDefaultLevelLeftPadding = 0


    override fun getContentResId(): Int {
        return R.layout.nim_message_item_room_level_up
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.tv_level)
        mDefaultLevelTextSize = mViewLevel.textSize
        mDefaultLevelLeftPadding = mViewLevel.paddingLeft
        mTvNickname = findViewById(R.id.nim_message_item_text_nickname)
    }


    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        check { model ->
            mTvNickname.text = model.name

            // Levels of 100 and above show "MAX" at 8sp (the plain textSize setter takes sp), with
            // a left padding of 45 pixels.
            if(model.level>=100){
                mViewLevel.text = "MAX"
                mViewLevel.textSize=8F
                mViewLevel.leftPadding = 45
            }else{
                mViewLevel.text=model.level.toString()
                // Resetting size and padding here undoes a MAX layout left over when this holder
                // is reused for a lower level.
                mViewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultLevelTextSize)
                mViewLevel.leftPadding = mDefaultLevelLeftPadding
            }
            // Picks the background in bands of ten. Level 37 fails the <10, <20 and <30 checks and
            // matches <40, so it gets icon_four. Levels of 90 and above, MAX included, get
            // icon_ten, and negative levels get icon_one.
            if(model.level<10){
                mViewLevel.setBackgroundResource(R.drawable.icon_one)
            }else if(model.level<20){
                mViewLevel.setBackgroundResource(R.drawable.icon_two)
            }else if(model.level<30){
                mViewLevel.setBackgroundResource(R.drawable.icon_three)
            }else if(model.level<40){
                mViewLevel.setBackgroundResource(R.drawable.icon_four)
            }else if(model.level<50){
                mViewLevel.setBackgroundResource(R.drawable.icon_five)
            }else if(model.level<60){
                mViewLevel.setBackgroundResource(R.drawable.icon_six)
            }else if(model.level<70){
                mViewLevel.setBackgroundResource(R.drawable.icon_seven)
            }else if(model.level<80){
                mViewLevel.setBackgroundResource(R.drawable.icon_eight)
            }else if(model.level<90){
                mViewLevel.setBackgroundResource(R.drawable.icon_nine)
            }else{
                mViewLevel.setBackgroundResource(R.drawable.icon_ten)
            }
            // The listener is set again on each bind so it captures the current model's uid. It
            // posts a nickname-click event carrying a UserInfoExt with only uid set.
            mTvNickname.setOnClickListener {
                val extData = UserInfoExt().apply {
                    uid = model.uid
                }
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, extData))
            }
        }

    }

    /**
     * Runs block only when the attachment is a RoomUserLevelUpAttachment with a non-null model.
     * Otherwise nothing is bound and the views keep their earlier content.
     */
    private fun check(block: (att: RoomUserLevelUpAttachment.RoomUserLevelUpModel) -> Unit) {
        val att = (message.attachment as? RoomUserLevelUpAttachment)
        att?.model?.let(block)
    }

}
