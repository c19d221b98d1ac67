/*
 * Renders a chat room entry notice from an EnterRoomAttachment: a level badge and a clickable
 * nickname. inflateContentView must run before bindContentView, because it fills the lateinit
 * views and records the badge's default text size and left padding. bindContentView changes the
 * badge for levels of 100 or more and restores those recorded defaults for lower levels, so a
 * reused holder does not keep the "MAX" styling. Tapping the nickname posts the user's uid to the
 * NimChatObs bus.
 */
package com.netease.nim.uikit.lq.viewholder

import android.util.TypedValue
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.EnterRoomAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.leftPadding

/**
 * 入场提示
 */
class ChatRoomMsgViewHolderEnterRoomNotify(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
        ChatRoomMsgViewHolderBase(adapter) {

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_enter_room
    }
    //等级
    private lateinit var mViewLevel: TextView
    //昵称
    private lateinit var mTvNickname: TextView
    /**
     * Set once at inflate time. textSize is read in pixels, which is why the restore call passes
     * COMPLEX_UNIT_PX.
     */
    private var mDefaultLevelTextSize = 0f
    private var mDefaultLevelLeftPadding = 0

    override fun inflateContentView() {
        mViewLevel = findViewById<TextView>(R.id.tv_level)
        mDefaultLevelTextSize = mViewLevel.textSize
        mDefaultLevelLeftPadding = mViewLevel.leftPadding
        mTvNickname = findViewById<TextView>(R.id.nim_message_item_text_nickname)
    }

    override fun bindContentView() {
        check { att ->
            if (att.level >= 100){
                mViewLevel.text = "MAX"
                mViewLevel.textSize = 8f
                mViewLevel.leftPadding = 45
            }else{
                mViewLevel.text = att.level.toString()
                mViewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultLevelTextSize)
                mViewLevel.leftPadding = mDefaultLevelLeftPadding
            }
            // The background is chosen by band of ten. For example, level 37 fails the checks for
            // 10, 20 and 30, then matches 40, giving icon_four. Level 90 and above, including MAX,
            // gets icon_ten.
            if (att.level < 10){
                mViewLevel.backgroundResource = R.drawable.icon_one
            }else if (att.level < 20){
                mViewLevel.backgroundResource = R.drawable.icon_two
            }else if (att.level < 30){
                mViewLevel.backgroundResource = R.drawable.icon_three
            }else if (att.level < 40){
                mViewLevel.backgroundResource = R.drawable.icon_four
            }else if (att.level < 50){
                mViewLevel.backgroundResource = R.drawable.icon_five
            }else if (att.level < 60){
                mViewLevel.backgroundResource = R.drawable.icon_six
            }else if (att.level < 70){
                mViewLevel.backgroundResource = R.drawable.icon_seven
            }else if (att.level < 80){
                mViewLevel.backgroundResource = R.drawable.icon_eight
            }else if (att.level < 90){
                mViewLevel.backgroundResource = R.drawable.icon_nine
            }else{
                mViewLevel.backgroundResource = R.drawable.icon_ten
            }
            mTvNickname.text = att.name
            // The posted CHAT_ROOM_NICK_CLICK event carries a UserInfoExt that has only its uid
            // set.
            mTvNickname.setOnClickListener {
                val ext = UserInfoExt()
                ext.uid = att.uid
                NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK,ext))
            }
        }
    }

    /**
     * Calls block only when the message's attachment is an EnterRoomAttachment. For any other
     * attachment type, binding changes nothing.
     */
    private fun check(block:(att: EnterRoomAttachment) -> Unit) {
        val attachment = message.attachment
        if (attachment is EnterRoomAttachment) {
            block.invoke(attachment)
        }
    }
}
