/*
 * Shows one wallet summary card as a single-row section of a vlayout DelegateAdapter, with the
 * balance, the income and the action buttons. The four refresh methods each replace one cached
 * field and rebind the whole adapter. Because the view holder is an inner class, bind reads those
 * fields straight from the adapter. Button taps are not handled here but are passed to onItemClick
 * as an integer code.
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

class MineWalletAssetDisplayAdapter(
    private var isUser: Boolean = true,
    private var isFangZhu: Boolean = true,
    val onItemClick: (Int) -> Unit = {},
) :
    DelegateAdapter.Adapter<MineWalletAssetDisplayAdapter.AssetDisplayVH>() {


    // These defaults are shown until the matching refresh call supplies a value.
    private var income: String = "0.0"
    private var balance: String = "0"

    // A null argument is ignored, so the old value stays and no rebind happens. The other refresh
    // methods follow the same rule.
    fun refreshIncome(income: String?) {
        if (income != null) {
            this.income = income
            notifyDataSetChanged()
        }
    }

    fun refreshBalance(balance: String?) {
        if (balance != null) {
            this.balance = balance
            notifyDataSetChanged()
        }
    }

    fun refreshIsUser(isUser: Boolean?) {
        if (isUser != null) {
            this.isUser = isUser
            notifyDataSetChanged()
        }
    }

    fun refreshIsFangZhu(isFangZhu: Boolean?) {
        if (isFangZhu != null) {
            this.isFangZhu = isFangZhu
            notifyDataSetChanged()
        }
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        val layoutHelper = LinearLayoutHelper()
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetDisplayVH {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_item_mine_wallet_asset_display, parent, false)
        return AssetDisplayVH(view)
    }

    override fun onBindViewHolder(holder: AssetDisplayVH, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        // The card is always present, so the section has exactly one row.
        return 1
    }

    inner class AssetDisplayVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {

            if (balance != "0" && balance != "0.0" && balance != "0.00")
                itemView.findViewById<TextView>(R.id.tv_amount).text =
                    balance.toDouble().toInt().toString()
            else
                itemView.findViewById<TextView>(R.id.tv_amount).text = "0.00"

            itemView.findViewById<TextView>(R.id.tv_income).text = income

            // isUser picks the main button's label and also hides the secondary button, so users
            // see one action and non-users see two.
            itemView.findViewById<TextView>(R.id.btn_main_action).text =
                if (isUser) "兑换" else "提现"
            itemView.findViewById<TextView>(R.id.btn_sub_action).visibility =
                if (isUser) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.btn_zengsong).visibility =
                if (isFangZhu) View.VISIBLE else View.GONE

            // Click codes are 1 for the main action, 2 for recharge, 3 for the secondary action
            // and 4 for zengsong. Listeners are set again on every bind, which replaces the
            // earlier ones.
            itemView.findViewById<TextView>(R.id.btn_main_action).setOnClickListener {
                onItemClick.invoke(1)
            }

            itemView.findViewById<TextView>(R.id.btn_recharge).setOnClickListener {
                onItemClick.invoke(2)
            }

            itemView.findViewById<TextView>(R.id.btn_sub_action).setOnClickListener {
                onItemClick.invoke(3)
            }

            itemView.findViewById<TextView>(R.id.btn_zengsong).setOnClickListener {
                onItemClick.invoke(4)
            }

        }
    }

}
