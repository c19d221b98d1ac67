/*
 * Base activity that inflates its layout through data binding, gets the view model of class
 * getClazz from an activity-scoped ViewModelProvider and binds it under getVariableId. The view
 * model observes the activity lifecycle from setContentView until onDestroy.
 */
package lq.yz.yuyinfang.baselib.base

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import lq.yz.yuyinfang.baselib.BaseApp

/**
 * to create viewModel automatically and
 * associate it with the dataBinding
 */
abstract class BaseObsAct<B : ViewDataBinding, VM : BaseViewModel> : BaseAct() {

    protected lateinit var binding: B

    lateinit var viewModel: VM
        protected set

    protected abstract fun getVariableId(): Int

    protected abstract fun getClazz(): Class<VM>

    protected open val viewModelFactory: ViewModelProvider.Factory by lazy {
        BaseViewModelFactory.getInstance(BaseApp.context)
    }


    /**
     * viewModel is lateinit, so reading it before setContentView throws; callers can check this
     * first.
     */
    fun isViewModelInitialized() = ::viewModel.isInitialized

    override fun setContentView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(getClazz())
        lifecycle.addObserver(viewModel)
        binding.setVariable(getVariableId(), viewModel)
        // Setting the lifecycle owner lets LiveData in binding expressions update the views.
        binding.lifecycleOwner = this
    }


    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    fun startActivity(activity: Class<out Activity>) {
        startActivity(Intent(this, activity))
    }
}
