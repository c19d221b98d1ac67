/*
 * Sends a request to change a user switch and reports the server's new state, or its error
 * message, through the two callbacks.
 */
package lq.yz.yuyinfang.setting

import android.app.Application

import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class SettingActVM(app: Application) : BaseViewModel(app) {

	fun modifySwitch(value: String, success: (Boolean) -> Unit, error: (String) -> Unit) {
		RepositoryFactory.userInfoRepo.modifySwitch(mutableMapOf("key" to value))
				.compose(applyAsync())
				.subscribe(object : ResponseObserver<Map<String, String>>() {
					override fun onSuccess(t: Map<String, String>) {
						// The switch counts as on only when "type" equals "open"; any other value
						// or a missing key gives false.
						success.invoke(t["type"] == "open")
					}

					override fun onError(rxError: RxError) {
						error.invoke(rxError.message)
					}
				})
	}
}
