/*
 * Holds a function name and its named arguments, both optional.
 */
package lq.yz.yuyinfang.baselib.utils

data class NavigateModel(
    var func: String? = null,
    var args: Map<String, Any>? = null
) {
}
