/*
 * Delegate adapter that shows a user's description as one text row in a linear layout, or no row
 * when the stored text is blank. setData decides when the row appears and triggers the refresh.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import lq.yz.yuyinfang.R

class LookUserInfoDescAdapter : DelegateAdapter.Adapter<LookUserInfoDescAdapter.DescVH>() {
    private var desc: String = ""
    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    fun setData(pDesc: String) {
        // Unchanged or blank input is skipped, so a blank value can never clear a description once
        // set. For example, setData("  ") after setData("hi") keeps "hi" showing and triggers no
        // refresh.
        if (desc == pDesc || pDesc.isBlank()) {
            return
        }
        desc = pDesc
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The initial empty text gives 0 rows until a non-blank description arrives.
        return if (desc.isBlank()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescVH {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_desc_in_look_other, parent, false)
        return DescVH(view)
    }

    override fun onBindViewHolder(holder: DescVH, position: Int) {
        holder.bind(desc)
    }

    class DescVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(desc: String) {
            itemView.findViewById<TextView>(R.id.tv_desc).text = desc
        }
    }
}
