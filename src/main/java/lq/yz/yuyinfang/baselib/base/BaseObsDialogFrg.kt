/*
 * Base dialog fragment that, in onCreateView, inflates its layout with data binding, gets a view
 * model of class getClazz scoped to this fragment, registers it as a lifecycle observer and binds
 * it under getVariableId before it returns the root view. onDestroy unregisters the observer.
 */
package lq.yz.yuyinfang.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import lq.yz.yuyinfang.baselib.BaseApp

/**
 * to create viewModel automatically and
 * associate it with the dataBinding
 */
abstract class BaseObsDialogFrg<B : ViewDataBinding, VM : BaseViewModel> : BaseDialogFrg() {

    protected lateinit var binding: B

    lateinit var viewModel: VM
        protected set

    protected abstract fun getVariableId(): Int

    protected abstract fun getClazz(): Class<VM>

    /**
     * Subclasses may override this to supply their own factory; the shared instance is fetched
     * only on first use.
     */
    protected open val viewModelFactory: ViewModelProvider.Factory by lazy {
        BaseViewModelFactory.getInstance(BaseApp.context)
    }

    fun isViewModelInitialized() = ::viewModel.isInitialized

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the returned root view to the fragment framework.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getClazz())
        lifecycle.addObserver(viewModel)
        binding.setVariable(getVariableId(), viewModel)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

}
