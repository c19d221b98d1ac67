/*
 * Chat-room list row for two notice attachment types, showing a level badge, a nickname and a
 * message text. inflateContentView must run before any binding: it caches the views and the
 * badge's layout text size and left padding, which the non-MAX branch restores because a recycled
 * row may still carry MAX styling. bindContentView dispatches on the attachment's type, and
 * tapping the nickname posts a nickname-click event carrying the sender's uid on the shared chat
 * bus.
 */
package com.netease.nim.uikit.lq.viewholder

import android.util.TypedValue
import android.widget.TextView
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.chatroom.viewholder.ChatRoomMsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.lq.attachment.BeKickAttachment
import com.netease.nim.uikit.lq.attachment.UserToVoiceSeatAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel
import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.leftPadding

class ChatRoomMsgViewHolderCommonNotify(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : ChatRoomMsgViewHolderBase(adapter) {
    private lateinit var mTvNickname: TextView
    private lateinit var mTvContent: TextView
    private lateinit var mViewLevel: TextView
    /**
     * Pixel values read from the layout, 0 until inflateContentView runs.
     */
    private var mDefaultLevelTextSize = 0f
    private var mDefaultLevelLeftPadding = 0

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_common_notify
    }

    override fun inflateContentView() {
        mViewLevel = findViewById(R.id.tv_level)
        // textSize returns pixels, so the later restore passes COMPLEX_UNIT_PX; restoring it as sp
        // would scale it a second time.
        mDefaultLevelTextSize = mViewLevel.textSize
        mDefaultLevelLeftPadding = mViewLevel.paddingLeft
        mTvNickname = findViewById(R.id.nim_message_item_text_nickname)
        mTvContent = findViewById(R.id.nim_message_item_text_content)
    }

    override fun bindContentView() {
        // A when statement with no else branch: attachments of any other type get no binding here.
        when (val attachment = message.attachment) {
            is UserToVoiceSeatAttachment -> {
                bindUserToVoiceSeat(attachment)
            }
            is BeKickAttachment -> {
                bindBeKick(attachment)
            }
        }
    }

    private fun bindUserToVoiceSeat(attachment: UserToVoiceSeatAttachment) {
        // Levels of 100 or more show MAX in an 8sp font with a fixed 45px left padding, e.g. level
        // 120 shows MAX, not 120.
        if (attachment.level >= 100) {
            mViewLevel.text = "MAX"
            mViewLevel.textSize = 8f
            mViewLevel.leftPadding = 45
        } else {
            mViewLevel.text = attachment.level.toString()
            // Undoes the MAX styling a recycled row may still carry.
            mViewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultLevelTextSize)
            mViewLevel.leftPadding = mDefaultLevelLeftPadding
        }
        when {
            attachment.level < 10 -> {
                mViewLevel.backgroundResource = R.drawable.icon_one
            }
            attachment.level < 20 -> {
                mViewLevel.backgroundResource = R.drawable.icon_two
            }
            attachment.level < 30 -> {
                mViewLevel.backgroundResource = R.drawable.icon_three
            }
            attachment.level < 40 -> {
                mViewLevel.backgroundResource = R.drawable.icon_four
            }
            attachment.level < 50 -> {
                mViewLevel.backgroundResource = R.drawable.icon_five
            }
            attachment.level < 60 -> {
                mViewLevel.backgroundResource = R.drawable.icon_six
            }
            attachment.level < 70 -> {
                mViewLevel.backgroundResource = R.drawable.icon_seven
            }
            attachment.level < 80 -> {
                mViewLevel.backgroundResource = R.drawable.icon_eight
            }
            attachment.level < 90 -> {
                mViewLevel.backgroundResource = R.drawable.icon_nine
            }
            else -> {
                mViewLevel.backgroundResource = R.drawable.icon_ten
            }
        }
        mTvNickname.text = attachment.name
        mTvContent.text = attachment.message
        // Setting the listener on every bind replaces the recycled row's old one, so a tap reports
        // the uid of the attachment now shown.
        mTvNickname.setOnClickListener {
            // Only uid is set on the payload; any other UserInfoExt fields keep their defaults.
            val ext = UserInfoExt()
            ext.uid = attachment.uid
            NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, ext))
        }
    }

    /**
     * Same badge, text and click logic as bindUserToVoiceSeat, read from a BeKickAttachment. The
     * two bodies are separate copies, so a change to one does not carry over to the other.
     */
    private fun bindBeKick(attachment: BeKickAttachment) {
        // MAX case as in bindUserToVoiceSeat: 8sp text and 45px padding for levels of 100 or more.
        if (attachment.level >= 100) {
            mViewLevel.text = "MAX"
            mViewLevel.textSize = 8f
            mViewLevel.leftPadding = 45
        } else {
            mViewLevel.text = attachment.level.toString()
            mViewLevel.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultLevelTextSize)
            mViewLevel.leftPadding = mDefaultLevelLeftPadding
        }
        when {
            // Same level-to-drawable brackets as the other binder, e.g. level 90 gets icon_ten.
            attachment.level < 10 -> {
                mViewLevel.backgroundResource = R.drawable.icon_one
            }
            attachment.level < 20 -> {
                mViewLevel.backgroundResource = R.drawable.icon_two
            }
            attachment.level < 30 -> {
                mViewLevel.backgroundResource = R.drawable.icon_three
            }
            attachment.level < 40 -> {
                mViewLevel.backgroundResource = R.drawable.icon_four
            }
            attachment.level < 50 -> {
                mViewLevel.backgroundResource = R.drawable.icon_five
            }
            attachment.level < 60 -> {
                mViewLevel.backgroundResource = R.drawable.icon_six
            }
            attachment.level < 70 -> {
                mViewLevel.backgroundResource = R.drawable.icon_seven
            }
            attachment.level < 80 -> {
                mViewLevel.backgroundResource = R.drawable.icon_eight
            }
            attachment.level < 90 -> {
                mViewLevel.backgroundResource = R.drawable.icon_nine
            }
            else -> {
                mViewLevel.backgroundResource = R.drawable.icon_ten
            }
        }
        mTvNickname.text = attachment.name
        mTvContent.text = attachment.message
        // The kick notice posts the same nickname-click event, so receivers cannot tell which
        // notice type the tap came from.
        mTvNickname.setOnClickListener {
            val ext = UserInfoExt()
            ext.uid = attachment.uid
            NimChatObs.getInstance().post(NimChatObsModel(NimChatObsModel.CHAT_ROOM_NICK_CLICK, ext))
        }
    }

}
