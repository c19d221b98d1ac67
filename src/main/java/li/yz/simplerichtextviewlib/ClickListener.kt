package li.yz.simplerichtextviewlib

import android.view.View

/**
 * @Describe 标签点击回调
 * @Summary Tag click listener
 */
interface ClickListener {
    fun onClick(v: View, extras: Map<String, String>)
}
