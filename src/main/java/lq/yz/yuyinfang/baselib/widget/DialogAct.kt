/*
 * Shows a single dialog fragment from anywhere in the app by starting this activity through
 * launch. launch packs a dialog type and a JSON map of parameters into the intent, loadParas
 * decodes them, and setup shows the matching dialog. Dismissing or confirming that dialog finishes
 * the activity, and onDestroy dismisses any dialog still showing.
 */
package lq.yz.yuyinfang.baselib.widget

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lq.yz.yuyinfang.baselib.BaseApp
import lq.yz.yuyinfang.baselib.base.BaseAct
import lq.yz.yuyinfang.baselib.base.BaseDialogFrg
import lq.yz.yuyinfang.baselib.dialog.evaluation.CallEvaluationDiaFrg
import lq.yz.yuyinfang.baselib.utils.showToast

class DialogAct : BaseAct() {
    /**
     * No layout id is supplied, so the dialog shown in setup is the only visible content.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun loadParas() {
        super.loadParas()
        dfType = intent.getStringExtra(DT_TYPE)
        val params = intent.getStringExtra(DT_PARAMS)
        // Decoding into Map<String, Any> turns JSON numbers into Double, so only values that were
        // strings before launch remain strings here.
        this.params = Gson().fromJson(params, object : TypeToken<Map<String, Any>>() {}.type)

    }

    private var params = mapOf<String, Any>()
    private var dfType: String? = null
    private var baseDialog: BaseDialogFrg? = null
    override fun setup() {
        // A type that matches neither constant shows nothing and leaves the activity open.
        when (dfType) {
            null -> {
                showToast("错误的提示类型")
                finish()
            }
            DT_BINDPHONE_TIP -> {
                // The ARouter route must resolve to a BaseDialogFrg, or this cast throws.
                baseDialog = ARouter.getInstance().build("/lq/yz/yuyinfang/account/bindphone").navigation() as BaseDialogFrg
                baseDialog?.setDismisAction { finish() }
                baseDialog?.setConfirmAction { dialog, which ->
                    dialog.dismiss()
                    finish()
                }
                baseDialog?.show(this)
            }
            DT_CALL_EVALUATION -> {
                // A missing or non-string channel, for example the number 7 decoded as 7.0,
                // finishes the activity without showing a dialog.
                if (params["channel"] !is String) {
                    finish()
                    return
                }
                baseDialog = CallEvaluationDiaFrg.getInstance(params["channel"] as String).show(this)
                baseDialog?.setDismisAction { finish() }
                baseDialog?.setConfirmAction { dialog, which ->
                    dialog.dismiss()
                    finish()
                }

            }

        }

    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations removes the close transition, so the dialog appears to
        // vanish on its own.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        baseDialog?.dismiss()
    }

    companion object {
        const val DT_TYPE = "DT_TYPE"
        const val DT_PARAMS = "DT_PARAMS"
        const val DT_BINDPHONE_TIP = "DT_BINDPHONE_TIP"
        const val DT_CALL_EVALUATION = "DT_CALL_EVALUATION"
        /**
         * The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to
         * start the activity. SINGLE_TOP reuses an instance already on top of the stack.
         */
        fun launch(dialogType: String, params: Map<String, Any> = mapOf()) {
            val intent = Intent(BaseApp.context.applicationContext, DialogAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra(DT_TYPE, dialogType)
            intent.putExtra(DT_PARAMS, Gson().toJson(params))

            BaseApp.context.applicationContext.startActivity(intent)

        }
    }

}
