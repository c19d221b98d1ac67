/*
 * Shows a two-column grid of selectable evaluation tags inside a vlayout DelegateAdapter and
 * reports which ones the user picked. addAll replaces the list and makes sure at least one item
 * starts selected. Tapping a cell flips that item's isSelected and redraws the grid. The getters
 * return the ids of the selected items in list order, either as JSON text or as an int array.
 */
package lq.yz.yuyinfang.baselib.dialog.evaluation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.model.ListItem
import org.json.JSONArray

class CallEvaluationAdapter(
    private val data: MutableList<ListItem> = ArrayList()
) : DelegateAdapter.Adapter<CallEvaluationAdapter.CallEvaluationVH>() {


    /**
     * Replaces rather than appends: earlier items are cleared first.
     */
    fun addAll(data: List<ListItem>) {
        this.data.clear()
        this.data.addAll(data)
        // 检查是否没有已选择
        var isSelected = false;
        data.forEach() {
            if (it.isSelected) {
                isSelected = true
            }
        }

        // With no preset selection the first item becomes the default choice; an empty list stays
        // empty.
        if (!isSelected && this.data.size > 0) {
            data[0].isSelected = true
        }

        notifyDataSetChanged()
    }

    fun getSelectedArrayString(): String {
        val array = JSONArray()
        data.forEach() {
            if (it.isSelected) array.put(it.id)
        }
        // For ids 3 and 7 selected this returns [3,7]; with none selected it returns [].
        return if (array.length() > 0) array.toString() else "[]"
    }

    fun getSelectedArray(): IntArray {
        val list = ArrayList<Int>()
        data.forEach {
            if (it.isSelected) list.add(it.id)
        }

        return list.toIntArray()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallEvaluationVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_call_evaluation, parent, false)
        return CallEvaluationVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Two columns, with the item count taken from data at the time this is called; auto-expand
        // is turned off.
        val helper = GridLayoutHelper(2, data.size)
        helper.setAutoExpand(false)
        return helper
    }

    override fun onBindViewHolder(holder: CallEvaluationVH, position: Int) {
        holder.bind(data[position])
    }

    inner class CallEvaluationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: ListItem) {
            itemView.findViewById<TextView>(R.id.tv_text).text = item.name

            // Selection is shown only by colour: white text on the pink background versus grey
            // text on the grey one.
            if (item.isSelected) {
                itemView.findViewById<TextView>(R.id.tv_text)
                    .setTextColor(Color.parseColor("#ffffff"))
                itemView.findViewById<ImageView>(R.id.iv_bg)
                    .setImageResource(R.drawable.bg_corners_pink_sixteen_dp)
            } else {
                itemView.findViewById<TextView>(R.id.tv_text)
                    .setTextColor(Color.parseColor("#a7a7a7"))
                itemView.findViewById<ImageView>(R.id.iv_bg)
                    .setImageResource(R.drawable.bg_corners_gray_sixteen_dp)
            }

            // Multi-select toggle that rebinds the whole list; deselecting everything is allowed,
            // so the getters can return empty results after clicks.
            itemView.setOnClickListener {
                item.isSelected = !item.isSelected
                notifyDataSetChanged()
            }
        }
    }
}
