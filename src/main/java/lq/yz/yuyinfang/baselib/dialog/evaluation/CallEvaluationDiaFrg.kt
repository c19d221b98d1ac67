/*
 * A full-screen dialog that lets the user rate the call record for a channel. The channel is read
 * from the arguments in loadParas. setup then loads the record's evaluation detail through the
 * view model and shows the title and tags for the chosen star in a two-column grid. Tapping a star
 * swaps in the title and tag list for that star's index. Confirm submits the star level with the
 * selected tags; on success it posts a DialogObs event, calls confirmAction and closes.
 */
package lq.yz.yuyinfang.baselib.dialog.evaluation

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide

import kotlinx.android.synthetic.main.call_evaluation_dia_frg.*

import lq.yz.yuyinfang.baselib.BR
import lq.yz.yuyinfang.baselib.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.databinding.CallEvaluationDiaFrgBinding
import lq.yz.yuyinfang.baselib.model.RecordEvaluation
import lq.yz.yuyinfang.baselib.utils.rxbus.DialogObs
import lq.yz.yuyinfang.baselib.utils.rxbus.DialogObsModel
import lq.yz.yuyinfang.baselib.utils.showToast

class CallEvaluationDiaFrg :
    BaseObsDialogFrg<CallEvaluationDiaFrgBinding, CallEvaluationDiaFrgVM>() {

    /**
     * Loaded evaluation detail; it stays null until getRecordDetail succeeds, so star taps made
     * before then change nothing.
     */
    private var mRecordEvaluation: RecordEvaluation? = null

    companion object {
        private const val INTENT_CHANNEL = "channel"
        /**
         * The channel travels in the arguments Bundle, so it is still there if the system
         * recreates the fragment.
         */
        fun getInstance(channel: String): CallEvaluationDiaFrg {
            val frg = CallEvaluationDiaFrg()
            val bundle = Bundle()
            bundle.putString(INTENT_CHANNEL, channel)
            frg.arguments = bundle
            return frg
        }
    }

    override fun getLayoutId(): Int = R.layout.call_evaluation_dia_frg

    override fun getVariableId(): Int = BR.callEvaluationDiaFrgVM

    override fun getClazz(): Class<CallEvaluationDiaFrgVM> = CallEvaluationDiaFrgVM::class.java

    private var mChannel: String = ""
    /**
     * Star level sent on submit; it starts at 5 to match the fifth star entry that is shown first.
     */
    var currentStarLevel: Int = 5
    override fun loadParas() {
        super.loadParas()
        // A missing argument becomes an empty string, which setup treats as a failure.
        mChannel = arguments?.getString(INTENT_CHANNEL) ?: ""
    }

    override fun setup() {
        // With no channel there is nothing to load or submit, so the dialog shows a toast and
        // closes at once.
        if (mChannel.isEmpty()) {
            showToast("网络异常，请重试")
            dismiss()
            return
        }
        initViews()
        getData()
    }

    private fun getData() {
        viewModel.getRecordDetail(mChannel, {
            mRecordEvaluation = it
            it.anchor?.let{
                Glide.with(iv_avatar).load(it.avatar).circleCrop().placeholder(R.drawable.ic_default_avatar_circle).error(R.drawable.ic_default_avatar_circle).into(iv_avatar)
            }
            // Shows the fifth star entry (index 4) first, so the title and tags match the default
            // level of 5.
            viewModel.evaluationLevelText.value = it.star[4].title
            mAdapter.addAll(it.star[4].list)

        }, { dismiss() })

    }

    val mAdapter: CallEvaluationAdapter by lazy { CallEvaluationAdapter() }
    private fun initViews() {

        // Empty listeners make these views consume taps, which otherwise do nothing.
        clayout_root.setOnClickListener { }
        llayout_content_root.setOnClickListener { }
        iv_close.setOnClickListener {
            dismiss()
        }

        tv_confirm.setOnClickListener {
            // The dialog only notifies and closes on success; on error the view model shows a
            // toast and the dialog stays open.
            viewModel.submitRecordEvaluation(mChannel, currentStarLevel,
                    mAdapter.getSelectedArray(), {
                val map = mutableMapOf<String, Any>()
                map["channel"] = mChannel
                map["star_level"] = currentStarLevel
                // Tells DialogObs subscribers, with code 1, which channel was rated and at what
                // level.
                DialogObs.instance.post(DialogObsModel(1, map))
                confirmAction(this, mChannel)
                showToast("评价完成")
                dismiss()
            }, {})
        }

        with(recy) {
            layoutManager = GridLayoutManager(this@CallEvaluationDiaFrg.context, 2)
            adapter = mAdapter
        }

        // The index is zero-based: tapping the third star gives 2, which sets level 3 and shows
        // star[2]'s title and tags.
        star_evaluation.setupData(5)
        star_evaluation.setShieldClickStatus(false)
        star_evaluation.setOnItemClickListener {
            mRecordEvaluation?.let { record ->
                currentStarLevel = it + 1
                viewModel.evaluationLevelText.value = record.star[it].title
                mAdapter.addAll(record.star[it].list)
            }
        }


    }


    /**
     * Both dimensions match the parent, so the dialog fills the screen.
     */
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
