/*
 * Empty view model whose class the newcomer dialog gives its base.
 */
package lq.yz.yuyinfang.init.newcomerminute

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel

class NewcomerMinuteDiaFrgVM(app: Application) : BaseViewModel(app) {
}
