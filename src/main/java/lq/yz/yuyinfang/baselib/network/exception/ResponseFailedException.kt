/*
 * Throwable that carries an `RxError` built from a code, a message and optional detail data. Its
 * own Throwable message stays null.
 */
package lq.yz.yuyinfang.baselib.network.exception

class ResponseFailedException : Throwable {
    var rxError: RxError? = null
        private set

    constructor(errorCode: Int, mes: String) {
        this.rxError = RxError(errorCode, mes)
    }

    constructor(errorCode: Int, mes: String, data:Any) {
        this.rxError = RxError(errorCode, mes,data)
    }
}
