/*
 * Builds QMUI dialogs as Context extensions: a message dialog with optional buttons, a numeric
 * entry dialog checked against ComboRes.COMBO_RANGE, a report dialog and a password dialog. Each
 * one builds its dialog with a QMUI builder, attaches button listeners that close it and call the
 * caller's lambdas, then shows it. The two short showDialog overloads forward to the first one.
 */
package lq.yz.yuyinfang.baselib.utils

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import lq.yz.yuyinfang.baselib.base.BaseAct

fun Context.showDialog(
    title: String = "提示",
    message: String = "",
    cancel: String = "",
    ok: String = "",
    pActionProp: Int = 2,
    cancelAction: () -> Unit = {},
    okAction: () -> Unit = {}
) {
    QMUIDialog.MessageDialogBuilder(this).run {
        setTitle(title)
        setMessage(message)
        // A blank label leaves that button out, so callers choose one or two buttons by passing
        // empty strings.
        if (!cancel.isBlank()) {
            addAction(cancel) { dialog, _ ->
                dialog.dismiss()
                cancelAction()
            }
        }
        if (!ok.isBlank()) {
            addAction(0, ok, pActionProp) { dialog, _ ->
                dialog.dismiss()
                okAction()
            }
        }
        // Neither the back key nor a tap outside closes the dialog, so only its buttons can
        // dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        show()
    }
}

/**
 * A null title shows none; goon runs after the positive button closes the dialog.
 */
fun Context.showDialog(title: String?, message: String, negativeButton: String, positiveButton: String, goon: () -> Unit) =
    showDialog(title ?: "", message, negativeButton, positiveButton, okAction = goon)

/**
 * Without this name the JVM signature would clash with the extension overload above. That overload
 * also compiles to a static method taking a Context, four Strings and a lambda.
 */
@JvmName("showDialogIn")
fun showDialog(context: Context, title: String, message: String, cancel: String, ok: String, onConfirm: () -> Unit) =
    context.showDialog(title, message, cancel, ok, okAction = onConfirm)

fun Context.showEditDialog(
    title: String,
    hint: String,
    cancel: String,
    ok: String,
    pActionProp: Int = 2,
    cancelAction: () -> Unit = {},
    okAction: (String) -> Unit = {}
) {
    QMUIDialog.EditTextDialogBuilder(this).apply {
        setTitle(title)
        setPlaceholder(hint)
        setInputType(InputType.TYPE_CLASS_NUMBER)
        addAction(cancel) { dialog, _ ->
            dialog.dismiss()
            cancelAction()
        }.addAction(0, ok, pActionProp) { dialog, _ ->
            try {
                // Empty, non-digit or Long-overflowing text throws and lands in the catch, so the
                // dialog stays open. For example, "007" parses to 7, so okAction receives "7".
                val parseLong = editText.text.toString().toLong()
                if (ComboRes.COMBO_RANGE.contains(parseLong)) {
                    // Here the callback runs before dismiss, the reverse of the order used by the
                    // cancel button.
                    okAction(parseLong.toString())
                    dialog.dismiss()
                } else {
                    showToast("请输入正确内容(1-999999)")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("请输入正确内容~")
            }
        }.show()
    }
}

fun Context.showReportDialog(okAction: (QMUIDialog, String) -> Unit) {
    QMUIDialog.EditTextDialogBuilder(this).apply {
        setTitle("举报")
        setPlaceholder("请输入举报理由")
        addAction("取消") { dialog, _ -> dialog.dismiss() }.addAction(
            0,
            "确定",
            2
        ) { dialog, _ ->
            val text = editText.text.toString()
            // The confirm button does not dismiss the dialog. It hands the dialog to okAction
            // along with the text as typed, even when blank.
            okAction(dialog, text)
        }.show()
    }
}

fun BaseAct.showPasswordDialog(okAction: (QMUIDialog, String) -> Unit, cancelAction: () -> Unit) {
    QMUIDialog.EditTextDialogBuilder(this).apply {
        setTitle("密码")
        setPlaceholder("请输入密码")
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        addAction("取消") { dialog, _ ->
            dialog.dismiss()
            cancelAction()
        }.addAction(0, "确定", 2) { dialog, _ ->
            val text = editText.text.toString()
            // Blank input shows a toast and leaves the dialog open, so okAction only ever gets
            // non-blank text.
            if (text.isBlank()) {
                showToast("请输入密码")
            } else {
                dialog.dismiss()
                okAction(dialog, text)
            }
        }.show()
        // This runs after show(), and the safe calls skip both settings if editText is null. Input
        // is limited to the digits 0-9 and at most three characters.
        editText?.keyListener = DigitsKeyListener.getInstance("0123456789")
        editText?.filters = arrayOf(InputFilter.LengthFilter(3))
    }
}
