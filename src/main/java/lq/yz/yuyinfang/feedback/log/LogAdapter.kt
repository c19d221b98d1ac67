/*
 * Shows LogData rows in a vlayout DelegateAdapter with a linear layout helper, each row showing
 * the name and time and passing taps to the onItemClick callback. The adapter keeps the list it
 * was given, and delete and setData change that list in place before redrawing every row.
 */
package lq.yz.yuyinfang.feedback.log

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.feedback.log.LogAct.LogData

class LogAdapter(private val data: MutableList<LogData> = mutableListOf()
             , private val onItemClick: (LogData) -> Unit = { }) : DelegateAdapter.Adapter<LogAdapter.LogAdapterVH>() {

    // Removes the first element equal to item, if there is one, and refreshes all rows even when
    // nothing was removed.
    fun delete(item: LogData) {
        data.remove(item)
        this.notifyDataSetChanged()
    }

    // Copies the elements of pData into the adapter's own list, so later changes to pData are not
    // shown.
    fun setData(pData: MutableList<LogData>) {
        data.clear()
        data.addAll(pData)
        this.notifyDataSetChanged()
    }

    class LogAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data: LogData, onItemClick: (LogData) -> Unit) {
            itemView.findViewById<TextView>(R.id.txt_name).text = "用户名：${data.name}"
            itemView.findViewById<TextView>(R.id.txt_time).text = "时间：${data.time}"
            // The listener is set again on every bind, so a recycled row reports the item it shows
            // now.
            itemView.setOnClickListener { onItemClick.invoke(data) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogAdapterVH {
        return LogAdapterVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_log, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper = LinearLayoutHelper()

    override fun onBindViewHolder(holder: LogAdapterVH, position: Int) {
        holder.bind(data[position], onItemClick)
    }
}
