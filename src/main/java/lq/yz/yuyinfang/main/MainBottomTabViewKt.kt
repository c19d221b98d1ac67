/*
 * Marks a MainBottomTabView selected when the bound flag equals its label; null or blank flags
 * leave it unchanged.
 */
@file:JvmName("MainBottomTabViewKt")

package lq.yz.yuyinfang.main

import androidx.databinding.BindingAdapter

@BindingAdapter("bindMainBottomTabIsSelected")
fun bindMainBottomTabIsSelected(view: MainBottomTabView, flag: String?) {
    flag ?: return
    if (flag.isBlank()) return

    view.updateSelected(view.flag == flag)
}
