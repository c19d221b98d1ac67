/*
 * Full-screen dialog shown to new users. The close icon and the call text run the same ok step,
 * which stores false under the is_newcomer cache key and then dismisses. The base dialog gets its
 * size, layout, binding variable and view-model class from the overrides, and setup attaches the
 * listeners once the view exists.
 */
package lq.yz.yuyinfang.init.newcomerminute

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import lq.yz.yuyinfang.BR
import lq.yz.yuyinfang.R
import lq.yz.yuyinfang.baselib.base.BaseObsDialogFrg
import lq.yz.yuyinfang.baselib.utils.BaseCacheUtils
import lq.yz.yuyinfang.databinding.NewcomerMinuteDiaFrgBinding

class NewcomerMinuteDiaFrg : BaseObsDialogFrg<NewcomerMinuteDiaFrgBinding, NewcomerMinuteDiaFrgVM>() {
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getLayoutId(): Int = R.layout.newcomer_minute_dia_frg

    override fun getVariableId(): Int = BR.newcomerMinuteDiaFrgVM

    override fun getClazz(): Class<NewcomerMinuteDiaFrgVM> {
        return NewcomerMinuteDiaFrgVM::class.java
    }

    override fun setup() {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            ok()
        }
        requireView().findViewById<TextView>(R.id.tv_call).setOnClickListener {
            ok()
        }
    }

    /**
     * Both saving and dismissing sit inside activity?.let. A detached fragment therefore neither
     * records the flag nor closes, unlike the adult dialog, which dismisses regardless.
     */
    private fun ok() {
        activity?.let {
            BaseCacheUtils.saveCache(SP_NEWCOMER_MINUTE_PROMPT_KEY_IS_NEWCOMER, false)
            dismiss()
        }
    }

    /**
     * Cache key that marks whether the newcomer prompt still applies; ok writes false to it.
     */
    companion object {
        const val SP_NEWCOMER_MINUTE_PROMPT_KEY_IS_NEWCOMER = "is_newcomer"
    }
}
