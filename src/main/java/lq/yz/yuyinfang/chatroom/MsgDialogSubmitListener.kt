/*
 * Closes the QMUI dialog on a button press and then runs the submit callback.
 */
package lq.yz.yuyinfang.chatroom

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal class MsgDialogSubmitListener(private val submit: () -> Unit?) :
        QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        // A null dialog throws here, before submit() can run.
        dialog!!.dismiss()
        submit()
    }

}
