/*
 * Base for load-more footers: both constructors call initView, which subclasses extend to build
 * their views, while setState is overridden to show one of the three strings below.
 */
package lq.yz.yuyinfang.baselib.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class LoadingMoreFooter : FrameLayout {
    companion object {
        const val STATE_LOADING = 0
        const val STATE_COMPLETE = 1
        const val STATE_NOMORE = 2
    }

    var loadingStr = "正在加载"
    var completeStr = ""
    var nomoreStr = "没有更多数据了"

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    open fun initView() {
        isFocusable = false
    }

    /**
     * Empty here, so a subclass that skips overriding it ignores state changes.
     */
    open fun setState(state: Int) {

    }
}
