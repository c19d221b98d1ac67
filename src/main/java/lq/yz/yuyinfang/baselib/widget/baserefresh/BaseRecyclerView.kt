/*
 * A RecyclerView that wraps the caller's adapter to add one trailing footer row and asks a
 * listener for more data when scrolling stops near the end. setAdapter wraps the given adapter in
 * WrapAdapter, and DataObserver forwards the original adapter's change events to the wrapper.
 * Footer state is driven by onScrollStateChanged, loadMoreComplete and setNoMore through the
 * shared isLoadingData and isNoMore flags. LoadingMoreFooter footers get numeric states and custom
 * footers are only shown or hidden. Unless a horizontal default footer was chosen, mostly
 * horizontal drags are left to child views.
 */
package lq.yz.yuyinfang.baselib.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import lq.yz.yuyinfang.baselib.utils.logV
import kotlin.math.abs

/**
 * The footer defaults to a vertical DefaultVerFooter created in init, so it is never null unless
 * setFootView(null) is called.
 */
class BaseRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    /**
     * Set only by setDefaultFootView; when true, touch interception is left entirely to
     * RecyclerView.
     */
    private var isHor = false
    private var downPosX = 0f
    private var downPosY = 0f

    /**
     * Set when onLoadMore is fired and cleared by loadMoreComplete or setNoMore, so idle scroll
     * events do not fire it again while a load is pending.
     */
    private var isLoadingData = false
    private var isNoMore = false

    private var mWrapAdapter: WrapAdapter? = null
    private var mLoadingListener: LoadingListener? = null
    private val mDataObserver = DataObserver()

    interface LoadingListener {
        fun onLoadMore()
    }

    private var loadingMoreEnabled = true

    private var mFootView: View? = null

    init {
        mFootView = DefaultVerFooter(context)
    }

    /**
     * Read when the footer's view holder is created, so a holder created earlier keeps the
     * previous view.
     */
    fun setFootView(footView: View?) {
        mFootView = footView
    }

    /**
     * Only the two default footer classes are recolored; any other footer view is left unchanged.
     */
    fun setFooterTxtColor(color: Int) {
        if (mFootView == null) {
            return
        }
        if (mFootView is DefaultHorFooter) {
            (mFootView as DefaultHorFooter).txt.setTextColor(color)
        } else if (mFootView is DefaultVerFooter) {
            (mFootView as DefaultVerFooter).txt.setTextColor(color)
        }
    }

    fun setFooterLoadingStr(str: String) {
        if (mFootView == null) {
            return
        }
        if (mFootView is LoadingMoreFooter) {
            (mFootView as LoadingMoreFooter).loadingStr = str
        }
    }

    fun setFooterCompleteStr(str: String) {
        if (mFootView == null) {
            return
        }
        if (mFootView is LoadingMoreFooter) {
            (mFootView as LoadingMoreFooter).completeStr = str
        }
    }

    fun setFooterNomoreStr(str: String) {
        if (mFootView == null) {
            return
        }
        if (mFootView is LoadingMoreFooter) {
            (mFootView as LoadingMoreFooter).nomoreStr = str
        }
    }


    /**
     * set default foot view, vertical or horizontal
     * @param isHor set is horizontal or not
     */
    fun setDefaultFootView(isHor: Boolean) {
        // Besides choosing the footer class, this turns off the horizontal-swipe rule in
        // onInterceptTouchEvent when isHor is true.
        this.isHor = isHor
        mFootView = if (isHor) {
            DefaultHorFooter(context)
        } else {
            DefaultVerFooter(context)
        }
    }

    fun loadMoreComplete() {
        isLoadingData = false
        // State 1 is the value also used by setNoMore when more data remains; footers that are not
        // LoadingMoreFooter are simply hidden, and any exception is swallowed.
        try {
            if (mFootView is LoadingMoreFooter) {
                (mFootView as LoadingMoreFooter).setState(1)
            } else {
                mFootView?.let {
                    it.visibility = View.GONE
                }
            }
        } catch (ignore: Exception) {
        }
    }

    fun setNoMore(noMore: Boolean) {
        isLoadingData = false
        isNoMore = noMore
        // The flags are still updated when the wrapper holds no rows, but the footer is left
        // untouched, since no footer row exists for an empty list.
        if (null != mWrapAdapter && mWrapAdapter!!.itemCount == 0) {

            return
        }

        mFootView?.let {
            if (it is LoadingMoreFooter) {
                (mFootView as LoadingMoreFooter).setState(if (isNoMore) 2 else 1)
            } else {
                mFootView!!.visibility = GONE
            }
        }
    }

    /**
     * Both calls clear isLoadingData; the result is isNoMore false and the footer in state 1.
     */
    fun reset() {
        setNoMore(false)
        loadMoreComplete()
    }

    fun setLoadingMoreEnabled(enabled: Boolean) {
        loadingMoreEnabled = enabled
        // Disabling also drops the footer row, because WrapAdapter.getItemCount and isFooter read
        // loadingMoreEnabled.
        if (!enabled) {
            if (null != mFootView) {
                if (mFootView is LoadingMoreFooter) {
                    (mFootView as LoadingMoreFooter).setState(1)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isHor) {
            return super.onInterceptTouchEvent(ev)
        }
        // a mostly horizontal move is not intercepted
        val eventX = ev.x
        val eventY = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downPosX = eventX
                downPosY = eventY
            }
            MotionEvent.ACTION_MOVE -> {
                val disX = abs(eventX - downPosX)
                val disY = abs(eventY - downPosY)
                // Example: down at (100,100) and move to (115,105) gives disX 15 and disY 5, so
                // the event is not intercepted and the child can take the horizontal swipe; the
                // 8-pixel slack keeps small jitters from counting.
                if (disX > 8 && disX > disY) {
                    return false
                }
            }
            else -> {
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is removed from the previous original adapter first, so an old adapter
        // stops pushing changes into the new wrapper.
        mWrapAdapter?.originalAdapter?.unregisterAdapterDataObserver(mDataObserver)
        mWrapAdapter = WrapAdapter(adapter as Adapter<ViewHolder>?)
        super.setAdapter(mWrapAdapter)
        try {
            // RecyclerView's observable throws IllegalStateException when the same observer is
            // registered twice, for example when the same adapter is set again; that exception is
            // ignored here.
            adapter?.registerAdapterDataObserver(mDataObserver)
        } catch (ignore: Exception) {
        }
        // Forces the wrapper to report a full data change so the footer row is counted from the
        // start.
        mDataObserver.onChanged()
    }

    override fun getAdapter(): Adapter<*>? {
        // Returns the caller's adapter, not the wrapper, so outside code sees only its own
        // adapter.
        return if (null != mWrapAdapter) mWrapAdapter!!.originalAdapter else null
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        // This covers a grid set after the adapter; WrapAdapter.onAttachedToRecyclerView covers a
        // grid set before it. Example: spanCount 3 and 5 items give a footer at position 5 with
        // span 3.
        if (null != mWrapAdapter && layout is GridLayoutManager) {
            layout.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    return if (mWrapAdapter != null && mWrapAdapter!!.isFooter(i)) {
                        layout.spanCount
                    } else {
                        1
                    }
                }
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)

        if (SCROLL_STATE_IDLE == state && mLoadingListener != null && !isLoadingData && loadingMoreEnabled) {
            val layoutManager = layoutManager
            val lastVisibleItemPosition: Int
            // Any manager other than these three, including none, makes the LinearLayoutManager
            // cast throw.
            if (layoutManager is GridLayoutManager) {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            } else if (layoutManager is StaggeredGridLayoutManager) {
                val into = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(into)
                lastVisibleItemPosition = findMax(into)
            } else {
                lastVisibleItemPosition =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            logV(
                "BaseRecyclerView",
                "${layoutManager.childCount} ${lastVisibleItemPosition} ${layoutManager.itemCount}"
            )
            // layoutManager.itemCount is the wrapper's count, which includes the footer row when
            // loading more is enabled.
            if (layoutManager.childCount > 0 && lastVisibleItemPosition >= layoutManager.itemCount + 1 - 1 && (layoutManager.itemCount + 1) >= layoutManager.childCount && !isNoMore) {
                // The flag is raised before the listener runs, so a synchronous call to
                // loadMoreComplete inside onLoadMore is not overwritten.
                isLoadingData = true
                if (mFootView is LoadingMoreFooter) {
                    (mFootView as LoadingMoreFooter).setState(0)
                } else {
                    mFootView?.visibility = VISIBLE
                }
                mLoadingListener?.onLoadMore()

            }
        }
    }

    /**
     * Expects a non-empty array, which holds for a StaggeredGridLayoutManager because it always
     * has at least one span.
     */
    private fun findMax(lastPositions: IntArray): Int {
        var max = lastPositions[0]
        for (value in lastPositions) {
            if (value > max) {
                max = value
            }
        }
        return max
    }

    fun setLoadingListener(listener: LoadingListener) {
        mLoadingListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        parent
    }

    /**
     * Forwards positions unchanged: the footer sits after every original item, so an original
     * position equals its wrapper position. The move callback forwards only the two positions and
     * ignores itemCount.
     */
    private inner class DataObserver : AdapterDataObserver() {
        override fun onChanged() {
            if (mWrapAdapter != null) {
                mWrapAdapter!!.notifyDataSetChanged()
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (mWrapAdapter != null) {
                mWrapAdapter!!.notifyItemRangeInserted(positionStart, itemCount)
            }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            if (mWrapAdapter != null) {
                mWrapAdapter!!.notifyItemRangeChanged(positionStart, itemCount)
            }
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            if (mWrapAdapter != null) {
                mWrapAdapter!!.notifyItemRangeChanged(positionStart, itemCount, payload)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            if (mWrapAdapter != null) {
                mWrapAdapter!!.notifyItemRangeRemoved(positionStart, itemCount)
            }
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (mWrapAdapter != null) {
                mWrapAdapter!!.notifyItemMoved(fromPosition, toPosition)
            }
        }
    }

    private fun isReservedItemViewType(itemViewType: Int): Boolean {
        return itemViewType == TYPE_FOOTER
    }


    /**
     * Adds the footer as its last position when loading more is enabled and the original adapter
     * has items, and otherwise delegates to originalAdapter.
     */
    internal inner class WrapAdapter(val originalAdapter: Adapter<ViewHolder>?) :
        Adapter<ViewHolder>() {

        fun isFooter(position: Int): Boolean {
            // With an empty original adapter itemCount is 0, so the compared value is -1 and no
            // position is a footer.
            return loadingMoreEnabled && position == itemCount - 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            if (viewType == TYPE_FOOTER && mFootView != null) {
                // The same footer view instance is handed to the holder every time.
                return SimpleViewHolder(mFootView!!)
            }
            return originalAdapter!!.onCreateViewHolder(parent, viewType)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Calls the three-argument bind with an empty payload list, which by default falls
            // back to the original's two-argument bind.
            if (null != originalAdapter) originalAdapter!!.onBindViewHolder(
                holder,
                position,
                ArrayList()
            )
        }

        override fun onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            payloads: List<Any?>
        ) {
            // The position check skips the footer row, which has nothing to bind from the original
            // adapter.
            if (null != this.originalAdapter && position < originalAdapter!!.itemCount) {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    originalAdapter!!.onBindViewHolder(holder, position, payloads)
                }
            }
        }

        override fun getItemCount(): Int {
            // Example: 10 original items give 11 rows with the footer and 10 without; 0 items give
            // 0 either way, so no lone footer shows.
            return if (loadingMoreEnabled) {
                if (originalAdapter != null && originalAdapter!!.itemCount > 0) {
                    originalAdapter!!.itemCount + 1
                } else {
                    0
                }
            } else {
                if (originalAdapter != null && originalAdapter!!.itemCount > 0) {
                    originalAdapter!!.itemCount
                } else {
                    0
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            if (isFooter(position)) {
                return TYPE_FOOTER
            }
            if (null != originalAdapter && position < originalAdapter!!.itemCount) {
                val type = originalAdapter!!.getItemViewType(position)
                // Throws IllegalStateException when the original adapter uses the footer's
                // reserved type, because onCreateViewHolder would otherwise return the footer for
                // it.
                check(!isReservedItemViewType(type)) { "baseRecyclerVuew require itemViewType in adapter should be less than 10000 " }
                return type
            }
            return 0
        }

        override fun getItemId(position: Int): Long {
            if (null != originalAdapter && position >= 0 && position < originalAdapter!!.itemCount) {
                return originalAdapter!!.getItemId(position)
            }
            return NO_ID
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is GridLayoutManager) {
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(i: Int): Int {
                        return if (isFooter(i)) layoutManager.spanCount else 1
                    }
                }
            }
            originalAdapter?.onAttachedToRecyclerView(recyclerView)
        }

        override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
            originalAdapter?.onDetachedFromRecyclerView(recyclerView)
        }

        override fun onViewAttachedToWindow(holder: ViewHolder) {
            super.onViewAttachedToWindow(holder)
            val lp = holder.itemView.layoutParams
            // In a staggered grid the footer row is stretched across all spans.
            if (lp != null && lp is StaggeredGridLayoutManager.LayoutParams && isFooter(
                    holder.layoutPosition
                )
            ) {
                lp.isFullSpan = true
            }

            originalAdapter?.onViewAttachedToWindow(holder)
        }

        override fun onViewDetachedFromWindow(holder: ViewHolder) {
            originalAdapter?.onViewDetachedFromWindow(holder)
        }

        override fun onViewRecycled(holder: ViewHolder) {
            originalAdapter?.onViewRecycled(holder)
        }

        override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
            return originalAdapter!!.onFailedToRecycleView(holder)
        }

        /**
         * Mirrors registerAdapterDataObserver: removal is done on the wrapper itself.
         */
        override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) {
            // Observers are removed from the wrapper, matching registerAdapterDataObserver.
            super.unregisterAdapterDataObserver(observer)
        }

        /**
         * Observers registered on the wrapper stay on the wrapper, which receives the changes of
         * the original adapter through DataObserver.
         */
        override fun registerAdapterDataObserver(observer: AdapterDataObserver) {
            super.registerAdapterDataObserver(observer)
        }


        private inner class SimpleViewHolder(itemView: View) : ViewHolder(itemView)
    }

    /**
     * TYPE_FOOTER must differ from every view type the original adapter returns, which
     * getItemViewType enforces.
     */
    companion object {

        // view type reserved for the footer
        private const val TYPE_FOOTER = 10001
    }
}
