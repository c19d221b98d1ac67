/*
 * Vertical counterpart of the horizontal footer: it fills the list's width, wraps its height, and
 * maps each load state to one of the inherited strings.
 */
package lq.yz.yuyinfang.baselib.widget.baserefresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import lq.yz.yuyinfang.baselib.R

class DefaultVerFooter : LoadingMoreFooter {
    lateinit var txt: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initView() {
        super.initView()
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        View.inflate(context, R.layout.base_rv_default_ver_loadingview, this)
        txt = findViewById(R.id.base_rv_ver_loading_txt)
    }

    override fun setState(state: Int) {
        // A value outside the three constants leaves the text as is; STATE_COMPLETE shows
        // completeStr, which is empty by default and so blanks the label.
        when (state) {
            STATE_LOADING -> txt.text = loadingStr
            STATE_COMPLETE -> txt.text = completeStr
            STATE_NOMORE -> txt.text = nomoreStr
        }
    }

}
