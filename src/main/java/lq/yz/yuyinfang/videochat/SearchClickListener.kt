/*
 * A single shared listener that opens the search screen using the tapped view's context.
 */
package lq.yz.yuyinfang.videochat

import android.view.View
import lq.yz.yuyinfang.search.SearchAct

/**
 * 搜索按钮：打开搜索页
 */
object SearchClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        SearchAct.start(v.context)
    }
}
