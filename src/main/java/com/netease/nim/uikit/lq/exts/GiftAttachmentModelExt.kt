/*
 * Turns gift attachment models into ordered lists of rich-text tags for a one-line gift notice.
 * The order is an optional level badge, the sender nickname, a verb string, the receiver's level
 * and nickname (in the two gift-to-user forms), a 20dp gift icon and a combo bitmap. Each
 * converter starts from an empty list, returns it unchanged for a null model, and appends tags in
 * display order. Chat-room variants make nicknames clickable through buildClickNickTag, which
 * posts a nick-click event on NimChatObs.
 */
package com.netease.nim.uikit.lq.exts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.util.sys.ScreenUtil
import com.netease.nim.uikit.lq.attachment.SendGift2WholeAttachment
import com.netease.nim.uikit.lq.attachment.SendGiftAttachment
import com.netease.nim.uikit.lq.rxbus.NimChatObs
import com.netease.nim.uikit.lq.rxbus.NimChatObsModel

import li.yz.simplerichtextviewlib.BaseTag
import li.yz.simplerichtextviewlib.BitmapTag
import li.yz.simplerichtextviewlib.ClickListener
import li.yz.simplerichtextviewlib.NetworkImageTag
import li.yz.simplerichtextviewlib.StringTag

import lq.yz.yuyinfang.baselib.model.meiyuan.UserInfoExt
import lq.yz.yuyinfang.baselib.utils.richtag.ComboUtil
import lq.yz.yuyinfang.baselib.utils.richtag.LevelUtil

/** 私聊礼物文本 */
fun SendGiftAttachment.GiftAttachmentModel?.convertToP2PRichTags(
        context: Context,
        isReceivedMessage: Boolean,
        showLevel: Boolean = true,
        voiceTalking: Boolean = false
): List<BaseTag> {
    val tags = mutableListOf<BaseTag>()
    // A null receiver yields an empty list instead of throwing, so callers can pass a missing
    // model straight through.
    if (this == null) return tags
    // If any step throws, the catch below keeps the tags added so far, so a partly built notice is
    // returned.
    try {
        // Setting showLevel to false drops both the sender and receiver badges, and a null from
        // buildLevelImg skips a badge without adding a placeholder.
        if (showLevel) {
            buildLevelImg(context, sLevel)?.let { tags.add(it) }
        }
        tags.add(StringTag(sName).apply {
            textColor = if (isReceivedMessage && voiceTalking) {
                ContextCompat.getColor(context, R.color.black)
            } else {
                ContextCompat.getColor(context, R.color.black)
            }
        })
        tags.add(StringTag(" 送给 ").apply {
            textColor = Color.parseColor("#000000")
        })
        if (showLevel) {
            buildLevelImg(context, rLevel)?.let { tags.add(it) }
        }
        tags.add(StringTag(rName).apply {
            textColor = if (isReceivedMessage && voiceTalking) {
                ContextCompat.getColor(context, R.color.black)
            } else {
                ContextCompat.getColor(context, R.color.black)
            }
        })
        tags.add(NetworkImageTag(context, gIcon).apply {
            width = dp20
            height = dp20
            paddingStart = dp4
            paddingEnd = dp4
        })
        // A combo tag is added only when ComboUtil returns a bitmap for this quantity.
        ComboUtil.getComboBitmap(quantity)?.let {
            tags.add(BitmapTag(context, it))
        }
    } catch (e: Throwable) {
    }
    return tags
}

/**
 * Lazy, so each dip2px conversion runs once on first use and is then shared by every converter in
 * this file.
 */
private val dp20 by lazy { ScreenUtil.dip2px(20f) }
private val dp4 by lazy { ScreenUtil.dip2px(4f) }
private val dp8 by lazy { ScreenUtil.dip2px(8f) }

fun SendGift2WholeAttachment.SendGift2WholeModel?.convertToChatRoomWholeRichTags(
        context: Context
): List<BaseTag> {
    val tags = mutableListOf<BaseTag>()
    if (this == null) return tags
    try {
        buildLevelImg(context, sLevel)?.let { tags.add(it) }
        // The sender nickname carries its id and avatar, so a click posts a full user record for
        // the sender.
        tags.add(buildClickNickTag(sId, sName, sAvatar, ContextCompat.getColor(context, R.color.lightgreen)))
        tags.add(StringTag(" 包场打赏 ").apply {
            textColor = Color.parseColor("#FFFFFF")
        })
        tags.add(NetworkImageTag(context, gIcon).apply {
            width = dp20
            height = dp20
            paddingStart = dp4
            paddingEnd = dp4
        })
        ComboUtil.getComboBitmap(quantity)?.let {
            tags.add(BitmapTag(context, it))
        }
    } catch (e: Throwable) {
    }
    return tags
}

private fun buildClickNickTag(
        uid: String,
        nick: String,
        avatar: String,
        color: Int,
        clickable: Boolean = true
): BaseTag {
    // The listener is attached only when clickable is true; otherwise the tag is plain coloured
    // text.
    return StringTag(nick).apply {
        textColor = color
        if (clickable) {
            click = object : ClickListener {
                override fun onClick(v: View, extras: Map<String, String>) {
                    // 5: show the user card for the clicked nickname
                    NimChatObs.getInstance().post(NimChatObsModel(
                            NimChatObsModel.CHAT_ROOM_NICK_CLICK,
                            UserInfoExt().apply {
                                // The this qualifier is needed for uid and avatar because the
                                // parameters of the same names would otherwise shadow
                                // UserInfoExt's properties inside apply.
                                this.uid = uid
                                nickname = nick
                                this.avatar = avatar
                            }
                    ))
                }
            }
        }
    }
}

fun SendGiftAttachment.GiftAttachmentModel?.convertToChatRoomP2PRichTags(
        context: Context
): List<BaseTag> {
    val tags = mutableListOf<BaseTag>()
    if (this == null) return tags
    try {
        buildLevelImg(context, sLevel)?.let { tags.add(it) }
        tags.add(buildClickNickTag(sId, sName, sAvatar, ContextCompat.getColor(context, R.color.lightgreen)))
        tags.add(StringTag(" 送给 ").apply {
            textColor = Color.parseColor("#ffffff")
        })
        buildLevelImg(context, rLevel)?.let { tags.add(it) }
        // The receiver nickname is clickable too, but its event is posted without an avatar,
        // carrying only the id and nickname.
        tags.add(buildClickNickTag(rId, rName, "", Color.parseColor("#5AFDD3")))
        tags.add(NetworkImageTag(context, gIcon).apply {
            width = dp20
            height = dp20
            paddingStart = dp4
            paddingEnd = dp4
        })
        ComboUtil.getComboBitmap(quantity)?.let {
            tags.add(BitmapTag(context, it))
        }
    } catch (e: Throwable) {
    }
    return tags
}

private fun buildLevelImg(
        context: Context,
        level: Int
): BitmapTag? {
    // Returns null when LevelUtil has no bitmap for the level, which lets callers skip the badge
    // with ?.let.
    val levelBitmap = LevelUtil.getLevelBitmap(level)
    return levelBitmap?.let { bitmap ->
        BitmapTag(context, bitmap)
    }
}
