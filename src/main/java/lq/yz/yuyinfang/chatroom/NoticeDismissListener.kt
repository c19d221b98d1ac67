/*
 * Dismisses the captured AlertDialog whenever the view it is attached to is clicked, whichever
 * view that is.
 */
package lq.yz.yuyinfang.chatroom

import android.app.AlertDialog
import android.view.View

internal class NoticeDismissListener(private val dialog: AlertDialog) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }

}
