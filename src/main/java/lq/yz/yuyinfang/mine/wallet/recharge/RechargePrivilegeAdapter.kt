/*
 * Adds one fixed row to a vlayout DelegateAdapter. The row is inflated from
 * view_item_recharge_privilege and binding sets nothing, so all of its content comes from the
 * layout itself. The count of 1 is stated both in the LinearLayoutHelper and in getItemCount, and
 * the two must stay equal for the section to lay out.
 */
package lq.yz.yuyinfang.mine.wallet.recharge

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import lq.yz.yuyinfang.R

class RechargePrivilegeAdapter : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        return ItemHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_recharge_privilege, parent, false)
        )
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper().apply {
            setItemCount(1)
        }
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * A plain holder with no view lookups, because bind writes nothing.
     */
    class ItemHolder(root: View) : RecyclerView.ViewHolder(root)
}
