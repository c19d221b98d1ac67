/*
 * Feedback screen: the confirm button passes the typed text to the view model and closes the
 * screen only after the server accepts it. Tapping the title closes the screen, and the log button
 * opens LogAct.
 */
package lq.yz.yuyinfang.feedback

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import kotlinx.android.synthetic.main.feedback_act.*
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.FeedbackActBinding
import lq.yz.yuyinfang.feedback.log.LogAct

/**
 * 反馈意见
 */
class FeedbackAct : BaseObsAct<FeedbackActBinding, FeedbackActVM>() {
    override fun getLayoutId() = R.layout.feedback_act

    override fun getVariableId() = BR.feedbackActVM

    override fun getClazz() = FeedbackActVM::class.java

    override fun setup() {
        findViewById<TextView>(R.id.tv_title).setOnClickListener { finish() }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Only a truly empty string is blocked here; text made only of spaces is still sent.
            if (et_content.text.toString().isEmpty()) {
                return@setOnClickListener
            }
            // The lambda runs only on success; on error the view model shows a toast instead, and
            // the screen stays open so the user can retry.
            viewModel.submitFeedback(content = et_content.text.toString()) {
                showToast("谢谢您的反馈")
                finish()
            }
        }


        findViewById<Button>(R.id.btn_log).setOnClickListener {
            startActivity(Intent(this,LogAct::class.java))
        }
    }
}
