/*
 * Wraps a horizontally scrolling BaseRecyclerView as a single vlayout row so a profile page can
 * show a paged video strip. setData refills a list that is shared with the inner
 * LookUserInfoVideoListAdapter, so an outer rebind only has to notify the inner adapter. Loading
 * more is passed to the onLoadMore callback, which receives the inner view and adapter to append
 * to.
 */
package lq.yz.yuyinfang.lookuserinfo

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.model.Video
import lq.yz.yuyinfang.baselib.widget.baserefresh.BaseRecyclerView

class LookUserInfoVideoShowAdapter(
    private var mUid: String, private var onLoadMore: (BaseRecyclerView, LookUserInfoVideoListAdapter) -> Unit
) : DelegateAdapter.Adapter<LookUserInfoVideoShowAdapter.VideoVH>() {

    /**
     * This is the same list instance handed to the inner adapter, so changes made through either
     * adapter are seen by both.
     */
    private val dataList = mutableListOf<Video>()
    /**
     * A single pool is reused by every inner list this adapter sets up.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    fun setData(pDataList: List<Video>) {
        dataList.clear()
        dataList.addAll(pDataList)
        notifyDataSetChanged()
    }

    override fun onCreateLayoutHelper(): LinearLayoutHelper {
        return LinearLayoutHelper()
    }

    // A single row hosts the horizontal video list
    override fun getItemCount(): Int {
        // Empty data removes the row entirely, so no empty strip or footer is shown.
        return if (dataList.isEmpty()) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoVH {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_item_video_in_look_other, parent, false)
        return VideoVH(view)
    }

    override fun onBindViewHolder(holder: VideoVH, position: Int) {
        val rv = holder.rv
        // A null adapter marks a fresh holder. Setup runs once per RecyclerView, so decorations
        // and listeners are not added twice.
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
            rv.addItemDecoration(SpacingDecoration(QMUIDisplayHelper.dpToPx(8), 0, false))
            val adapter = LookUserInfoVideoListAdapter(mUid, dataList)
            rv.adapter = adapter
            rv.setDefaultFootView(true)
            rv.setFooterTxtColor(Color.parseColor("#666666"))

            rv.setLoadingListener(object : BaseRecyclerView.LoadingListener {
                override fun onLoadMore() {
                    onLoadMore(rv, adapter)
                }
            })
            rv.setRecycledViewPool(viewPool)
            holder.rv.loadMoreComplete()
        } else {
            // The view is already set up and the inner adapter reads the refilled shared list, so
            // a full refresh is enough.
            rv.adapter?.notifyDataSetChanged()
        }
    }

    class VideoVH(root: View) : RecyclerView.ViewHolder(root) {
        val rv: BaseRecyclerView =
            root.findViewById(R.id.recycler_view_video_show_list_in_look_other)
    }
}
