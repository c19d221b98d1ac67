/*
 * Empty view model whose class the adult prompt dialog gives its base.
 */
package lq.yz.yuyinfang.init.adultprompt

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel

class AdultPromptDiaFrgVM(app: Application) : BaseViewModel(app) {
}
