/*
 * View model class for the queue position dialog; it holds no state.
 */
package lq.yz.yuyinfang.chatroom.dialog.queueposition

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel

class QueuePositionDialogFrgVM(app: Application) : BaseViewModel(app) {
}
