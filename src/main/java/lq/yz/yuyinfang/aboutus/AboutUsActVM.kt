/*
 * Empty view model that only passes the Application to its base.
 */
package lq.yz.yuyinfang.aboutus

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel

class AboutUsActVM(app: Application) : BaseViewModel(app) {

}
