/*
 * Shows a paged list of call records in a refreshable recycler and lets the user rate a call.
 * setup registers the rating-result observer, wires the list, then fetches page 0 through the view
 * model. Pull-to-refresh, load-more, the navigator click and the network-error button all go
 * through request, and the isLoading flag allows only one request at a time. Each successful page
 * either replaces or extends the adapter data.
 */
package lq.yz.yuyinfang.message.record

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseTabObsFrg
import lq.yz.yuyinfang.baselib.widget.DialogAct
import lq.yz.yuyinfang.baselib.widget.baserefresh.RefreshLayout
import lq.yz.yuyinfang.databinding.RecordListFrgBinding

/**
 * 通话记录
 *
 */
class RecordListFrg : BaseTabObsFrg<RecordListFrgBinding, RecordListFrgVM>() {

    /**
     * Page sent with the next request. 0 means a fresh load that replaces the list. After each
     * non-empty page it takes the server's page value, so a response to page 0 reporting page 1
     * makes the next load-more ask for page 1.
     */
    private var mPage: Int = 0
    /**
     * Set by request and cleared only in loadFinish, so a refresh or load-more fired while a call
     * is pending is dropped.
     */
    private var isLoading = false
    private val mAdapter by lazy {
        RecordAdapter(mutableListOf()) {
            //弹出评价
            onGoEvaluationClick(it)
        }
    }

    override fun getClazz(): Class<RecordListFrgVM> = RecordListFrgVM::class.java

    /*跳转评价*/
    private fun onGoEvaluationClick(channel: String) {
        // Opens the rating dialog keyed by the call's channel. The rating comes back through the
        // observer set up in registerObs.
        DialogAct.launch("DT_CALL_EVALUATION", mutableMapOf("channel" to channel))
    }

    /**
     * request runs last because its callbacks reach the RefreshLayout that setupView configures.
     */
    override fun setup() {
        registerObs()
        setupView()
        request()
    }

    private fun setupView() {
        context?.let {
            val layoutManager = VirtualLayoutManager(it)
            val delegateAdapter = DelegateAdapter(layoutManager)
            delegateAdapter.addAdapter(mAdapter)
            view!!.findViewById<RefreshLayout>(R.id.recycler_record_list).apply {
                setFooterTxtColor(ContextCompat.getColor(it, R.color.white))
                setLayoutManager(layoutManager)
                setAdapter(delegateAdapter)
                setRlListener(object : RefreshLayout.RLListener {
                    override fun onRefresh() {
                        if (isLoading) return
                        // Reset to 0 so the success path replaces the list instead of appending to
                        // it.
                        mPage = 0
                        request()
                    }

                    override fun onLoadMore() {
                        // Asks for mPage as last set from the server's response, without resetting
                        // it.
                        request()
                    }
                })
            }
        }

        val networkErrorView = view!!.findViewById<View>(R.id.network_error)
        networkErrorView.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            request()
        }
    }

    private fun request() {
        if (isLoading) return
        isLoading = true
        viewModel.requestRecordList(mPage, success = { recordList ->
            val dataList = recordList.dataList
            val page = recordList.page.page
            if (dataList.isNotEmpty()) {
                // A request for page 0 resets the footer and replaces the rows. Any other page
                // closes the load-more footer and appends the rows.
                when (mPage) {
                    0 -> {
                        view!!.findViewById<RefreshLayout>(R.id.recycler_record_list).reset()
                        mAdapter.refresh(dataList)
                    }
                    else -> {
                        view!!.findViewById<RefreshLayout>(R.id.recycler_record_list)
                                .loadMoreComplete()
                        mAdapter.loadMore(dataList)
                    }
                }
                mPage = page
            } else {
                // On an empty page, page 0 clears the list, and every empty page marks the footer
                // as having no more data. mPage stays unchanged.
                if (mPage == 0) mAdapter.refresh(dataList)
                view!!.findViewById<RefreshLayout>(R.id.recycler_record_list).setNoMore(true)
            }
            loadFinish()
        }, failed = {
            view!!.findViewById<RefreshLayout>(R.id.recycler_record_list).loadMoreComplete()
            loadFinish()
        })
    }

    private fun loadFinish() {
        isLoading = false
        view!!.findViewById<RefreshLayout>(R.id.recycler_record_list).setRefreshing(false)
    }

    /**
     * Behaves like pull-to-refresh: it restarts from page 0 unless a request is pending.
     */
    override fun onNavigatorClick() {
        if (isLoading) return
        mPage = 0
        request()
    }

    private fun registerObs() {
        viewModel.registerDialogObs {
            if (it.code == 1) {
                // Only a result with code 1 and map data is applied. The map must hold a String
                // "channel" and an Int "star_level", and the row with that channel gets the new
                // level.
                if (it.data !is MutableMap<*, *>)return@registerDialogObs
                val map = it.data as MutableMap<String,Any>
                val channel = map["channel"] as String
                val level = map["star_level"] as Int
                mAdapter.refreshForItem(channel,level)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.record_list_frg

    override fun getVariableId(): Int = BR.recordListFrgVM

    companion object {
        fun newInstance() = RecordListFrg()
    }
}
