/*
 * Adds data-binding adapters that feed a ChatSeatView its seat, the speaking list, emoji events
 * and its display flags. The seat and flag adapters redraw through setModel.
 */
@file:JvmName("ChatSeatViewKt")

package lq.yz.yuyinfang.chatroom.widget

import androidx.databinding.BindingAdapter
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.emoji.EmojiExt
import lq.yz.yuyinfang.baselib.model.ChatRoomSeat

@BindingAdapter("bindChatSeat")
fun ChatSeatView.bindChatSeat(chatRoomSeat: ChatRoomSeat?) {
    setModel(chatRoomSeat)
}

@BindingAdapter("bindSpeaks")
fun ChatSeatView.bindSpeaks(speakers: List<String>?) {
    // A null or empty speaker list stops the animation on every seat.
    if (speakers.isNullOrEmpty()) {
        findViewById<RipperImageView>(R.id.seat_view_avatar).stopAnim()
        return
    }
    // With no stored uid nothing changes, and the current animation state is kept.
    chatRoomSeat?.uid?.let {
        if (isEmpty()) {
            findViewById<RipperImageView>(R.id.seat_view_avatar).stopAnim()
        } else {
            if (speakers.contains(it)) {
                findViewById<RipperImageView>(R.id.seat_view_avatar).startAnim()
            } else {
                findViewById<RipperImageView>(R.id.seat_view_avatar).stopAnim()
            }
        }
    }
}

@BindingAdapter("bindEmoji")
fun ChatSeatView.bindEmoji(emoji: String?) {
    if (emoji.isNullOrBlank()) return
    chatRoomSeat?.uid?.let {
        val split = EmojiExt.split(emoji)
        // The first piece of the split string is matched against this seat's uid. Only on a match
        // are the pieces handed to the avatar.
        if (split[0] == it) {
            findViewById<RipperImageView>(R.id.seat_view_avatar).addEmoji(split)
        }
    }
}

@BindingAdapter("bindBossSeat")
fun ChatSeatView.bindBossSeat(bind: Boolean?) {
    // A null binding counts as false, and the seat is redrawn right away, since the flag is only
    // read while drawing the name.
    isBossSeat = bind ?: false
    setModel(chatRoomSeat)
}

@BindingAdapter("bindEnableStatistics")
fun ChatSeatView.bindEnableStatistics(bind: Boolean?) {
    setEnableStatistics(bind ?: false)
    // Redraws, as the seat may have been drawn before the flag came (the compere seat is bound first).
    setModel(chatRoomSeat)
}
