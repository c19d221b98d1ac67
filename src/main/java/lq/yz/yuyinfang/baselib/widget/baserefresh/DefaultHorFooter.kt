/*
 * Shows a load-more label at the end of a horizontal RecyclerView, filling the list's height while
 * wrapping its text's width, and switches that label among the inherited strings as the load state
 * changes.
 */
package lq.yz.yuyinfang.baselib.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lq.yz.yuyinfang.baselib.R

class DefaultHorFooter : LoadingMoreFooter {
    lateinit var txt: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initView() {
        super.initView()
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        View.inflate(context, R.layout.base_rv_default_hor_loadingview, this)
        txt = findViewById(R.id.base_rv_hor_loading_txt)
        // initView runs inside the base constructor, after the inherited strings are set, so the
        // label starts with the loading text.
        txt.text = this.loadingStr
    }

    override fun setState(state: Int) {
        when (state) {
            STATE_LOADING -> txt.text = loadingStr
            STATE_COMPLETE -> txt.text = completeStr
            STATE_NOMORE -> txt.text = nomoreStr
        }
    }
}
