/*
 * Lets data-binding layouts set a star view's rating through bindStarEvaluation, which forwards
 * the value to setupData.
 */
package lq.yz.yuyinfang.baselib.widget

import androidx.databinding.BindingAdapter

@BindingAdapter("bindStarEvaluation")
fun bindStarEvaluation(starEvaluationDisplayView: StarEvaluationDisplayView, star: Int) {
    starEvaluationDisplayView.setupData(star)
}
