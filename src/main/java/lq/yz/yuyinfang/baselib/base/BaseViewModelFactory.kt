/*
 * Creates view models by reflection, passing a shared Application into their constructor.
 */
package lq.yz.yuyinfang.baselib.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory(private val mContext: Application): ViewModelProvider.NewInstanceFactory() {

    companion object {
        @Volatile
        private var INSTANCE: BaseViewModelFactory? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance is set, and
         * the second check stops two threads from both creating one; the first Application passed
         * in is kept.
         */
        fun getInstance(context: Application): BaseViewModelFactory = INSTANCE?: synchronized(BaseViewModelFactory::class){
                INSTANCE?: BaseViewModelFactory(context).also {
                    INSTANCE = it
                }
            }
    }

    override fun <T: ViewModel?> create(modelClass: Class<T>): T {
        try {
            // The view model class needs a public constructor that takes only an Application.
            return modelClass.getConstructor(Application::class.java).newInstance(mContext)
        } catch (e: InstantiationException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException("Cannot create an instance of $modelClass", e)
        }
    }
}
