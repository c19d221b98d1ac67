/*
 * Full-screen dialog that asks the user to confirm they are an adult. Declining dismisses it,
 * finishes the activity's task affinity and ends the process. Accepting stores true under the
 * is_adult cache key and dismisses. The overrides give the base dialog its size, layout, binding
 * variable and view-model class, and setup wires both buttons.
 */
package lq.yz.yuyinfang.init.adultprompt

import android.view.ViewGroup
import android.widget.TextView

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.databinding.AdultPromptDiaFrgBinding

/**
 * 成人提示
 */
class AdultPromptDiaFrg : BaseObsDialogFrg<AdultPromptDiaFrgBinding, AdultPromptDiaFrgVM>() {
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int = R.layout.adult_prompt_dia_frg

    override fun getVariableId(): Int = BR.adultPromptDiaFrgVM

    override fun getClazz(): Class<AdultPromptDiaFrgVM> {
        return AdultPromptDiaFrgVM::class.java
    }

    /**
     * requireView throws IllegalStateException if the fragment has no view, so this must run while
     * the view exists.
     */
    override fun setup() {
        requireView().findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
            activity?.finishAffinity()
            System.exit(0)
        }
        requireView().findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // The flag is saved only while the fragment is attached to an activity, but the dialog
            // is dismissed either way.
            activity?.let {
                BaseCacheUtils.saveCache(SP_ADULT_PROMPT_KEY_IS_ADULT, true)
            }
            dismiss()
        }
    }

    companion object {
        const val SP_ADULT_PROMPT_KEY_IS_ADULT = "is_adult"
    }
}
