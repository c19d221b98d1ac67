/*
 * Holds an error code and message. The detail data is set only by the three-argument constructor
 * and is otherwise null.
 */
package lq.yz.yuyinfang.baselib.network.exception

class RxError(errorCode: Int, mes: String) {
    var code: Int = 0

    var message: String

    var details: Any? = null

    init {
        code = errorCode
        message = mes
    }

    constructor(errorCode: Int, mes: String, data: Any) : this(errorCode, mes) {
        details = data
    }

}
