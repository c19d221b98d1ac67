/*
 * Shows a room's blacklist as a paged list. It loads pages through the view model and lets the
 * user remove entries. The page counter ties the calls together: page 0 replaces the list and asks
 * the view model for a full loading state, and any other page appends. After each successful load,
 * the page reported by the server becomes the next page to request. A removal only deletes the row
 * locally once the server confirms it.
 */
package lq.yz.yuyinfang.blacklist

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.Blacklist
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView
import lq.yz.yuyinfang.databinding.BlacklistActBinding

class BlacklistAct : BaseObsAct<BlacklistActBinding, BlacklistActVM>() {

    /**
     * The page to request next. It starts at 0, and after each success it is overwritten with
     * paginate.page, or with -1 when the response has no pagination.
     */
    private var page: Int = 0
    var roomId: String = "" // 房间Id
    var isOneSeatBlack:Boolean = false // 是否是一麦黑
    /**
     * This is sent as the type on every request, and nothing here changes it.
     */
    private var getType: String = "always" // 黑名单类型

    companion object {
        private const val INTENT_ROOM_ID = "room_id"

        /**
         * The extras written here are read back in loadParas.
         */
        fun start(context: Context, roomId:String, isOneSeat:Boolean) {
            val intent = Intent(context, BlacklistAct::class.java)
            intent.putExtra(INTENT_ROOM_ID, roomId)
            intent.putExtra("isOneSeat", isOneSeat)
            context.startActivity(intent)
        }
    }

    override fun getClazz(): Class<BlacklistActVM> {
        return BlacklistActVM::class.java
    }

    override fun loadParas() {
        super.loadParas()
        // If the extras are missing, the room id falls back to an empty string and the one-seat
        // flag falls back to false.
        roomId = intent?.getStringExtra(INTENT_ROOM_ID) ?: ""
        isOneSeatBlack = intent?.getBooleanExtra("isOneSeat", false) ?: false
    }

    internal val mAdapter: BlacklistAdapter by lazy {
        BlacklistAdapter(ArrayList())
    }

    override fun setup() {
        findViewById<ImageView>(R.id.tv_title).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                finish()
            }
        })

        val recylerview = findViewById<BaseRecyclerView>(R.id.recy)
        recylerview.setLayoutManager(LinearLayoutManager(this@BlacklistAct))
        findViewById<BaseRecyclerView>(R.id.recy).setAdapter(mAdapter)
        // Load-more requests use the current page value, so they continue from whatever the last
        // response reported.
        findViewById<BaseRecyclerView>(R.id.recy).setLoadingListener(object : BaseRecyclerView.LoadingListener{
                    override fun onLoadMore() {
                        getListData()
                    }
                })

        mAdapter.setOnItemClickListener(object : BlacklistAdapter.OnItemClickListener{
            override fun removeClick(data: Blacklist.BlacklistModel) {
                val tipDialog = QMUITipDialog.Builder(this@BlacklistAct)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("删除中")
                    .create()
                tipDialog.show()
                // The one-seat flag is passed as isSpecial. The dialog is dismissed on both
                // outcomes, and the row is only dropped from the adapter after the server
                // succeeds, with no reload.
                viewModel.removedOnBlacklist(
                    roomId,
                    data.uid.toString(),
                    isOneSeatBlack,
                    succ = {
                        mAdapter.remove(data)
                        tipDialog.dismiss()
                    },
                    error = {
                        tipDialog.dismiss()
                        showToast(it)
                    }
                )
            }
        })

        val networkError = findViewById<View>(R.id.network_error)
        networkError.findViewById<ImageView>(R.id.refresh_button).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                // Resetting to 0 makes the next load replace the list and turn on the view model's
                // loading and retry handling.
                page = 0
                getListData()
            }
        })

        getListData()
    }

    private fun getListData() {
        // page == 0 is passed as showLoading, so only first-page loads drive the loading and retry
        // flags.
        viewModel.getBlacklist(roomId, getType, page, page == 0,
            {
                findViewById<BaseRecyclerView>(R.id.recy).loadMoreComplete()
                val data = it.data
                if (page == 0) {
                    mAdapter.refresh(data)
                } else {
                    mAdapter.add(data)
                }
                // An empty page ends paging. Otherwise paging also ends when the server reports
                // the same page that was just requested. For example, if page 2 is requested and
                // paginate.page is 2, no more loads are offered. When page is -1, the first check
                // fails, and a missing paginate (also -1) ends paging.
                if (page >= 0 && data.size == 0) {
                    findViewById<BaseRecyclerView>(R.id.recy).setNoMore(true)
                } else if(page == it.paginate?.page ?: -1) {
                    findViewById<BaseRecyclerView>(R.id.recy).setNoMore(true)
                }
                // page is updated only after the checks above, so they compare against the page
                // that was requested.
                this.page = it.paginate?.page ?: -1
            },
            {
                // On failure the page counter is left unchanged, so the next load-more asks for
                // the same page again.
                findViewById<BaseRecyclerView>(R.id.recy).loadMoreComplete()
            }
        )
    }

    override fun getLayoutId() = R.layout.blacklist_act
    override fun getVariableId() = BR.blacklistActVM
}
