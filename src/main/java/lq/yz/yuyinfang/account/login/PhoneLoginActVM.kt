/*
 * Requests a verification code for a phone number through the account repository, signs it with
 * PhoneLoginSign and passes the outcome to the caller's success or error lambda.
 */
package lq.yz.yuyinfang.account.login

import android.app.Application
import lq.yz.yuyinfang.baselib.base.BaseViewModel
import lq.yz.yuyinfang.baselib.network.exception.RxError
import lq.yz.yuyinfang.baselib.network.response.RxVoid
import lq.yz.yuyinfang.baselib.network.rx.ResponseObserver
import lq.yz.yuyinfang.baselib.repository.RepositoryFactory

class PhoneLoginActVM(app: Application) : BaseViewModel(app) {

    fun getVerCode(
        phoneNumber: String,
        success: () -> Unit,
        error: (RxError) -> Unit
    ) {
        // Nothing from a successful response is kept, and only the callback fires.
        RepositoryFactory.accountRepo.getVerCode(phoneNumber, PhoneLoginSign.getSign())
            .compose(applyAsync())
            .subscribe(object : ResponseObserver<RxVoid>() {
                override fun onSuccess(t: RxVoid) {
                    success()
                }

                override fun onError(rxError: RxError) {
                    error(rxError)
                }

            })

    }

}
