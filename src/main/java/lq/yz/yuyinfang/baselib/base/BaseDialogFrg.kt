package lq.yz.yuyinfang.baselib.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.MDialogFragment

/**
 * @Description: 所有弹窗要继承的类。窗口大小、位置与背景色由子类决定，显示时允许状态丢失
 */
abstract class BaseDialogFrg : MDialogFragment() {

    protected abstract fun getLayoutId(): Int

    protected abstract fun setup()

    protected open fun loadParas() {}

    /**
     * Window size and gravity; the default is a full-width sheet at the bottom.
     */
    protected open fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    protected open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    protected open fun getGravity(): Int = Gravity.BOTTOM

    /**
     * A colour resource id for the window background, e.g. a translucent black behind a sheet.
     */
    @ColorRes
    protected open fun getWindowColor(): Int = android.R.color.transparent

    private var mConfirmAction: (dialog: BaseDialogFrg, which: Any?) -> Unit = { _, _ -> }

    private var dismisAction: () -> Unit = {}

    /**
     * Subclasses call this with what was confirmed; only a getter, so it does not clash with
     * setConfirmAction.
     */
    protected val confirmAction: (dialog: BaseDialogFrg, which: Any?) -> Unit
        get() = mConfirmAction

    fun setConfirmAction(action: (dialog: BaseDialogFrg, which: Any?) -> Unit) {
        mConfirmAction = action
    }

    /**
     * Runs every time the dialog is dismissed, whether by code, back key or touch outside.
     */
    fun setDismisAction(action: () -> Unit) {
        dismisAction = action
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
        loadParas()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * The window exists only once the dialog is created, so its size is applied here.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawableResource(getWindowColor())
            setLayout(getWidth(), getHeight())
            setGravity(getGravity())
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismisAction()
    }

    fun show(activity: FragmentActivity): BaseDialogFrg {
        return commitShow(activity.supportFragmentManager.beginTransaction())
    }

    /**
     * Shown as a child of the fragment, so it goes away with it.
     */
    fun show(fragment: Fragment): BaseDialogFrg {
        return commitShow(fragment.childFragmentManager.beginTransaction())
    }

    /**
     * @param transit a FragmentTransaction transition, e.g. FragmentTransaction.TRANSIT_FRAGMENT_FADE
     */
    fun show(activity: FragmentActivity, transit: Int): BaseDialogFrg {
        return commitShow(activity.supportFragmentManager.beginTransaction().setTransition(transit))
    }

    private fun commitShow(transaction: FragmentTransaction): BaseDialogFrg {
        // A second show of the same instance would throw "Fragment already added".
        if (!isAdded) show(transaction, javaClass.name)
        return this
    }
}
