/*
 * Gson-mapped first-free-call, mobile-binding and top-up values held as Ints, plus a Double
 * balance; all default to zero.
 */
package lq.yz.yuyinfang.baselib.model

import com.google.gson.annotations.SerializedName

data class UserBehavior(@SerializedName("first_free_call")
                        var firstFreeCall: Int = 0,
                        @SerializedName("bind_mobile")
                        var bindMobile: Int = 0,
                        @SerializedName("is_top_up")
                        var isTopUp: Int = 0,
var balance: Double = 0.00
                       )
