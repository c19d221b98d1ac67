/*
 * Shows a five-star rating row inflated from a layout, with the first level stars selected and the
 * rest normal. setupData repaints the stars and registers their click listeners again on each
 * call. Taps are ignored while the shield flag is set, and it is set by default, so
 * setShieldClickStatus(false) must be called before taps can change the rating or reach the
 * listener.
 */
package lq.yz.yuyinfang.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import lq.yz.yuyinfang.baselib.R

class StarEvaluationDisplayView(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var isShieldClick = true;
    private var onItemClick: (star: Int) -> Unit = {};

    init {
        inflate(context, R.layout.star_evaluation_display_view, this);
        setupData(1);
    }

    fun setupData(level: Int) {
        val listImageViews = listOf<ImageView>(
            findViewById(R.id.iv_1),
            findViewById(R.id.iv_2),
            findViewById(R.id.iv_3),
            findViewById(R.id.iv_4),
            findViewById(R.id.iv_5),
        );
        // Level 3 selects indices 0 to 2. Level 0 or below selects none, and any level above 5
        // selects all five.
        for (index in 0..4) {
            if (level > index) {
                listImageViews[index].setImageResource(R.drawable.ic_star_evaluation_display_view_selected);
            } else {
                listImageViews[index].setImageResource(R.drawable.ic_star_evaluation_display_view_normal);
            }
            listImageViews[index].setOnClickListener {
                if (isShieldClick) return@setOnClickListener;
                setupData(index + 1);
                // The listener receives the zero-based index, which is one less than the level
                // just shown.
                onItemClick.invoke(index);
            }
        }
    }

    fun setOnItemClickListener(onItemClick: (star: Int) -> Unit) {
        this.onItemClick = onItemClick;
    }

    fun setShieldClickStatus(isShieldClick: Boolean) {
        this.isShieldClick = isShieldClick;
    }
}
