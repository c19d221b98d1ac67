/*
 * Shows recharge options as a three-column grid section inside a vlayout DelegateAdapter. setData
 * replaces the item list, and each bound cell forwards taps to onItemClick. ShowYangShi marks the
 * chosen option by writing setSelect on every item, then redraws. Selection is stored in the
 * shared Recharge objects, not in the adapter.
 */
package lq.yz.yuyinfang.mine.wallet.recharge

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import kotlinx.android.synthetic.main.view_item_recharge_common.view.*
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Recharge

class RechargeAdapter(private val onItemClick: (Recharge) -> Unit = {}) :
    DelegateAdapter.Adapter<RechargeAdapter.RechargeVH>() {
    private val data = mutableListOf<Recharge>()

    class RechargeVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @SuppressLint("SetTextI18n")
        fun bind(model: Recharge, onItemClick: (Recharge) -> Unit) {
            itemView.tv_dou_money.text = model.amount.toString()
            itemView.tv_real_money.text = model.rmb.toString()
            // A new listener is set on every bind and captures this model, so a recycled view
            // reports the item it now shows.
            itemView.setOnClickListener { onItemClick.invoke(model) }
            // setSelect 1 draws the selected background and any other value draws the plain one.
            // Both branches are needed because recycled views keep the last background set.
            if (model.setSelect == 1){
                itemView.ll_recharge_bg.setBackgroundResource(R.drawable.shape_recharge_item_select)
            }else{
                itemView.ll_recharge_bg.setBackgroundResource(R.drawable.shape_wallet_trans_bg)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeVH {
        return RechargeVH(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_recharge_common, parent, false)
        )
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RechargeVH, position: Int) {

        holder.bind(data[position], onItemClick)

    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        // setItemCount takes data.size at the moment vlayout asks for the helper.
        // setAutoExpand(false) keeps a short last row from stretching across the width.
        return GridLayoutHelper(3).apply {
            setItemCount(data.size)
            setAutoExpand(false)
        }
    }

    /**
     *用于展示覆蓋选中样式
     */
    fun ShowYangShi(recharge :Recharge){
        // Matching is by pid. Every item with the given pid is selected, which is none if no pid
        // matches, and all other items are cleared before every cell is redrawn.
        data.forEach {
            if (it.pid == recharge.pid){
               it.setSelect = 1
            }else{
                it.setSelect = 0
            }
        }
        notifyDataSetChanged()
    }
    // Items are kept by reference, so setSelect changes made by ShowYangShi also show in the list
    // that was passed in.
    fun setData(list: List<Recharge>) {
        data.apply {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }
}
