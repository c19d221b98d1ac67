/*
 * Fills a chat-room message row with a level badge, two user names and a message text, all read
 * from the message's attachment. inflateContentView looks up the views once and records the
 * badge's layout text size and left padding. bindContentView then runs only when check finds the
 * expected attachment type. Because a row can be reused, the branch for levels under 100 puts back
 * those recorded defaults after a "MAX" bind has changed them. Tapping either name posts a
 * nick-click event that carries that user's uid on the NimChatObs bus.
 */
package com.netease.nim.uikit.lq.viewholder

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.TextView

import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.UpUserToVoiceSeatAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.leftPadding

class ChatRoomMsgViewHolderUpUserToSeat(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {

    private lateinit var mViewRLevel: TextView
    private lateinit var mTvRName: TextView
    private lateinit var mTvSName: TextView
    private lateinit var mTvMsg: TextView
    /**
     * Holds the text size in pixels, because the textSize getter returns px; this is why it is
     * reapplied with COMPLEX_UNIT_PX rather than through the textSize setter, which takes sp.
     */
    private var mDefaultLevelTextSize = 0f
    private var mDefaultLevelLeftPadding = 0

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_up_user_to_seat
    }

    override fun inflateContentView() {
        mViewRLevel =  findViewById(R.id.tv_level)
        // Read here, before any bind changes the badge, so the stored values are the layout's own.
        mDefaultLevelTextSize = mViewRLevel.textSize
        mDefaultLevelLeftPadding = mViewRLevel.paddingLeft
        mTvRName =  findViewById(R.id.rv_r_name)
        mTvSName = findViewById(R.id.rv_s_name)
        mTvMsg = findViewById(R.id.tv_message)
    }

    @SuppressLint("SetTextI18n")
    override fun bindContentView() {
        check { model ->
            if(model.rLevel>=100){
                mViewRLevel.text = "MAX"
                // This setter works in sp, so 8f means 8sp, unlike the px default restored in the
                // other branch.
                mViewRLevel.textSize = 8f
                mViewRLevel.leftPadding = 45
            }else{
                mViewRLevel.text = model.rLevel.toString()
                mViewRLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultLevelTextSize)
                mViewRLevel.leftPadding = mDefaultLevelLeftPadding
            }
            // The background is chosen in steps of ten: rLevel 35 fails each check up to 35<40, so
            // it gets icon_four. Any level of 90 or above, including a "MAX" badge, gets icon_ten.
            if(model.rLevel<10) {
                mViewRLevel.backgroundResource = R.drawable.icon_one
            }else if(model.rLevel<20){
                mViewRLevel.backgroundResource = R.drawable.icon_two
            }else if(model.rLevel<30){
                mViewRLevel.backgroundResource = R.drawable.icon_three
            }else if(model.rLevel<40){
                mViewRLevel.backgroundResource = R.drawable.icon_four
            }else if(model.rLevel<50){
                mViewRLevel.backgroundResource = R.drawable.icon_five
            }else if(model.rLevel<60){
                mViewRLevel.backgroundResource = R.drawable.icon_six
            }else if(model.rLevel<70){
                mViewRLevel.backgroundResource = R.drawable.icon_seven
            }else if(model.rLevel<80){
                mViewRLevel.backgroundResource = R.drawable.icon_eight
            }else if(model.rLevel<90){
                mViewRLevel.backgroundResource = R.drawable.icon_nine
            }else{
                mViewRLevel.backgroundResource = R.drawable.icon_ten
            }

            mTvRName.text = model.rName
            mTvSName.text = model.sName
            mTvMsg.text = model.msg

            // Each bind replaces the listener, so a reused row posts the uid of the model it
            // currently shows.
            mTvRName.setOnClickListener {
                // Only uid is set on the event payload; no other field is filled.
                val obj = UserInfoExt()
                obj.uid = model.rUid
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, obj))
            }

            mTvSName.setOnClickListener {
                val obj = UserInfoExt()
                obj.uid = model.sUid
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, obj))
            }
        }
    }

    // Runs the block only when the message carries an UpUserToVoiceSeatAttachment
    private fun check(block: (model: UpUserToVoiceSeatAttachment) -> Unit) {
        message.attachment.apply {
            if (this is UpUserToVoiceSeatAttachment) {
                block(this)
            }
        }
    }
}
