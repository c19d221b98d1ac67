/*
 * Holds no state or logic; serves as the forced-update screen's ViewModel type.
 */
package lq.yz.yuyinfang.forcedupdate

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel

class ForcedUpdateActVM(app: Application) : BaseViewModel(app){
}
