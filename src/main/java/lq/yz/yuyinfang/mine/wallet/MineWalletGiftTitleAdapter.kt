/*
 * Shows a one-line description header above a wallet list. It shows nothing until setData receives
 * text that is not blank.
 */
package lq.yz.yuyinfang.mine.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import lq.yz.yuyinfang.R

class MineWalletGiftTitleAdapter : DelegateAdapter.Adapter<MineWalletGiftTitleAdapter.DescVH>() {

    private var desc: String = ""

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    fun setData(pDesc: String) {
        this.desc = pDesc
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A blank description such as "" or "  " gives zero items, so the header row is removed
        // instead of shown empty.
        return if (desc.isNullOrBlank()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_mine_wallet_recy_title, parent, false)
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
