/*
 * Passes bound text to the SimpleMarqueeView, turning null into an empty string.
 */
package lq.yz.yuyinfang.bindingadapter

import androidx.databinding.BindingAdapter
import li.yz.simplemarqueeviewlib.SimpleMarqueeView

@BindingAdapter("bindMarqueeTxt")
fun bindMarqueeTxt(v: SimpleMarqueeView, text: String?) {
    v.setText(text ?: "")
}
