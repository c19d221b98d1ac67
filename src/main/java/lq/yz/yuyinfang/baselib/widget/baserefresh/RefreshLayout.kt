/*
 * Wraps a BaseRecyclerView inside a SwipeRefreshLayout so one RLListener receives both
 * pull-to-refresh and load-more events. The constructor inflates the list into the layout and
 * registers this view as the listener on both sources, and each event is forwarded to whatever
 * RLListener was last set. Most other methods pass straight through to the inner list, so footer
 * text, no-more state and resets are kept by BaseRecyclerView, not here.
 */
package lq.yz.yuyinfang.baselib.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import lq.yz.yuyinfang.baselib.R

/**
 * 下拉刷新和上拉加载封装
 */
class RefreshLayout(context: Context, attributeSet: AttributeSet) : SwipeRefreshLayout(context, attributeSet), SwipeRefreshLayout.OnRefreshListener, BaseRecyclerView.LoadingListener {

    /**
     * Extends OnRefreshListener so a single object implements both onRefresh and onLoadMore.
     */
    interface RLListener : OnRefreshListener {
        fun onLoadMore()
    }

    var rv: BaseRecyclerView

    init {
        View.inflate(context, R.layout.refresh_layout_lay, this)
        rv = findViewById(R.id.base_rv)
        setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light)
        // Calls super because this class's own setOnRefreshListener override discards its
        // argument; callers register through setRlListener instead.
        super.setOnRefreshListener(this)
        rv.setLoadingListener(this)
    }

    private var rlListener: RLListener? = null

    /**
     * Passing null stops forwarding, and events that arrive while no listener is set are dropped.
     */
    fun setRlListener(listener: RLListener?) {
        rlListener = listener
    }

    override fun onRefresh() {
        rlListener?.onRefresh()
    }

    override fun onLoadMore() {
        rlListener?.onLoadMore()
    }

    /**
     * 设置LayoutManager
     */
    fun setLayoutManager(manager: RecyclerView.LayoutManager) {
        rv.layoutManager = manager
    }

    /**
     * 获取LayoutManager
     */
    fun getLayoutManager(): RecyclerView.LayoutManager? {
        return rv.layoutManager
    }

    /**
     * 设置Adapter
     */
    fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        // Requires an Adapter typed to the plain ViewHolder; since Kotlin generics are invariant
        // here, an adapter declared with a specific holder subclass does not fit without a cast.
        rv.adapter = adapter
    }

    /**
     * 设置默认的FootView
     */
    fun setDefaultFootView(isHor: Boolean) {
        rv.setDefaultFootView(isHor)
    }

    /**
     * 设置FootView
     */
    fun setFootView(view: View) {
        rv.setFootView(view)
    }

    /**
     * 加载更多完成
     */
    fun loadMoreComplete() {
        rv.loadMoreComplete()
    }

    /**
     * 是否无更多数据
     */
    fun setNoMore(noMore: Boolean) {
        rv.setNoMore(noMore)
    }

    /**
     * 是否允许上拉加载
     */
    fun setLoadingMoreEnabled(enabled: Boolean) {
        rv.setLoadingMoreEnabled(enabled)
    }

    /**
     * 获取Adapter
     */
    fun getAdapter(): RecyclerView.Adapter<*>? {
        return rv.adapter
    }

    /**
     * 设置footerTxt的文字颜色
     */
    fun setFooterTxtColor(color: Int) {
        rv.setFooterTxtColor(color)
    }

    /**
     * 设置默认loading的文字
     */
    fun setFooterLoadingStr(str: String) {
        rv.setFooterLoadingStr(str)
    }

    /**
     * 设置默认完毕的文字
     */
    fun setFooterCompleteStr(str: String) {
        rv.setFooterCompleteStr(str)
    }

    /**
     * 设置没有更多的文字
     */
    fun setFooterNomoreStr(str: String) {
        rv.setFooterNomoreStr(str)
    }

    /**
     * 重置列表状态
     */
    fun reset() {
        rv.reset()
    }

    /**
     * Overridden as a no-op so the registration made in init cannot be replaced from outside.
     */
    @Deprecated("使用RLListener替代", replaceWith = ReplaceWith("使用RLListener替代"))
    override fun setOnRefreshListener(listener: OnRefreshListener?) {

    }

    fun setRecycledViewPool(pool: RecyclerView.RecycledViewPool) {
        rv.setRecycledViewPool(pool)
    }

    fun setHasFixedSize(hasFixedSize: Boolean) {
        rv.setHasFixedSize(hasFixedSize)
    }
}
