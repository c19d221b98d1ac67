/*
 * Shows short toasts through ToastCompat with the application context; the text overloads skip
 * null, empty or whitespace-only text.
 */
package lq.yz.yuyinfang.baselib.utils

import android.widget.Toast

import androidx.annotation.StringRes

import lq.yz.yuyinfang.baselib.BaseApp

import me.drakeet.support.toast.ToastCompat

fun showToast(content: CharSequence?) {
    if (!content.isNullOrBlank()) {
        ToastCompat.makeText(BaseApp.context, content, Toast.LENGTH_SHORT).show()
    }
}

fun showToast(@StringRes id: Int) {
    ToastCompat.makeText(BaseApp.context, id, Toast.LENGTH_SHORT).show()
}

/**
 * A distinct JVM name is needed because this extension compiles to the same static
 * showToast(CharSequence) signature as the function above.
 */
@JvmName("showToastOf")
fun CharSequence?.showToast() = showToast(this)
