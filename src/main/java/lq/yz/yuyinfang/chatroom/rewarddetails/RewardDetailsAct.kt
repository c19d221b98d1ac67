/*
 * Screen listing a room's reward details with paged loading. The room id comes from the launching
 * intent, and setup wires up the list before the first fetch. Each fetch asks the view model for
 * the current page. The success callback replaces the rows on page 0 or appends them otherwise,
 * decides whether more pages exist, and stores the page number the response reports for the next
 * load.
 */
package lq.yz.yuyinfang.chatroom.rewarddetails

import android.content.Context
import android.content.Intent
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.reward_details_act.*

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.RewardDetailsActBinding

class RewardDetailsAct : BaseObsAct<RewardDetailsActBinding, RewardDetailsActVM>() {

    private var page = 0
    private var roomId = ""
    override fun loadParas() {
        super.loadParas()
        roomId = intent?.getStringExtra(INTENT_ROOM_ID) ?: ""
    }

    override fun setup() {
        initViews()
        getListData()
    }

    private val mAdapter by lazy { RewardDetailsAdapter(mutableListOf()) }

    private fun initViews() {
        tv_title.setOnClickListener { finish() }
        recy.layoutManager = LinearLayoutManager(this)
        recy.adapter = mAdapter
        recy.setLoadingListener(object : BaseRecyclerView.LoadingListener {
            override fun onLoadMore() {
                getListData()
            }
        })
        // Retry from the error view starts over at page 0, which also makes the view model show
        // its loading state again.
        network_error.findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            page = 0
            getListData()
        }
    }

    private fun getListData() {
        viewModel.getRewardDetailsList(
                roomId,
                page,
                page == 0,
                {
                    recy.loadMoreComplete()
                    val data = it.data
                    if (page == 0) {
                        mAdapter.refresh(data)
                    } else {
                        mAdapter.add(data)
                    }
                    // Paging stops when the result is empty or when the response reports the page
                    // that was just requested. For example, asking for page 1 and getting
                    // paginate.page 1 ends loading, while getting 2 keeps it open and the next
                    // load asks for page 2.
                    if (page >= 0 && data.size == 0) {
                        recy.setNoMore(true)
                    } else if (page == it.paginate?.page ?: -1) {
                        recy.setNoMore(true)
                    }
                    page = it.paginate?.page ?: -1
                },
                {
                    recy.loadMoreComplete()
                })
    }

    companion object {
        private const val INTENT_ROOM_ID = "room_id"

        fun start(context: Context, roomId: String) {
            val intent = Intent(context, RewardDetailsAct::class.java)
            // The key matches INTENT_ROOM_ID, which loadParas reads back.
            intent.putExtra("room_id", roomId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.reward_details_act
    }

    override fun getVariableId(): Int {
        return BR.rewardDetailsActVM
    }

    override fun getClazz(): Class<RewardDetailsActVM> {
        return RewardDetailsActVM::class.java
    }
}
