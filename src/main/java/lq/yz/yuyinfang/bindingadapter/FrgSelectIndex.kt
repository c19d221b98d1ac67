/*
 * Switches a TextView between a 22dp selected colour and a 14dp normal colour through the
 * frgSelectIndex binding attribute. Each bound tab compares its own view id with the bound value,
 * so binding one shared value to every tab highlights the tab or tabs whose id matches.
 */
package lq.yz.yuyinfang.bindingadapter

import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import lq.yz.yuyinfang.R

/**
 * Enlarges and highlights the tab whose view id equals [index].
 */
@BindingAdapter("frgSelectIndex")
fun frgSelectIndex(v: TextView, index: Int) {
    // The value is compared with the view id, not a list position, so the bound index must be an
    // R.id value.
    if (v.getId() == index) {
        setTextSelected(v)
    } else {
        setTextNormal(v)
    }
}

private fun setTextSelected(v: TextView) {
    v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f)
    v.setTextColor(ContextCompat.getColor(v.context, R.color.color_main_top_tab_text_selected))
}

private fun setTextNormal(v: TextView) {
    v.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
    v.setTextColor(ContextCompat.getColor(v.context, R.color.color_main_top_tab_text_normal))
}
