/*
 * Publishes the given map of BaseActiveSwitch entries as the new activeSwitch value on the shared
 * Chat.viewModel.
 */
package lq.yz.yuyinfang.utils.chat.room

import lq.yz.yuyinfang.baselib.model.BaseActiveSwitch
import lq.yz.yuyinfang.utils.chat.Chat

object RefreshActiveStatusHandler:(Map<String, BaseActiveSwitch>) -> Unit{
    override fun invoke(it: Map<String, BaseActiveSwitch>) {
        Chat.viewModel.activeSwitch.value = it
    }
}
