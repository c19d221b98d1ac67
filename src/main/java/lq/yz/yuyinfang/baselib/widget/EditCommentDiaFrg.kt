/*
 * Runs a comment-input dialog that opens the keyboard and sends the text either with the Enter key
 * or with the send button. Both paths go through preCheckOuput, which rejects empty or
 * whitespace-only text. Accepted text is handed, together with the dialog itself, to the callback
 * given to getInstance.
 */
package lq.yz.yuyinfang.baselib.widget

import android.os.Bundle
import android.view.KeyEvent
import com.qmuiteam.qmui.util.QMUIKeyboardHelper
import kotlinx.android.synthetic.main.send_comment_dialog_lay.*
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.utils.showToast

class EditCommentDiaFrg : BaseDialogFrg() {
    private var hint: String = ""

    override fun getLayoutId(): Int {
        return R.layout.send_comment_dialog_lay
    }

    override fun loadParas() {
        super.loadParas()
        // When no hint argument is set, a fixed default hint is used.
        hint = arguments?.getString(KEY_EDIT_HINT) ?: "发弹幕的人都很可爱"
    }

    override fun setup() {

        edt_comment.hint = hint
        QMUIKeyboardHelper.showKeyboard(edt_comment, true)
        edt_comment.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                val msg = edt_comment.text.toString()
                preCheckOuput(msg) {
                    onInputComplete(msg, this@EditCommentDiaFrg)
                }
                true
            } else {
                false
            }
        }
        btn_send.setOnClickListener {
            val msg = edt_comment.text.toString()
            preCheckOuput(msg) {
                onInputComplete(msg, this@EditCommentDiaFrg)
            }

        }

    }

    /**
     * Both branches show the same toast: "" fails isEmpty and "   " fails isBlank, so result runs
     * only when the text holds a visible character.
     */
    private fun preCheckOuput(msg: String, result: () -> Unit) {
        if (msg.isEmpty()) {
            showToast("请输入文字")
        } else {
            if (msg.isBlank()) {
                showToast("请输入文字")
            } else {
                result()
            }
        }
    }

    /**
     * Defaults to a no-op. The dialog is passed in so the caller can dismiss it after handling the
     * text.
     */
    private var onInputComplete: (content: String, dialog: BaseDialogFrg) -> Unit = { _, _ -> }


    companion object {
        private const val KEY_EDIT_HINT = "edit_hint"

        /**
         * The hint travels in the arguments Bundle, while the callback is kept only in the field.
         */
        fun getInstance(hint: String, onInputComplete: (content: String, dialog: BaseDialogFrg) -> Unit): EditCommentDiaFrg {
            val f = EditCommentDiaFrg()
            f.arguments = Bundle().apply { putString(KEY_EDIT_HINT, hint) }
            f.onInputComplete = onInputComplete
            return f
        }
    }
}
