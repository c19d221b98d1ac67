/*
 * Switches a TextView between a 16dp yellow selected style and a 12dp light-yellow normal style
 * through gift_or_bag_selector. Each tab compares its own view id with the bound id. These helpers
 * are private to this file, so they don't clash with the same-named helpers of the top-tab
 * adapter.
 */
package lq.yz.yuyinfang.bindingadapter

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import lq.yz.yuyinfang.R

/**
 * Enlarges and highlights the gift/bag tab whose view id equals [id].
 */
@BindingAdapter("gift_or_bag_selector")
fun selectGiftOrBag(v: TextView, id: Int) {
    if (v.getId() == id) {
        setTextSelected(v)
    } else {
        setTextNormal(v)
    }
}

private fun setTextSelected(v: TextView) {
    v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    v.setTextColor(ContextCompat.getColor(v.context, R.color.color_yellow))
}

private fun setTextNormal(v: TextView) {
    v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
    v.setTextColor(ContextCompat.getColor(v.context, R.color.color_yellow_light))
}
