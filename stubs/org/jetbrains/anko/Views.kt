// Stand-in for Anko (org.jetbrains.anko, Kotlin): the View/TextView helpers the code imports.
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

/** Write-only: a View does not keep the id of its background resource. */
var View.backgroundResource: Int
    get() = throw UnsupportedOperationException("backgroundResource cannot be read")
    set(value) = setBackgroundResource(value)

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

/** Write-only: sets both the minimum and the maximum line count. */
var TextView.lines: Int
    get() = throw UnsupportedOperationException("lines cannot be read")
    set(value) = setLines(value)

/** The descendant with this id; throws if there is none or it has another type. */
inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

@JvmName("applyLeftPadding")
fun View.setLeftPadding(value: Int) {
    leftPadding = value
}

// View's own member of this name wins at call sites; this only gives the import a target.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
@JvmName("applyBackgroundResource")
fun View.setBackgroundResource(resId: Int) {
    backgroundResource = resId
}
