/*
 * Shows three ranking lists, where tab position 0, 1 or 2 is held in mPagePos, and lets the first
 * two tabs switch between daily and weekly data. Each tab or date click restyles the tab texts,
 * updates mPagePos or getDate through checkedTabType and checkedTabDate, and then calls
 * getListData. getListData first empties all four adapters through resetRecy, which also sets the
 * free-look flag from mPagePos, then requests data from the view model. It splits the result: the
 * first three rows go to a header adapter and the rest go to a list adapter. Clicks are ignored
 * while the view model reports loading, so a second request cannot start before the first one
 * fills the adapters.
 */
package lq.yz.yuyinfang.chatroom.wealthlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.login.LoginContext
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.WealthListActBinding

class WealthListAct : BaseObsAct<WealthListActBinding, WealthListActVM>() {
    //当前分类位置
    private var mPagePos = 0

    //日周榜
    private var getDate: String = "daily"
    /**
     * Each adapter starts empty and is filled only through addData in getListData. The order in
     * which they are added to the DelegateAdapter decides how they stack on screen.
     */
    private val mAdapterHeader by lazy { WealthListHeaderAdapter(arrayListOf()) }
    private val mAdapterList by lazy { WealthListListAdapter(arrayListOf()) }
    private val mAdapterHandLuckyHeader by lazy { WealthListHeaderLuckyHeaderAdapter(arrayListOf()) }
    private val mAdapterHandLucky by lazy { WealthListHandLuckyAdapter(arrayListOf()) }


    companion object {
        fun start(context: Context) {
            // The activity is launched only inside this block, so it opens only when
            // doIfLoginWithAct runs the callback.
            LoginContext.instance.doIfLoginWithAct(context) {
                val intent = Intent(context, WealthListAct::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun getClazz(): Class<WealthListActVM> {
        return WealthListActVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_list_act
    }

    override fun getVariableId(): Int {
        return BR.wealthListActVM
    }

    override fun setup() {
        // initViews must run first, because it attaches the adapters to the RecyclerView that the
        // first load fills. The two checked calls then set tab 0 and "daily" before that load.
        initViews()
        //内容基础设置
        checkedTabType(0)
        checkedTabDate(0)
        getListData()
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        //地豪榜
        findViewById<TextView>(R.id.tv_local_tycoon).setOnClickListener {
            // Returning on the already selected tab avoids clearing and refetching identical data.
            // The loading check blocks a switch while a request is still in flight.
            if (mPagePos == 0) return@setOnClickListener
            if (viewModel.isShowLoading.value == true) return@setOnClickListener
            //Tab
            findViewById<TextView>(R.id.tv_local_tycoon).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_charm).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_hand_lucky).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_local_tycoon).setTextSize(20f)
            findViewById<TextView>(R.id.tv_charm).setTextSize(16f)
            findViewById<TextView>(R.id.tv_hand_lucky).setTextSize(16f)
            //日榜、周榜
            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg3)

            // mPagePos must be set before getListData, because resetClickRule and the request
            // branch both read it.
            mPagePos = 0
            checkedTabType(0)
            checkedTabDate(0)
            getListData()
        }
        //魅力榜
        findViewById<TextView>(R.id.tv_charm).setOnClickListener {
            if (mPagePos == 1) return@setOnClickListener
            if (viewModel.isShowLoading.value == true) return@setOnClickListener
            //Tab
            findViewById<TextView>(R.id.tv_charm).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_local_tycoon).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_hand_lucky).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_charm).setTextSize(20f)
            findViewById<TextView>(R.id.tv_local_tycoon).setTextSize(16f)
            findViewById<TextView>(R.id.tv_hand_lucky).setTextSize(16f)
            //日榜、周榜
            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg3)

            // The charm tab likewise resets the date to daily, so each of tabs 0 and 1 opens on
            // its daily list.
            mPagePos = 1
            checkedTabType(1)
            checkedTabDate(0)
            getListData()
        }
        //手气榜
        findViewById<TextView>(R.id.tv_hand_lucky).setOnClickListener {
            if (mPagePos == 2) return@setOnClickListener
            if (viewModel.isShowLoading.value == true) return@setOnClickListener
            //Tab
            findViewById<TextView>(R.id.tv_hand_lucky).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_local_tycoon).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_charm).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_hand_lucky).setTextSize(20f)
            findViewById<TextView>(R.id.tv_local_tycoon).setTextSize(16f)
            findViewById<TextView>(R.id.tv_charm).setTextSize(16f)
            // This tab never calls checkedTabDate; checkedTabType(2) hides the day/week row
            // instead. The old getDate stays but is unused, since the hand-lucky request takes no
            // date.
            mPagePos = 2
            checkedTabType(2)
            getListData()
        }
        //日榜
        findViewById<TextView>(R.id.tv_day_list).setOnClickListener {
            // The guard compares against the exact string that checkedTabDate writes for position
            // 0.
            if (getDate == "daily") return@setOnClickListener
            if (viewModel.isShowLoading.value == true) return@setOnClickListener

            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg3)

            // checkedTabDate must run before getListData, because it updates getDate, which the
            // request reads.
            checkedTabDate(0)
            getListData()
        }
        //周榜
        findViewById<TextView>(R.id.tv_week_list).setOnClickListener {
            if (getDate == "week") return@setOnClickListener
            if (viewModel.isShowLoading.value == true) return@setOnClickListener

            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg3)

            checkedTabDate(1)
            getListData()
        }

        //内容
        val layoutManager = VirtualLayoutManager(this)
        // The four adapters become stacked sections of one list. Only the pair filled for the
        // current tab has rows, because resetRecy empties all of them first.
        val mDelegateAdapter = DelegateAdapter(layoutManager)
        mDelegateAdapter.addAdapter(mAdapterHeader)
        mDelegateAdapter.addAdapter(mAdapterList)
        mDelegateAdapter.addAdapter(mAdapterHandLuckyHeader)
        mDelegateAdapter.addAdapter(mAdapterHandLucky)

        findViewById<BaseRecyclerView>(R.id.recy).layoutManager = layoutManager
        findViewById<BaseRecyclerView>(R.id.recy).adapter = mDelegateAdapter

        // The retry button reloads with the current mPagePos and getDate, so it repeats the last
        // failed view.
        findViewById<View>(R.id.network_error).findViewById<ImageView>(R.id.refresh_button).setOnClickListener {
            getListData()
        }
    }

    private fun getListData() {
        // Clearing happens before the request, so rows from the previous tab vanish even if the
        // new request returns nothing.
        resetRecy()
        if (mPagePos == 0 || mPagePos == 1) {
            viewModel.getWealthList(mPagePos, getDate, true) {
                // For five results, indexes 0, 1 and 2 go to the header adapter and indexes 3 and
                // 4 go to the list adapter. With fewer than four results the list adapter stays
                // empty.
                it.data.forEachIndexed { index, model ->
                    if (index == 0 || index == 1 || index == 2) {
                        mAdapterHeader.addData(model, mPagePos)
                    } else {
                        mAdapterList.addData(model, mPagePos)
                    }
                }
                mAdapterHeader.notifyDataSetChanged()
                mAdapterList.notifyDataSetChanged()
            }
        } else {
            // This branch fills only the hand-lucky pair. The wealth pair stays empty after
            // resetRecy.
            viewModel.getWealthListForHandLucky {
                it.data.forEachIndexed { index, model ->
                    if (index == 0 || index == 1 || index == 2) {
                        mAdapterHandLuckyHeader.addData(model)
                    } else {
                        mAdapterHandLucky.addData(model)
                    }
                }
                mAdapterHandLuckyHeader.notifyDataSetChanged()
                mAdapterHandLucky.notifyDataSetChanged()
            }
        }
    }

    private fun resetRecy() {
        // The data lists are cleared directly, so each adapter needs its own notifyDataSetChanged
        // to drop the rows it shows.
        mAdapterHeader.data.clear()
        mAdapterList.data.clear()
        mAdapterHandLuckyHeader.data.clear()
        mAdapterHandLucky.data.clear()
        mAdapterHeader.notifyDataSetChanged()
        mAdapterList.notifyDataSetChanged()
        mAdapterHandLuckyHeader.notifyDataSetChanged()
        mAdapterHandLucky.notifyDataSetChanged()
        resetClickRule()
    }

    /**
     * Free look is enabled only on the charm tab (mPagePos 1) and is applied to all four adapters
     * alike, including the pair that stays empty.
     */
    private fun resetClickRule() {
        if (mPagePos == 1) {
            mAdapterHeader.isAllowFreeLook(true)
            mAdapterList.isAllowFreeLook(true)
            mAdapterHandLuckyHeader.isAllowFreeLook(true)
            mAdapterHandLucky.isAllowFreeLook(true)
        } else {
            mAdapterHeader.isAllowFreeLook(false)
            mAdapterList.isAllowFreeLook(false)
            mAdapterHandLuckyHeader.isAllowFreeLook(false)
            mAdapterHandLucky.isAllowFreeLook(false)
        }
    }

    //切换类型
    private fun checkedTabType(pos: Int) {
        // List order matches tab positions 0, 1 and 2. A pos outside that range throws at
        // tab[pos].
        val tab = listOf<TextView>(
            findViewById(R.id.tv_local_tycoon),
            findViewById(R.id.tv_charm),
            findViewById(R.id.tv_hand_lucky),
        )
        tab.forEach { t ->
            t.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tab[pos].typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The day/week row is hidden only for tab 2, the only tab whose request ignores getDate.
        hideDailyWeek(pos == 2)
    }

    //切换日周
    private fun checkedTabDate(pos: Int) {
        // Any pos other than 0 maps to "week", but tab[pos] below accepts only 0 or 1.
        getDate = if (pos == 0) "daily" else "week"
        val tab = listOf<TextView>(
            findViewById(R.id.tv_day_list),
            findViewById(R.id.tv_week_list),
        )
        tab.forEach { t ->
            t.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        tab[pos].typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    private fun hideDailyWeek(isHide: Boolean) {
        if (isHide) {
            // GONE rather than INVISIBLE also removes the row's space, so the list moves up.
            findViewById<LinearLayout>(R.id.ll_day_week).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_day_week).visibility = View.VISIBLE
        }
    }

}
