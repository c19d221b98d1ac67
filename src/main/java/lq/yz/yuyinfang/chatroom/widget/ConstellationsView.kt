/*
 * A card view that inflates its own layout and shows whatever constellation text is passed to
 * setupView in its single TextView.
 */
package lq.yz.yuyinfang.chatroom.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import lq.yz.yuyinfang.R

class ConstellationsView(context: Context, attrs: AttributeSet?) : CardView(context, attrs){
    init {
        View.inflate(context, R.layout.constellations_view, this)
    }

    fun setupView(constellations: String) {
        findViewById<TextView>(R.id.tv_constellations).text = constellations
    }
}
