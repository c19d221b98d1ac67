package lq.yz.yuyinfang.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * @Description: 所有简单的 fragment 要继承的类，与 [BaseAct] 的流程一致
 */
abstract class BaseFrg : Fragment() {

    protected abstract fun getLayoutId(): Int

    protected abstract fun setup()

    protected open fun setupBefore(savedInstanceState: Bundle?) {}

    protected open fun loadParas() {}

    /**
     * Parameters are read before any view exists, as BaseAct does before its layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadParas()
    }

    /**
     * A layout id of 0 means the subclass builds its own view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (getLayoutId() == 0) return super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Runs once the view exists, so setup() can reach the views of the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBefore(savedInstanceState)
        setup()
    }
}
