/*
 * Pages through the tourist list. request asks the view model for page mPage and hands the rows to
 * TouristAdapter: refresh for page 0, loadMore after that. isLoading blocks overlapping requests.
 * mRequestSeq marks requests that a pull-to-refresh has replaced, so their callbacks are dropped.
 * The page the server returns becomes the next mPage, and an empty result or an unchanged page
 * turns on the no-more footer.
 */
package lq.yz.yuyinfang.message.tourist

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager

import kotlinx.android.synthetic.main.tourist_list_frg.view.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsFrg
import lq.yz.yuyinfang.baselib.utils.logV
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.databinding.TouristListFrgBinding

class TouristListFrg : BaseObsFrg<TouristListFrgBinding, TouristListFrgVM>() {

    private var isLoading = false
    /**
     * Raised only by onRefresh; each request keeps the value it started with and ignores its
     * callbacks if the value has changed.
     */
    private var mRequestSeq = 0
    /**
     * The page sent with the next request; 0 means the rows replace the adapter's content instead
     * of being added to it.
     */
    private var mPage = 0
    private val mAdapter: TouristAdapter by lazy { TouristAdapter() }

    // data binding variable id of the view model
    override fun getVariableId() = BR.touristListFrgVM

    override fun getClazz(): Class<TouristListFrgVM> = TouristListFrgVM::class.java

    override fun getLayoutId(): Int = R.layout.tourist_list_frg

    override fun setup() {
        setupView()
        request()
    }

    private fun setupView() {
        // The retry button in the error view goes through request, so it does nothing while a
        // request is in flight.
        requireView().network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            request()
        }
        context?.let { ctx ->
            val layoutManager = VirtualLayoutManager(ctx)
            val delegateAdapter = DelegateAdapter(layoutManager)
            delegateAdapter.addAdapter(mAdapter)
            requireView().recycler_tourist_list.setLayoutManager(layoutManager)
            requireView().recycler_tourist_list.setAdapter(delegateAdapter)
            context?.let {
                requireView().recycler_tourist_list.setFooterTxtColor(ContextCompat.getColor(it, R.color.white))
            }

            requireView().recycler_tourist_list.setRlListener(object : RefreshLayout.RLListener {
                override fun onLoadMore() {
                    logV("TouristListFrg", "onLoadMore")
                    request()
                }

                override fun onRefresh() {
                    logV("TouristListFrg", "onRefresh")
                    mPage = 0
                    // A refresh supersedes any request still in flight.
                    mRequestSeq++
                    isLoading = false
                    requireView().recycler_tourist_list.reset()
                    request()
                }
            })
        }
    }

    private fun request() {
        // Refresh, load more and the retry button all call this; the flag stops overlapping
        // requests and is cleared in loadFinish, or by a refresh that supersedes the request.
        if (isLoading) return
        isLoading = true
        val seq = mRequestSeq
        viewModel.requestTouristList(mPage, success = success@{
            // For example, a request starts with seq 3 and a refresh raises mRequestSeq to 4; when
            // the old request returns, 3 != 4, so the list, the page and the flags stay untouched.
            if (seq != mRequestSeq) return@success
            val touristList = it.dataList
            val newPage = it.page.page
            if (touristList.isNotEmpty()) {
                // True on the first load and after a refresh, so those results replace the rows
                // instead of being appended.
                if (mPage == 0) {
                    mAdapter.refresh(touristList)
                } else {
                    mAdapter.loadMore(touristList)
                }
                requireView().recycler_tourist_list.loadMoreComplete()
            } else {
                requireView().recycler_tourist_list.setNoMore(true)
            }

            // If the server echoes the page that was sent (sent 2, got 2), there are no more
            // pages; if it answers 3, mPage becomes 3 for the next load.
            if (mPage == newPage) {
                requireView().recycler_tourist_list.setNoMore(true)
            }
            mPage = newPage
            loadFinish()
        }, failed = failed@{
            if (seq != mRequestSeq) return@failed
            loadFinish()
        })
    }

    private fun loadFinish() {
        isLoading = false
        // Runs after both success and failure, so the pull-to-refresh spinner stops either way.
        requireView().recycler_tourist_list.setRefreshing(false)
    }

    companion object {
        fun newInstance(): TouristListFrg {
            return TouristListFrg()
        }
    }
}
