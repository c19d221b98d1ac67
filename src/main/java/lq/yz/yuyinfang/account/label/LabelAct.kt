/*
 * Lets the user pick up to three profile tags and sends the picked ones back to the edit-info
 * screen. The caller passes the current tags through the intent, and loadParas reads them into
 * mListLabel. setup then asks LabelActVM for all tags and builds one checkable LabelView per tag
 * in the float layout. Clicks keep selectedTagCount in step with the checked views and set
 * needUpdate. On confirm, the checked views' Tag objects are collected and posted as a sticky
 * EventBus event.
 */
package lq.yz.yuyinfang.account.label

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import java.io.Serializable
import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.account.widget.LabelView
import lq.yz.yuyinfang.baselib.base.BaseObsAct
import lq.yz.yuyinfang.baselib.model.meiyuan.Tag
import lq.yz.yuyinfang.baselib.utils.showToast
import lq.yz.yuyinfang.databinding.LabelActBinding
import lq.yz.yuyinfang.editsimpleinfo.EditSimpleInfoAct
import org.greenrobot.eventbus.EventBus

class LabelAct : BaseObsAct<LabelActBinding, LabelActVM>() {

    companion object {

        private const val INTENT_SELECTED_LABEL = "selected_label"

        private const val MAX_SELECTED_COUNT = 3

        /**
         * The list is put in the intent as Serializable, so at runtime it must be a Serializable
         * list type such as ArrayList, or the cast throws.
         */
        fun start(context: Context, mutableList: List<Tag>) {
            Intent(context, LabelAct::class.java)
                .apply {
                    putExtra(INTENT_SELECTED_LABEL, mutableList as Serializable)
                }
                .run { context.startActivity(this) }
        }
    }

    // 已选中的标签数量
    private var selectedTagCount = 0

    // 是否需要被更新
    private var needUpdate = false

    // 选中的标签
    private var mListLabel = mutableListOf<Tag>()

    override fun getClazz(): Class<LabelActVM> = LabelActVM::class.java

    override fun getLayoutId(): Int = R.layout.label_act

    override fun getVariableId(): Int = BR.labelActVM

    /**
     * The preselected tags are only used later in getData, where they are matched by tid to decide
     * which views start out checked.
     */
    override fun loadParas() {
        super.loadParas()
        intent
            ?.run {
                val label = getSerializableExtra(INTENT_SELECTED_LABEL)
                if (label != null) {
                    mListLabel.addAll(label as MutableList<Tag>)
                }
            }
    }

    override fun setup() {
        findViewById<TextView>(R.id.tv_back)
            .run {
                setOnClickListener {
                    finish()
                }
            }
        getData()
        setupView()
    }

    private fun getData() {
        // Runs when the tag list arrives, and adds one view per tag to the float layout. Each view
        // holds its Tag object, which findSelectedTags reads back later.
        viewModel.getData {
            for (tag in it.data) {
                val v = LabelView(this@LabelAct)
                v.tag = tag
                v.setTextContent(tag.name)
                var isSelected = false
                // This checks whether the tid appears anywhere in the preselected list. For
                // example, with preselected tids 1 and 5 and server tids 1, 2 and 5, views 1 and 5
                // start checked and selectedTagCount becomes 2.
                for (label in mListLabel) {
                    isSelected = tag.tid == label.tid
                    if (isSelected) {
                        break
                    }
                }
                if (isSelected) {
                    selectedTagCount++
                }
                v.setChecked(isSelected)
                // A tag gets a gradient from the fixed start colour to its own colour only when
                // bgColor has more than one character. Otherwise it keeps the LabelView default.
                if (tag.bgColor.length > 1) {
                    val startColor = Color.parseColor("#bbceff")
                    val endColor = Color.parseColor(tag.bgColor)
                    v.setBackgroundColor(startColor, endColor)
                    v.invalidate()
                }
                v.setOnClickListener {
                    if (it !is LabelView) {
                        return@setOnClickListener
                    }
                    // 超过最大标签的数量同时当前点击的标签需要被选中
                    if (selectedTagCount >= 3 && !it.isChecked()) {
                        "最多选择3个标签".showToast()
                        return@setOnClickListener
                    }
                    it.setChecked(!it.isChecked())
                    if (it.isChecked()) {
                        selectedTagCount++
                    } else {
                        selectedTagCount--
                    }
                    // This is set on any toggle, even if the user later restores the original
                    // selection. Confirm then takes the full path.
                    needUpdate = true
                }
                findViewById<QMUIFloatLayout>(R.id.qmui_float_layout)
                    .run {
                        addView(v)
                    }

            }
        }
    }

    private fun setupView() {
        findViewById<TextView>(R.id.tv_confirm)
            .run {
                setOnClickListener {
                    // If nothing was toggled, confirm just closes the screen and posts no event.
                    if (needUpdate.not()) {
                        finish()
                        return@setOnClickListener
                    }
                    if (selectedTagCount < 1) {
                        "最少选择一个标签~".showToast()
                        return@setOnClickListener
                    }
                    if (selectedTagCount > 3) {
                        "最多选择3个标签".showToast()
                        return@setOnClickListener
                    }
                    val selectedTag = findSelectedTags()
                    // Because the event is sticky, a subscriber that registers after this post
                    // still receives it.
                    EventBus.getDefault().postSticky(EditSimpleInfoAct.EditInfoEventBusModel(103, selectedTag))
                    finish()
                }
            }
    }

    /**
     * Rebuilds the selection from the checked state of the views in the float layout, not from
     * mListLabel, so the result is in the same order as the server's tags.
     */
    private fun findSelectedTags(): List<Tag> {
        return mutableListOf<Tag>().apply {
            with(findViewById<QMUIFloatLayout>(R.id.qmui_float_layout)) {
                val childCount = childCount
                for (i in 0 until childCount) {
                    with(findViewById<QMUIFloatLayout>(R.id.qmui_float_layout).getChildAt(i)) {
                        if (this is LabelView) {
                            if (isChecked()) {
                                val tag = this.getTag()
                                add(tag as Tag)
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering is done only when this activity is registered, so there is no unregister
        // call for an activity that never subscribed.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }


}
