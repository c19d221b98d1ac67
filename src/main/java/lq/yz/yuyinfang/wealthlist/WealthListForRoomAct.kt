/*
 * Shows a room's ranking list as one of two kinds, "gift" or "charm", over one of two periods,
 * "daily" or "week", both held in getType and getDate. Each tab click updates the tab styling and
 * these two fields, then calls reset before getListData, so the old rows are cleared before new
 * ones arrive. One DelegateAdapter stacks the header adapter above the list adapter in a single
 * RecyclerView. requestSeq makes sure only the newest request's response is shown.
 */
package lq.yz.yuyinfang.wealthlist

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.WealthListActBinding

class WealthListForRoomAct : BaseObsAct<WealthListActBinding, WealthListForRoomActVM>() {
    private var roomId = ""
    private var getType = "gift"
    private var getDate = "daily"

    /**
     * Raised by one for each request; a response is used only if no newer request was started
     * after it.
     */
    private var requestSeq = 0

    /**
     * Both adapters start empty and are filled only by getListData; reset clears them.
     */
    private val mAdapterHeader: WealthListHeaderAdapter by lazy {
        WealthListHeaderAdapter(arrayListOf())
    }

    private val mAdapterList: WealthListListAdapter by lazy {
        WealthListListAdapter(arrayListOf())
    }

    override fun initWindow() {
        QMUIStatusBarHelper.translucent(this)
    }

    override fun getClazz(): Class<WealthListForRoomActVM> {
        return WealthListForRoomActVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.wealth_list_for_room_act
    }

    override fun getVariableId(): Int {
        return BR.wealthListForRoomActVM
    }

    override fun loadParas() {
        super.loadParas()
        // With no extra, roomId stays empty and requests are still sent with it.
        roomId = intent?.getStringExtra(INTENT_ROOM_ID) ?: ""
    }

    /**
     * initViews attaches the adapters, and reset sets their type and clears them before the first
     * fetch for the default gift/daily view.
     */
    override fun setup() {
        initViews()
        reset()
        getListData(getType, getDate)
    }

    private fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_fortune_list).setOnClickListener {
            // Tapping the tab that is already selected does nothing, so no duplicate fetch runs;
            // choosing a type always sets the period back to daily.
            if (getType == "gift") return@setOnClickListener
            findViewById<TextView>(R.id.tv_fortune_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_charm_list).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_fortune_list).textSize = 20f
            findViewById<TextView>(R.id.tv_charm_list).textSize = 16f
            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg3)
            getType = "gift"
            getDate = "daily"
            reset()
            getListData(getType, getDate)
        }
        findViewById<TextView>(R.id.tv_charm_list).setOnClickListener {
            if (getType == "charm") return@setOnClickListener
            findViewById<TextView>(R.id.tv_fortune_list).setTextColor(Color.parseColor("#FFD77D"))
            findViewById<TextView>(R.id.tv_charm_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_fortune_list).textSize = 16f
            findViewById<TextView>(R.id.tv_charm_list).textSize = 20f
            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg3)
            getType = "charm"
            getDate = "daily"
            reset()
            getListData(getType, getDate)
        }
        findViewById<TextView>(R.id.tv_day_list).setOnClickListener {
            // Only the period changes here; the current type is kept.
            if (getDate == "daily") return@setOnClickListener
            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg3)
            getDate = "daily"
            reset()
            getListData(getType, getDate)
        }
        findViewById<TextView>(R.id.tv_week_list).setOnClickListener {
            if (getDate == "week") return@setOnClickListener
            findViewById<TextView>(R.id.tv_day_list).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<TextView>(R.id.tv_week_list).setTextColor(Color.parseColor("#F8B727"))
            findViewById<TextView>(R.id.tv_week_list).setBackgroundResource(R.drawable.shape_round_white_bg2)
            findViewById<TextView>(R.id.tv_day_list).setBackgroundResource(R.drawable.shape_round_white_bg3)
            getDate = "week"
            reset()
            getListData(getType, getDate)
        }
        var manager = VirtualLayoutManager(this)
        var adapter = DelegateAdapter(manager)
        // Adding the header first puts its rows above the list rows.
        adapter.addAdapter(mAdapterHeader)
        adapter.addAdapter(mAdapterList)
        findViewById<BaseRecyclerView>(R.id.recy).layoutManager = manager
        findViewById<BaseRecyclerView>(R.id.recy).adapter = adapter
        // Retry fetches the current type and period again without calling reset, so nothing is
        // cleared first.
        findViewById<View>(R.id.network_error).findViewById<ImageView>(R.id.refresh_button)
            .setOnClickListener {
                getListData(getType, getDate)
            }
    }

    // The first three entries go to the header, the rest to the list
    private fun getListData(type: String, date: String) {
        // Example: the user taps charm (seq 2) and then week (seq 3); if the charm response
        // arrives last, it carries seq 2, which is not equal to 3, so it is dropped.
        val seq = ++requestSeq
        viewModel.getWealthList(roomId, type, date) {
            if (seq != requestSeq) return@getWealthList
            // Example: a response with five entries puts indices 0 to 2 into the header and
            // indices 3 and 4 into the list.
            it.data.forEachIndexed { index, wealthListBean ->
                if (index == 0 || index == 1 || index == 2)
                    mAdapterHeader.addData(wealthListBean)
                else
                    mAdapterList.addData(wealthListBean)
            }
            // Both adapters are notified once, after all rows are added.
            mAdapterHeader.notifyDataSetChanged()
            mAdapterList.notifyDataSetChanged()
        }
    }

    /**
     * Gives the adapters the current type, empties them, and makes the selected type and period
     * labels bold; the click handlers set colours and sizes, and this method sets only the
     * typeface.
     */
    private fun reset() {
        mAdapterHeader.setWealthListType(getType)
        mAdapterList.setWealthListType(getType)
        mAdapterHeader.data.clear()
        mAdapterList.data.clear()
        mAdapterHeader.notifyDataSetChanged()
        mAdapterList.notifyDataSetChanged()
        findViewById<TextView>(R.id.tv_fortune_list).setTypeface(Typeface.defaultFromStyle(if (getType == "gift") Typeface.BOLD else Typeface.NORMAL))
        findViewById<TextView>(R.id.tv_charm_list).setTypeface(Typeface.defaultFromStyle(if (getType == "charm") Typeface.BOLD else Typeface.NORMAL))
        findViewById<TextView>(R.id.tv_day_list).setTypeface(Typeface.defaultFromStyle(if (getDate == "daily") Typeface.BOLD else Typeface.NORMAL))
        findViewById<TextView>(R.id.tv_week_list).setTypeface(Typeface.defaultFromStyle(if (getDate == "week") Typeface.BOLD else Typeface.NORMAL))
    }

    companion object {
        private const val INTENT_ROOM_ID = "room_id"
        /**
         * Puts roomId in the extra that loadParas reads back.
         */
        fun start(context: Context, roomId: String) {
            var intent = Intent(context, WealthListForRoomAct::class.java)
            intent.putExtra(INTENT_ROOM_ID, roomId)
            context.startActivity(intent)
        }
    }
}
