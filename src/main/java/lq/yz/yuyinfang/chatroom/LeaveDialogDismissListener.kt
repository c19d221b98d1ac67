/*
 * Click listener whose sole action is closing the AlertDialog it was built with.
 */
package lq.yz.yuyinfang.chatroom

import android.app.AlertDialog
import android.view.View

class LeaveDialogDismissListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
