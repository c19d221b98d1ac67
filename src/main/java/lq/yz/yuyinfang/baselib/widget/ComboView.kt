/*
 * Inflates a row of ImageViews and shows one image for each resource id in a ComboRes, hiding any
 * slots left over.
 */
package lq.yz.yuyinfang.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import kotlinx.android.synthetic.main.combo_view_layout.view.*
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.utils.ComboRes

class ComboView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.combo_view_layout, this)
    }

    fun setData(data: ComboRes) {
        // Every child of container is cast to ImageView, so the layout must hold only ImageViews.
        // Ids beyond the child count are ignored: 5 ids and 3 children show the first 3, while 2
        // ids hide the third child.
        for (index in 0 until container.childCount) {
            (container.getChildAt(index) as ImageView).apply {
                if (index < data.resList.size) {
                    setImageResource(data.resList[index])
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }

            }
        }
    }

}
