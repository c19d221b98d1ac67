/*
 * Lists the users returned by the view model's fans request in a load-more RecyclerView. setup
 * wires the views and then asks for the first page. Later requests come from the load-more
 * listener or from the retry button on the network error view. The page field carries paging state
 * between requests: it starts at 0, takes the response's page value after each success, and goes
 * back to 0 on retry, so the list is replaced rather than appended.
 */
package lq.yz.yuyinfang.account.myfans

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.my_fans_act.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.myfollow.MyFollowAdapter
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.MyFansActBinding

/**
 *  描述:我的粉丝
 */
class MyFansAct : BaseObsAct<MyFansActBinding, MyFansActVM>() {
    /**
     * Page sent with the next request. At 0 the result replaces the list and the request shows the
     * loading state.
     */
    private var page: Int = 0

    private val mAdapter: MyFollowAdapter by lazy {
        MyFollowAdapter(mutableListOf())
    }

    companion object {
        fun start (context: Context) {
            context.startActivity(Intent(context, MyFansAct::class.java))
        }
    }

    override fun getClazz(): Class<MyFansActVM> {
        return MyFansActVM::class.java
    }

    override fun setup() {
        initViews()
        getListData()
    }

    private fun initViews() {
        findViewById<TextView>(R.id.tv_title).setOnClickListener {
            finish()
        }
        findViewById<BaseRecyclerView>(R.id.recy).layoutManager = LinearLayoutManager(this)
        findViewById<BaseRecyclerView>(R.id.recy).adapter = mAdapter
        findViewById<BaseRecyclerView>(R.id.recy).setLoadingListener(object : BaseRecyclerView.LoadingListener {
            override fun onLoadMore() {
                getListData()
            }
        })

        network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            page = 0
            getListData()
        }
    }

    private fun getListData() {
        // page == 0 doubles as the showLoading flag, so only first loads and retries change the
        // loading and refresh flags.
        viewModel.getFansList(page, page == 0, success = {
            recy.loadMoreComplete()
            val list = it.data
            if (page == 0) {
                mAdapter.refresh(list)
            } else {
                mAdapter.add(list)
            }
            if (page >= 0 && list.isEmpty() || page == it.page.page) {
                recy.setNoMore(true)
            }
            page = it.page.page
        }, error = {
            recy.loadMoreComplete()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.my_fans_act
    }

    override fun getVariableId(): Int {
        return BR.myFansActVM
    }

}
