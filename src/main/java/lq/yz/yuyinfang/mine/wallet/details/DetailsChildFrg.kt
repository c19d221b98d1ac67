/*
 * Shows one category of wallet history as a paged, pull-to-refresh list. The fragment reads its
 * tab title from the arguments, maps it to an API type and a display unit, and requests pages
 * through the view model into a vlayout-backed adapter inside a RefreshLayout. mPage and isLoading
 * are shared by the refresh, load-more and retry paths. request sets isLoading, and both the
 * success and error callbacks clear it through loadFinish. loadParas must run before setup because
 * setup reads the lateinit mQueryType.
 */
package lq.yz.yuyinfang.mine.wallet.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseLazyObsFrg
import lq.yz.yuyinfang.baselib.model.WalletDetails
import lq.yz.yuyinfang.baselib.utils.logD
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.databinding.DetailsChildFrgBinding

/**
 * 钱包明细
 */
class DetailsChildFrg : BaseLazyObsFrg<DetailsChildFrgBinding, DetailsChildFrgVM>() {
  companion object {
    private const val EXTRA_TITLE = "title"
    fun getInstance(title: String): DetailsChildFrg {
      return DetailsChildFrg()
        .apply { arguments = Bundle().apply { putString(EXTRA_TITLE, title) } }
    }
  }

  /**
   * Assigned in loadParas only when the arguments carry a title.
   */
  private lateinit var mQueryType: String

  /**
   * Lazy, so it is resolved on the first request, after loadParas has set mQueryType. A title
   * outside the four known ones yields an empty type.
   */
  private val mApiType by lazy {
    when (mQueryType) {
      "收入" -> "income"
      "提现" -> "withdraw"
      "充值" -> "recharge"
      "兑换" -> "exchange"
      else -> ""
    }
  }
  /**
   * 0 asks for the first page. After each success it holds the page number the server reported,
   * and the next load-more sends that number.
   */
  private var mPage = 0
  private var isLoading = false
  private lateinit var mAdapter: DetailsChildAdapter

  override fun getClazz(): Class<DetailsChildFrgVM> = DetailsChildFrgVM::class.java

  override fun loadParas() {
    super.loadParas()
    arguments?.takeIf { it.containsKey(EXTRA_TITLE) }?.let {
      mQueryType = it.getString(EXTRA_TITLE) ?: ""
    }
  }

  override fun setup() {
    // A blank title stops here, so no adapter or listener is set up and no request is sent.
    if (mQueryType.isBlank()) {
      logD("OrderListChildFrg.setup() : mQueryType is blank!")
      return
    }

    requireView().findViewById<View>(R.id.network_error).findViewById<ImageView>(R.id.refresh_button).setOnClickListener { request() }
    // Income and withdraw amounts are shown in 元, while recharge and exchange amounts are shown in
    // 金贝.
    val unit = when (mQueryType) {
      "收入" -> "元"
      "提现" -> "元"
      "充值" -> "金贝"
      "兑换" -> "金贝"
      else -> ""
    }
    mAdapter = DetailsChildAdapter(mQueryType, unit)
    context?.let { ct ->
      val virtualLayoutManager = VirtualLayoutManager(ct)
      val delegateAdapter = DelegateAdapter(virtualLayoutManager)
      delegateAdapter.addAdapter(mAdapter)
      requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setLayoutManager(virtualLayoutManager)
      requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setAdapter(delegateAdapter)
      requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setRlListener(object : RefreshLayout.RLListener {
        override fun onLoadMore() {
          request()
        }

        override fun onRefresh() {
          // Ignored while a request is in flight. Otherwise the page resets to 0 so the next
          // success replaces the list rather than appending to it.
          if (isLoading) return
          mPage = 0
          requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).reset()
          request()
        }
      })
    }

    request()
  }

  private fun request() {
    // 正在加载时不重复请求
    if (isLoading)
      return

    isLoading = true
    viewModel.getDetailsList(
      type = mApiType, page = mPage.toString(),
      success = {
        val datas = it.data
        val totalPage = it.page.page
        if (datas.isNotEmpty()) {
          // Page 0 replaces the list and any later page appends. An empty result changes nothing
          // and only marks the list as finished.
          if (mPage == 0) {
            mAdapter.refresh(datas)
          } else {
            mAdapter.loadMore(datas)
          }
          requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).loadMoreComplete()
        } else {
          requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setNoMore(true)
        }

        if (mPage == totalPage) {
          requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setNoMore(true)
        }

        mPage = totalPage
        loadFinish()
      },
      error = {
        loadFinish()
      }
    )
  }

  /**
   * Runs on both success and error, so a failed call still unblocks later requests and stops the
   * refresh spinner.
   */
  private fun loadFinish() {
    isLoading = false
    val recyclerExercise = requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details)
    recyclerExercise.setRefreshing(false)
  }

  override fun fetchData() {

  }

  override fun getLayoutId() = R.layout.details_child_frg

  // data binding 变量 id
  override fun getVariableId() = BR.detailsChildFrgVM

  /**
   * type is the tab title, used to pick the label, and unit is the suffix appended to every
   * amount.
   */
  private class DetailsChildAdapter(val type: String, val unit: String, val data: MutableList<WalletDetails> = mutableListOf()) :
    DelegateAdapter.Adapter<DetailsChildAdapter.DetailsChildVH>() {
    /**
     * Replaces all rows. loadMore below appends instead; both redraw the whole list.
     */
    fun refresh(pTourist: List<WalletDetails>) {
      data.clear()
      data.addAll(pTourist)
      notifyDataSetChanged()
    }

    fun loadMore(pTourist: List<WalletDetails>) {
      data.addAll(pTourist)
      notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailsChildVH {
      return DetailsChildVH(LayoutInflater.from(parent.context).inflate(R.layout.view_item_wallet_details, parent, false))
    }

    override fun getItemCount() = data.size

    /**
     * vlayout lays this adapter out as a plain vertical list.
     */
    override fun onCreateLayoutHelper() = LinearLayoutHelper()

    override fun onBindViewHolder(holder: DetailsChildVH, position: Int) {
      holder.bind(data[position])
    }

    inner class DetailsChildVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
      @SuppressLint("SetTextI18n")
      fun bind(model: WalletDetails) {
        itemView.findViewById<TextView>(R.id.tv_time).text = model.time
        // Recharge and exchange rows are labelled with the tab title, while income and withdraw
        // rows use the server's per-record type.
        val typeStr = when (type) {
          "充值" -> type
          "兑换" -> type
          "收入" -> model.type
          "提现" -> model.type
          else -> type
        }
        itemView.findViewById<TextView>(R.id.tv_type).text = typeStr
        // For example, an amount of 10 in the 充值 tab is shown as "10金贝".
        itemView.findViewById<TextView>(R.id.tv_amount).text = "${model.amount}${unit}"
      }
    }
  }
}
