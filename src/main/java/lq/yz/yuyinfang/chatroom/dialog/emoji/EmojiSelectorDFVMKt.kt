/*
 * Gives the indicator view whose id matches the bound value the selected background, and every
 * other view the normal one.
 */
@file:JvmName("EmojiSelectorDFVMKt")

package lq.yz.yuyinfang.chatroom.dialog.emoji

import android.view.View
import androidx.databinding.BindingAdapter
import lq.yz.yuyinfang.R

@BindingAdapter("bindRecyclerIndicator")
fun bindRecyclerIndicator(v: View, id: Int) {
    v.setBackgroundResource(if (v.id == id) R.drawable.bg_indicator_selected else R.drawable.bg_indicator_normal)
}
