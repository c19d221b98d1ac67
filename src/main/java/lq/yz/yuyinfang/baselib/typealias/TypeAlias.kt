/*
 * Declares a nullable callback type that takes one value and returns nothing.
 */
package lq.yz.yuyinfang.baselib.`typealias`

typealias OnItemClick<T> = ((T) -> Unit)?
