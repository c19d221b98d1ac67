/*
 * Groups a host, a token, a scence_id and a name into one mutable value.
 */
package lq.yz.yuyinfang.baselib.utils

data class ConfigModel(
    var host: String,
    var token: String,
    var scence_id: String,
    var name: String
)
