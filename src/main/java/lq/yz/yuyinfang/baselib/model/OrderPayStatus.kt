/*
 * Holds one payment status string, which stays "unknown" until the response supplies one.
 */
package lq.yz.yuyinfang.baselib.model

class OrderPayStatus : BaseModel() {
    //支付状态
    var status: String = "unknown"
}
