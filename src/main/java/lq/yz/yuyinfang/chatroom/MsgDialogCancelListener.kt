/*
 * Dismisses the QMUI message dialog and then runs the cancel callback, ignoring the button index.
 */
package lq.yz.yuyinfang.chatroom

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal class MsgDialogCancelListener(private val builder: QMUIDialog.MessageDialogBuilder, private val cancelTxt: String?, private val cancel: () -> Unit?) :
        QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        // Dismissal comes first, so the dialog is already closed when cancel() runs, even if that
        // callback throws.
        dialog!!.dismiss()
        cancel()
    }

}
