/*
 * Shows one tab of a paged fans-or-follow list. The tab title from the arguments picks the API
 * type that `request` sends to the view model. `setup` wires the refresh layout's listener and
 * makes the first request. `mPage`, `isLoading` and `mRequestId` are shared by the listener
 * callbacks and the response handlers to order loads and drop stale replies.
 */
package lq.yz.yuyinfang.account.fansandfollow.child

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseLazyObsFrg
import lq.yz.yuyinfang.baselib.utils.logD
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.databinding.FansAndFollowChildFrgBinding

class FansAndFollowChildFrg : BaseLazyObsFrg<FansAndFollowChildFrgBinding, FansAndFollowChildFrgVM>() {
    companion object {
        private const val EXTRA_TITLE = "title"

        /**
         * Puts the title in the arguments bundle for `loadParas` to read, and assigns the callback
         * straight to `update`.
         */
        fun getInstance(title: String, function: (Map<String, String>) -> Unit): FansAndFollowChildFrg {
            val frg = FansAndFollowChildFrg()
            val b = Bundle()
            b.putString(EXTRA_TITLE, title)
            frg.arguments = b
            frg.update = function
            return frg
        }
    }

    override fun getVariableId(): Int = BR.fansAndFollowFrgVM

    override fun getLayoutId(): Int = R.layout.fans_and_follow_child_frg

    override fun getClazz(): Class<FansAndFollowChildFrgVM> = FansAndFollowChildFrgVM::class.java

    private lateinit var mAdapter: FansAndFollowChildFrgAdapter

    /**
     * Set only by `loadParas`, and only when the arguments hold the title key. `setup` reads it,
     * so `loadParas` must run first.
     */
    private lateinit var mQueryType: String
    var update: (Map<String, String>) -> Unit = {}

    override fun loadParas() {
        super.loadParas()
        val b = arguments
        b?.run {
            if (containsKey(EXTRA_TITLE)) {
                mQueryType = getString(EXTRA_TITLE) ?: ""
            }
        }
    }

    /**
     * Computed once, on first access from `request`. "关注" maps to "follow", "粉丝" maps to
     * "followed", and any other title gives an empty type.
     */
    private val mApiType: String by lazy {
        when (mQueryType) {
            "关注" -> "follow"
            "粉丝" -> "followed"
            else -> ""
        }
    }

    //页码
    private var mPage = 0

    //是否正在加载
    private var isLoading = false

    override fun setup() {
        // With no title, the adapter, the listener and the first request are all skipped.
        if (mQueryType.isBlank()) {
            logD("OrderListChildFrg.setup() : mQueryType is blank!")
            return
        }

        //刷新请求接口
        val errorView = requireView().findViewById<View>(R.id.network_error)
        // Retry goes through `request`, so it does nothing while a load is in flight.
        errorView.findViewById<ImageView>(R.id.refresh_button).setOnClickListener { request() }
        when (mQueryType) {
            "充值" -> {
            }
            "收入" -> {
            }
            "兑换" -> {
            }
            "提现" -> {
            }
            else -> {
            }
        }

        mAdapter = FansAndFollowChildFrgAdapter()
        // The adapter is created before this check, so `request` can still use it when there is no
        // context.
        context?.run {
            val layoutManager = VirtualLayoutManager(this)
            val delegateAdapter = DelegateAdapter(layoutManager)
            delegateAdapter.addAdapter(mAdapter)
            requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setLayoutManager(layoutManager)
            requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setAdapter(delegateAdapter)
            requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setRlListener(object : RefreshLayout.RLListener {
                override fun onLoadMore() {
                    this@FansAndFollowChildFrg.request()
                }

                override fun onRefresh() {
                    // Resetting the page and clearing `isLoading` lets this request run even
                    // during a load-more.
                    mPage = 0
                    isLoading = false
                    requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).reset()
                    this@FansAndFollowChildFrg.request()
                }
            })
        }
        request()
    }

    /**
     * isLoading stops a second request while one is in flight, except for a refresh, whose
     * request supersedes the earlier one. loadFinish clears it on both success and error.
     */
    private var mRequestId = 0

    private fun request() {
        if (isLoading) {
            return
        }
        isLoading = true
        // Each call gets a new id, so only the newest call's callbacks act.
        val requestId = ++mRequestId
        viewModel.getFansOrFollow(
            type = mApiType,
            page = "$mPage",
            success = success@{ response ->
                if (requestId != mRequestId) return@success
                val items = response.data
                val maxPage = response.page.page
                // For example, page 0 with items replaces the list, and a later page with items
                // appends to it.
                if (items.isNotEmpty()) {
                    if (mPage == 0) mAdapter.refresh(items)
                    else mAdapter.loadMore(items)
                    requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).loadMoreComplete()
                } else {
                    // An empty first page clears the list, and any empty page marks the end.
                    if (mPage == 0) mAdapter.refresh(items)
                    requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setNoMore(true)
                }
                // The end is also marked when the page sent matches the page the server reports.
                if (mPage == maxPage) {
                    requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details).setNoMore(true)
                }
                // The next load-more sends the server's page value.
                mPage = maxPage
                loadFinish()
            },
            error = {
                if (requestId == mRequestId) loadFinish()
            }
        )
    }

    private fun loadFinish() {
        isLoading = false
        val layout = requireView().findViewById<RefreshLayout>(R.id.recycler_wallet_details)
        // Stops the refresh indicator for both refreshes and load-mores.
        layout.isRefreshing = false
    }

    override fun fetchData() {
    }
}
