/*
 * Shows a paged list of followed users that grows when the list is scrolled to its end. setup
 * wires up the title, the list and the error view's retry button, then loads the first page. Every
 * load goes through getListData, which asks MyFollowActVM for the page held in page and on success
 * replaces or extends MyFollowAdapter's rows. The page field is shared by the first load,
 * load-more and retry, and it only moves forward from the server's reply.
 */
package lq.yz.yuyinfang.account.myfollow

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.my_follow_act.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.MyFollowActBinding

class MyFollowAct : BaseObsAct<MyFollowActBinding, MyFollowActVM>() {

    /**
     * Page to request next. A value of 0 marks a first load, which replaces the rows and shows the
     * loading state.
     */
    private var page : Int = 0

    private val mAdapter : MyFollowAdapter by lazy { MyFollowAdapter(arrayListOf()) }

    override fun setup() {
        initViews()
        getListData()
    }

    private fun initViews() {
        tv_title.setOnClickListener { finish() }
        recy.layoutManager = LinearLayoutManager(this)
        recy.adapter = mAdapter
        recy.setLoadingListener(object : BaseRecyclerView.LoadingListener{
            override fun onLoadMore() {
                getListData()
            }
        })

        network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            page = 0
            getListData()
        }
    }

    private fun getListData(){
        viewModel.getFollowList(page, page == 0, {
            recy.loadMoreComplete()
            var data = it.data

            if (page == 0){
                mAdapter.refresh(data)
            }else{
                mAdapter.add(data)
            }

            // Because && binds tighter than ||, loading more stops when a reply is empty or when
            // the reply's page equals the one requested. For example, requesting page 2 and
            // getting page 2 back stops it.
            if (page >= 0 && data.isEmpty() || page == it.page.page){
                recy.setNoMore(true)
            }
            page = it.page.page
        }, {
            recy.loadMoreComplete()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.my_follow_act
    }

    override fun getClazz(): Class<MyFollowActVM> {
        return MyFollowActVM::class.java
    }

    override fun getVariableId(): Int {
        return BR.myFollowActVM
    }

    companion object{
        fun start(context: Context){
            var intent = Intent(context, MyFollowAct::class.java)
            context.startActivity(intent)
        }
    }
}
